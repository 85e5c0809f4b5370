/*
 * Wraps the edit-micro-union sheet layout. inflate inflates it detached, finds the save and cancel
 * buttons, the close icon and two text inputs by id, and stores them with the root in final
 * fields. The getters give those fields the sheet's id-based names, and each text input is
 * reachable under two names. Unlike the add sheet's binding, this one also holds a cancel button.
 */
package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class SignUpViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText nameField;

    public final TextInputEditText phoneField;

    public final ImageView iconImage;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    /**
     * The parameter order puts primaryButton right after the root, and inflate passes the views
     * found by id in that same order.
     */
    public SignUpViewBinding(
            ConstraintLayout root,
            AppCompatButton primaryButton,
            ImageView iconImage,
            TextInputEditText nameField,
            TextInputEditText phoneField,
            AppCompatButton secondaryButton
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // The names the edit-micro-union sheet (app.zenvotec.EditZenvoTecBottomSheet) reads.
    public final TextInputEditText getEdtMuName() { return nameField; }
    public final TextInputEditText getEdtDescription() { return phoneField; }
    /**
     * These return the same fields as the two getters above: nameField holds the edtMuName view
     * and phoneField holds the edtDescription view.
     */
    public final TextInputEditText getNameEt() { return nameField; }
    public final TextInputEditText getDescriptionEt() { return phoneField; }
    public final ImageView getCloseIv() { return iconImage; }
    public final AppCompatButton getSaveBtn() { return primaryButton; }
    public final AppCompatButton getCancelBtn() { return secondaryButton; }

    public static SignUpViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_edit_micro_union, null, false);
        // Arguments map by position: saveBtn to primaryButton, closeIv to iconImage, edtMuName to
        // nameField, edtDescription to phoneField and cancelBtn to secondaryButton. A swap between
        // same-typed arguments would still compile.
        return new SignUpViewBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.saveBtn, view),
                ViewFinder.findChildViewById(R.id.closeIv, view),
                ViewFinder.findChildViewById(R.id.edtMuName, view),
                ViewFinder.findChildViewById(R.id.edtDescription, view),
                ViewFinder.findChildViewById(R.id.cancelBtn, view));
    }
}
