/*
 * Wraps the included name and e-mail block as two typed text fields. The outer edit binding calls
 * bind with the included root, and bind resolves both fields with that root as the search root.
 */
package personalinfobinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;

import com.google.android.material.textfield.TextInputEditText;
import com.mononsoft.jerp.R;

/**
 * The name and e-mail block of the personal information edit screen
 * (res/layout/layout_personal_details.xml, included as personalDetails).
 */
public final class PersonalDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputEditText fullName;
    @NonNull
    public final TextInputEditText email;

    private PersonalDetailsBinding(@NonNull View rootView, @NonNull TextInputEditText fullName,
            @NonNull TextInputEditText email) {
        this.rootView = rootView;
        this.fullName = fullName;
        this.email = email;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The only way to build this binding. It looks up fullName and email under root and hands them
     * to the private constructor.
     */
    @NonNull
    public static PersonalDetailsBinding bind(@NonNull View root) {
        return new PersonalDetailsBinding(root,
                ViewFinder.<TextInputEditText>findChildViewById(R.id.fullName, root),
                ViewFinder.<TextInputEditText>findChildViewById(R.id.email, root));
    }
}
