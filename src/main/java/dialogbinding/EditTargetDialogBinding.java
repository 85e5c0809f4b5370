/*
 * Holds the target edit dialog's views so the code that builds the dialog reaches each one by
 * field. The card is the root that getRoot hands out. All fields are final and set once by the
 * constructor, and one input view is exposed under three names.
 */
package dialogbinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;

/**
 * The territory target edit dialog (res/layout/layout_alter_target_claim.xml), built by
 * pelvomex.ActionDispatcher kind 9 from the views it looks up. The ratio field is also read as
 * percentAtv / percentageView.
 */
public final class EditTargetDialogBinding implements ViewBinding {
    @NonNull public final MaterialCardView root;
    @NonNull public final TextInputEditText amountEt;
    @NonNull public final AppCompatImageView cancelIV;
    @NonNull public final AppCompatButton deleteBtn;
    @NonNull public final AutoCompleteTextView ratioEt;
    @NonNull public final AutoCompleteTextView percentAtv;
    @NonNull public final AutoCompleteTextView percentageView;
    @NonNull public final CustomBtn saveBtn;
    @NonNull public final CustomBoldTv titleTv;

    public EditTargetDialogBinding(@NonNull MaterialCardView root, @NonNull TextInputEditText amountEt,
            @NonNull AppCompatImageView cancelIV, @NonNull AppCompatButton deleteBtn, @NonNull AutoCompleteTextView ratioEt,
            @NonNull CustomBtn saveBtn, @NonNull CustomBoldTv titleTv, int kind) {
        this.root = root;
        this.amountEt = amountEt;
        this.cancelIV = cancelIV;
        this.deleteBtn = deleteBtn;
        this.ratioEt = ratioEt;
        // percentAtv and percentageView are the same object as ratioEt, so text, listeners or
        // adapters set through any of the three act on the one input view.
        this.percentAtv = ratioEt;
        this.percentageView = ratioEt;
        this.saveBtn = saveBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returning the card lets ViewBinding-based callers show or attach the whole dialog
        // content as one view.
        return root;
    }
}
