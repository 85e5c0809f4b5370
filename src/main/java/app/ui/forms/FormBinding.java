/*
 * Binds the forgot-password screen: the user name field, the new password field, the confirmation
 * field, their text input layouts, an error panel, a secondary layout, a toolbar and a submit
 * button. bind looks up ten ids in turn and throws naming the first one missing. When all are
 * present it builds the binding through the constructor and then sets the two confirmation fields,
 * which the constructor does not take. The constructor stores each main view once under its layout
 * name and again under the screen's final alias fields, so both names reach the same object.
 */
package app.ui.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class FormBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final ErrorLayoutBinding pickerPanel;
    public final ConstraintLayout secondaryLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    /**
     * The binding built from the toolbar sub-view by DetailItemBinding.bind.
     */
    public final DetailItemBinding footerView;
    public final Button submitButton;

    // The forgot-password screen's names for the views above (res/layout/fragment_forgot_password.xml):
    // the user name (email), the new password (password, also newPasswordET), the reset button and
    // the error panel; and the confirmation of the new password, which bind() looks up.
    public final TextInputEditText email;
    public final TextInputEditText password;
    public final TextInputEditText newPasswordET;
    public final TextInputLayout newPasswordLayout;
    public final Button updatePasswordBtn;
    public final ErrorLayoutBinding errorUi;
    /**
     * These two are not final because bind assigns them after construction; a binding made by
     * calling the constructor directly leaves both null.
     */
    public TextInputEditText confirmPasswordET;
    public TextInputLayout confirmPasswordLayout;

    public FormBinding(ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputLayout emailLayout, ErrorLayoutBinding pickerPanel, ConstraintLayout secondaryLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, DetailItemBinding footerView, Button submitButton) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.pickerPanel = pickerPanel;
        this.secondaryLayout = secondaryLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.footerView = footerView;
        this.submitButton = submitButton;
        // The aliases are copied from the parameters, so email and emailInput are one object; so
        // are password, newPasswordET and passwordInput; updatePasswordBtn and submitButton; and
        // errorUi and pickerPanel.
        this.email = emailInput;
        this.password = passwordInput;
        this.newPasswordET = passwordInput;
        this.newPasswordLayout = passwordLayout;
        this.updatePasswordBtn = submitButton;
        this.errorUi = pickerPanel;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // The screen is inflated detached, and the caller attaches getView().
        return inflate(inflater, null, false);
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the screen root, which bind casts to
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    public static FormBinding bind(View rootView) {
        // id is updated before each lookup, so the final throw names the view that was absent.
        int id = R.id.emailInput;
        TextInputEditText emailInput = ViewFinder.findChildViewById(id, rootView);
        if (emailInput != null) {
            id = R.id.emailLayout;
            TextInputLayout emailLayout = ViewFinder.findChildViewById(id, rootView);
            if (emailLayout != null) {
                id = R.id.errorUi;
                View errorUi = ViewFinder.findChildViewById(id, rootView);
                if (errorUi != null) {
                    id = R.id.secondaryLayout;
                    ConstraintLayout secondaryLayout = ViewFinder.findChildViewById(id, rootView);
                    if (secondaryLayout != null) {
                        id = R.id.passwordInput;
                        TextInputEditText passwordInput = ViewFinder.findChildViewById(id, rootView);
                        if (passwordInput != null) {
                            id = R.id.passwordLayout;
                            TextInputLayout passwordLayout = ViewFinder.findChildViewById(id, rootView);
                            if (passwordLayout != null) {
                                // The toolbar is found as a plain View because it is a sub-layout
                                // bound by DetailItemBinding.
                                id = R.id.toolbar;
                                View toolbar = ViewFinder.findChildViewById(id, rootView);
                                if (toolbar != null) {
                                    id = R.id.submitButton;
                                    Button submitButton = ViewFinder.findChildViewById(id, rootView);
                                    if (submitButton != null) {
                                        id = R.id.confirmPasswordET;
                                        TextInputEditText confirmPasswordET = ViewFinder.findChildViewById(id, rootView);
                                        if (confirmPasswordET != null) {
                                            id = R.id.confirmPasswordLayout;
                                            TextInputLayout confirmPasswordLayout = ViewFinder.findChildViewById(id, rootView);
                                            if (confirmPasswordLayout != null) {
                                                FormBinding binding = new FormBinding((ConstraintLayout) rootView,
                                                        emailInput, emailLayout, ErrorLayoutBinding.bind(errorUi),
                                                        secondaryLayout, passwordInput, passwordLayout,
                                                        DetailItemBinding.bind(toolbar), submitButton);
                                                // These are set here because the constructor has no
                                                // parameters for the confirmation views; code that
                                                // builds FormBinding itself must set them too.
                                                binding.confirmPasswordET = confirmPasswordET;
                                                binding.confirmPasswordLayout = confirmPasswordLayout;
                                                return binding;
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
        // Reached from any failed lookup; id is the one last searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
