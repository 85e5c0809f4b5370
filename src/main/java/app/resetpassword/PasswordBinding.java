/*
 * Holds typed references to the reset-password layout's views, found once by bind and then read by
 * the screen. inflate builds the view tree and passes it to bind. bind walks the required ids in a
 * fixed order and either constructs the binding or throws for the first id it cannot find. The
 * toolbar and error panel are wrapped in their own bindings. Each field's second name points to
 * the same view object, so the two names always stay interchangeable.
 */
package app.resetpassword;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the reset-password screen (res/layout/fragment_reset_password.xml): toolbar, the three
 * password fields with their layouts, the reset button and the error panel over the form. The
 * fields go by two names each (oldPasswordET / oldPasswordInput ...): the screen and its handlers
 * use both.
 */
public final class PasswordBinding implements ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputLayout oldPasswordLayout;
    @NonNull
    public final TextInputEditText oldPasswordET;
    /**
     * Set from the same argument as oldPasswordET, so both names refer to one view; no separate id
     * is looked up for it.
     */
    @NonNull
    public final TextInputEditText oldPasswordInput;
    @NonNull
    public final TextInputLayout newPasswordLayout;
    @NonNull
    public final TextInputEditText newPasswordET;
    @NonNull
    public final TextInputEditText newPasswordInput;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextInputEditText confirmPasswordET;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    @NonNull
    public final Button resetBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Takes ten views; the three *Input fields have no parameter of their own and are filled from
     * the matching *ET argument.
     */
    public PasswordBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
            @NonNull LinearLayout contentLayout, @NonNull TextInputLayout oldPasswordLayout,
            @NonNull TextInputEditText oldPasswordET, @NonNull TextInputLayout newPasswordLayout,
            @NonNull TextInputEditText newPasswordET, @NonNull TextInputLayout confirmPasswordLayout,
            @NonNull TextInputEditText confirmPasswordET, @NonNull Button resetBtn,
            @NonNull ErrorLayoutBinding errorUi) {
        // Plain assignments with no checks, so a caller other than bind must pass views that
        // already exist.
        this.root = root;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.oldPasswordET = oldPasswordET;
        this.oldPasswordInput = oldPasswordET;
        this.newPasswordLayout = newPasswordLayout;
        this.newPasswordET = newPasswordET;
        this.newPasswordInput = newPasswordET;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordET = confirmPasswordET;
        this.confirmPasswordInput = confirmPasswordET;
        this.resetBtn = resetBtn;
        this.errorUi = errorUi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot and getView both return root, so callers of either method get the same view.
        return root;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no parent-derived layout params until
        // something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, then adds the view itself below.
        // This way bind always receives the layout's own root rather than the parent that inflate
        // would return.
        View view = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PasswordBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so a failed lookup leaves it naming
        // that view. For example, if resetBtn is absent, id is R.id.resetBtn when the nesting
        // falls through to the throw.
        int id = R.id.toolbar;
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewFinder.findChildViewById(id, rootView);
            if (contentLayout != null) {
                id = R.id.oldPasswordLayout;
                TextInputLayout oldPasswordLayout = ViewFinder.findChildViewById(id, rootView);
                if (oldPasswordLayout != null) {
                    id = R.id.oldPasswordET;
                    TextInputEditText oldPasswordET = ViewFinder.findChildViewById(id, rootView);
                    if (oldPasswordET != null) {
                        id = R.id.newPasswordLayout;
                        TextInputLayout newPasswordLayout = ViewFinder.findChildViewById(id, rootView);
                        if (newPasswordLayout != null) {
                            id = R.id.newPasswordET;
                            TextInputEditText newPasswordET = ViewFinder.findChildViewById(id, rootView);
                            if (newPasswordET != null) {
                                id = R.id.confirmPasswordLayout;
                                TextInputLayout confirmPasswordLayout = ViewFinder.findChildViewById(id, rootView);
                                if (confirmPasswordLayout != null) {
                                    id = R.id.confirmPasswordET;
                                    TextInputEditText confirmPasswordET = ViewFinder.findChildViewById(id, rootView);
                                    if (confirmPasswordET != null) {
                                        id = R.id.resetBtn;
                                        Button resetBtn = ViewFinder.findChildViewById(id, rootView);
                                        if (resetBtn != null) {
                                            id = R.id.errorUi;
                                            View errorUi = ViewFinder.findChildViewById(id, rootView);
                                            if (errorUi != null) {
                                                // If the layout's root is not a LinearLayout, this
                                                // cast throws ClassCastException instead of the
                                                // missing-view exception. The raw toolbar and error
                                                // views become their own bindings here.
                                                return new PasswordBinding((LinearLayout) rootView,
                                                        ToolbarBinding.bind(toolbar), contentLayout,
                                                        oldPasswordLayout, oldPasswordET, newPasswordLayout,
                                                        newPasswordET, confirmPasswordLayout, confirmPasswordET,
                                                        resetBtn, ErrorLayoutBinding.bind(errorUi));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
