/*
 * Holds the views of one order history row, inflated from item_order_history and each looked up
 * once by ID, and hands the row root out through ViewProvider so the adapter can use the holder as
 * a view source.
 */
package app.formui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One order of the order history (res/layout/item_order_history.xml), app.orderhistory.RegularOrderHistoryAdapter. */
public final class OrderHistoryItemBinding implements ViewProvider {
    /**
     * The inflated row itself, the parent of every view below.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV orderNoTv;
    @NonNull
    public final AppCompatImageView splitShareIv;
    @NonNull
    public final TextViewRegular statusTv;
    /**
     * These six text views share one declaration, but the constructor still looks each one up by
     * its own ID.
     */
    @NonNull
    public final CustomTV replacementOrderTv, customerNameTv, customerAddressTv, territoryCodeTv, orderDateTv, deliveredByTv;
    @NonNull
    public final CustomBoldTv totalBillTv;

    /**
     * Only inflate builds instances, so every field is bound to the same freshly inflated root.
     */
    private OrderHistoryItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.orderNoTv = ViewFinder.findChildViewById(R.id.orderNoTv, rootView);
        this.splitShareIv = ViewFinder.findChildViewById(R.id.splitShareIv, rootView);
        this.statusTv = ViewFinder.findChildViewById(R.id.statusTv, rootView);
        this.replacementOrderTv = ViewFinder.findChildViewById(R.id.replacementOrderTv, rootView);
        this.customerNameTv = ViewFinder.findChildViewById(R.id.customerNameTv, rootView);
        this.customerAddressTv = ViewFinder.findChildViewById(R.id.customerAddressTv, rootView);
        this.territoryCodeTv = ViewFinder.findChildViewById(R.id.territoryCodeTv, rootView);
        this.orderDateTv = ViewFinder.findChildViewById(R.id.orderDateTv, rootView);
        this.deliveredByTv = ViewFinder.findChildViewById(R.id.deliveredByTv, rootView);
        this.totalBillTv = ViewFinder.findChildViewById(R.id.totalBillTv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off in this call, so layout params still come from the parent while the
        // add is left to the next line.
        View root = inflater.inflate(R.layout.item_order_history, parent, false);
        // With the flag false, the caller attaches the view; a RecyclerView adapter does this
        // itself.
        if (attachToParent) parent.addView(root);
        return new OrderHistoryItemBinding(root);
    }
}
