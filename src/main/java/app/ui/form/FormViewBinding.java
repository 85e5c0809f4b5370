/*
 * Wraps the add-micro-union sheet layout, keeping its root, close icon, two text inputs and save
 * button as final fields. inflate does the inflation and the id lookups in one step and has no
 * separate bind, so an instance can only come from a freshly inflated sheet or from the public
 * constructor. The getters expose the fields under the sheet's id-based names, and each text input
 * is reachable under two names.
 */
package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;

public final class FormViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText emailField;

    public final ImageView logo;

    public final TextInputEditText passwordField;

    public final CustomBtn submitButton;

    /**
     * Parameters start with the logo after the root, matching the argument order in inflate rather
     * than the field order.
     */
    public FormViewBinding(
            ConstraintLayout root,
            ImageView logo,
            TextInputEditText emailField,
            TextInputEditText passwordField,
            CustomBtn submitButton
    ) {
        this.root = root;
        this.logo = logo;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // The names the add-micro-union sheet (app.zenvotec.AddZenvoTecBottomSheet) reads.
    public final TextInputEditText getEdtMuName() { return emailField; }
    public final TextInputEditText getEdtDescription() { return passwordField; }
    /**
     * These two return the same fields as getEdtMuName and getEdtDescription: emailField holds the
     * edtMuName view and passwordField holds the edtDescription view.
     */
    public final TextInputEditText getNameEt() { return emailField; }
    public final TextInputEditText getDescriptionEt() { return passwordField; }
    public final CustomBtn getSaveBtn() { return submitButton; }
    public final ImageView getCloseIv() { return logo; }

    public static FormViewBinding inflate(LayoutInflater inflater) {
        // The sheet is inflated detached. The cast that follows requires the layout root to be a
        // ConstraintLayout; otherwise it throws ClassCastException.
        View view = inflater.inflate(R.layout.sheet_add_micro_union, null, false);
        return new FormViewBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.closeIv, view),
                ViewFinder.findChildViewById(R.id.edtMuName, view),
                ViewFinder.findChildViewById(R.id.edtDescription, view),
                ViewFinder.findChildViewById(R.id.saveBtn, view));
    }
}
