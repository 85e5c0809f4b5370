/*
 * Holds the views of an amount input row inside a ConstraintLayout root: an editable text field,
 * an icon, and cancel and save buttons. getView returns the root.
 */
package detailscreen;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;

public final class InputRowBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final AppCompatButton cancelButton;

    public final AppCompatImageView iconView;

    public final TextInputEditText amountField;

    public final AppCompatButton saveButton;

    /**
     * Takes the root first and the other views in field order. The references are stored as given,
     * with no null checks.
     */
    public InputRowBinding(
            ConstraintLayout root,
            AppCompatButton cancelButton,
            AppCompatImageView iconView,
            TextInputEditText amountField,
            AppCompatButton saveButton
    ) {
        this.root         = root;
        this.cancelButton = cancelButton;
        this.iconView     = iconView;
        this.amountField  = amountField;
        this.saveButton   = saveButton;
    }

    @Override
    public final View getView() {
        return root;
    }
}
