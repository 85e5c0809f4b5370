/*
 * Binds one delivery-history row. bind casts the row view to ConstraintLayout, and the constructor
 * looks up each text view under it. Unlike the other bindings here, lookups are not checked. A
 * field whose id is missing stays null, since only root is marked NonNull, and a root of another
 * type makes bind throw ClassCastException.
 */
package app.binding.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

/** One row of the delivery history (res/layout/delivery_history_item.xml; app.deliveryhistory.ui.DeliveryHistoryAdapter). */
public final class DeliveryHistoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final CustomMediumTV displayNameTv;
    public final CustomTV invoiceNoTv;
    public final CustomTV territoryCodeTv;
    public final CustomTV customerAddressTv;
    public final CustomTV mioNameTv;
    public final CustomTV deliveryDateTv;
    public final CustomMediumTV invoiceTotalTv;
    public final TextViewRegular statusTv;

    /**
     * Each lookup runs once, here, so later reads of the fields do no more searching. The fields
     * are final and are never filled again for this row.
     */
    private DeliveryHistoryItemBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        this.displayNameTv = ViewFinder.findChildViewById(R.id.displayNameTv, root);
        this.invoiceNoTv = ViewFinder.findChildViewById(R.id.invoiceNoTv, root);
        this.territoryCodeTv = ViewFinder.findChildViewById(R.id.territoryCodeTv, root);
        this.customerAddressTv = ViewFinder.findChildViewById(R.id.customerAddressTv, root);
        this.mioNameTv = ViewFinder.findChildViewById(R.id.mioNameTv, root);
        this.deliveryDateTv = ViewFinder.findChildViewById(R.id.deliveryDateTv, root);
        this.invoiceTotalTv = ViewFinder.findChildViewById(R.id.invoiceTotalTv, root);
        this.statusTv = ViewFinder.findChildViewById(R.id.statusTv, root);
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeliveryHistoryItemBinding bind(@NonNull View view) {
        // The cast needs the row's root to be a ConstraintLayout; any other root throws
        // ClassCastException before any child lookup runs.
        return new DeliveryHistoryItemBinding((ConstraintLayout) view);
    }
}
