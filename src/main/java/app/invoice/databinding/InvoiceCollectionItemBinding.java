/*
 * Holds one invoice collection row's card and its text views, all supplied by the caller, and
 * hands the card out as the row view through ViewProvider.
 */
package app.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

/**
 * One collection row of the invoice collection screen (res/layout/item_invoice_collection.xml).
 * app.invoice.InvoiceCollectionAdapter looks the views up itself and builds this holder with them.
 */
public final class InvoiceCollectionItemBinding implements ViewProvider {
    /**
     * The row card, parent of every view below.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final CustomTV acNoTv;
    @NonNull
    public final CustomBoldTv amountText;
    @NonNull
    public final CustomTV bankNameText;
    @NonNull
    public final CustomTV branchNameText;
    @NonNull
    public final CustomBoldTv dateText;
    /**
     * A layout group around the document info, reachable as one view.
     */
    @NonNull
    public final ConstraintLayout docInfoCL;
    @NonNull
    public final CustomTV docNoText;
    @NonNull
    public final CustomTV modeText;

    /**
     * Stores the given views as they are, with no lookup or inflation here, so every argument must
     * already come from the same row layout.
     */
    public InvoiceCollectionItemBinding(@NonNull CardView root, @NonNull CustomTV acNoTv,
            @NonNull CustomBoldTv amountText, @NonNull CustomTV bankNameText,
            @NonNull CustomTV branchNameText, @NonNull CustomBoldTv dateText,
            @NonNull ConstraintLayout docInfoCL, @NonNull CustomTV docNoText, @NonNull CustomTV modeText) {
        this.root = root;
        this.acNoTv = acNoTv;
        this.amountText = amountText;
        this.bankNameText = bankNameText;
        this.branchNameText = branchNameText;
        this.dateText = dateText;
        this.docInfoCL = docInfoCL;
        this.docNoText = docNoText;
        this.modeText = modeText;
    }

    @Override
    @NonNull
    public View getView() {
        // The card is both the root field and the view the adapter displays.
        return root;
    }
}
