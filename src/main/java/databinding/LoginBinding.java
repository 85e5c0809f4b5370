/*
 * Inflates the login layout once and keeps each of its views in a final field, so screens read
 * them without further lookups. inflate builds the whole tree detached, finds every child by id
 * through ViewFinder, and wraps the included error area in its own binding. The constructor only
 * stores what it is given. The four getters at the end return the same user-name and password
 * widgets under email and password names, so code written against those names reaches the same
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The views of res/layout/fragment_login.xml (com.jallatro.login.LoginFragment). The input getters
 * at the end are the names app/input/TextInputWatcher.kt reads (as app.login.LoginBindingImpl).
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextInputLayout userName;
    @NonNull
    public final TextInputEditText userNameEt;
    @NonNull
    public final TextInputLayout password;
    @NonNull
    public final TextInputEditText passwordEt;
    @NonNull
    public final CustomBtn loginBtn;
    @NonNull
    public final CustomTV forgotPasswordTv;
    @NonNull
    public final CustomTV appVersionTv;

    private LoginBinding(@NonNull View rootView, @NonNull ErrorLayoutBinding errorUi,
            @NonNull View contentLayout, @NonNull TextInputLayout userName,
            @NonNull TextInputEditText userNameEt, @NonNull TextInputLayout password,
            @NonNull TextInputEditText passwordEt, @NonNull CustomBtn loginBtn,
            @NonNull CustomTV forgotPasswordTv, @NonNull CustomTV appVersionTv) {
        this.rootView = rootView;
        this.errorUi = errorUi;
        this.contentLayout = contentLayout;
        this.userName = userName;
        this.userNameEt = userNameEt;
        this.password = password;
        this.passwordEt = passwordEt;
        this.loginBtn = loginBtn;
        this.forgotPasswordTv = forgotPasswordTv;
        this.appVersionTv = appVersionTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false means the root's layout params from the layout
        // are not applied here. The caller places the returned root, for example as a fragment's
        // view.
        View root = inflater.inflate(R.layout.fragment_login, null, false);
        return new LoginBinding(root,
                ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, root)),
                ViewFinder.<View>findChildViewById(R.id.contentLayout, root),
                ViewFinder.<TextInputLayout>findChildViewById(R.id.userName, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.userNameEt, root),
                ViewFinder.<TextInputLayout>findChildViewById(R.id.password, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.passwordEt, root),
                ViewFinder.<CustomBtn>findChildViewById(R.id.loginBtn, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.forgotPasswordTv, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.appVersionTv, root));
    }

    /**
     * getEmailInput and getEmailLayout return the user-name field and its layout. These are the
     * same objects as userNameEt and userName, not separate views.
     */
    public TextInputEditText getEmailInput() {
        return userNameEt;
    }

    public TextInputLayout getEmailLayout() {
        return userName;
    }

    /**
     * getPasswordInput and getPasswordLayout likewise return passwordEt and password themselves.
     */
    public TextInputEditText getPasswordInput() {
        return passwordEt;
    }

    public TextInputLayout getPasswordLayout() {
        return password;
    }
}
