/*
 * A row holder for one pending delivery, built from views the adapter has already found. It only
 * stores them and returns the card as its root.
 */
package pendingdelivery.binding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

/**
 * One pending-delivery row (res/layout/pending_delivery_item.xml). PendingDeliveryAdapter looks the
 * views up itself and builds this holder with them, in the constructor's order.
 */
public final class PendingDeliveryItemBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    /** customerAddressTv */
    @NonNull
    public final CustomTV tvCus;
    /** displayNameTv */
    @NonNull
    public final CustomBoldTv tvRMOrSR;
    @NonNull
    public final CustomTV tvInvoiceNo;
    /** invoiceTotalTv */
    @NonNull
    public final CustomBoldTv tvAmt;
    @NonNull
    public final CustomTV tvMioName;
    /** orderDateTv */
    @NonNull
    public final CustomTV tvDate;
    /**
     * statusTv is the only TextViewRegular, so it is the one argument the compiler keeps from
     * being mixed up with another.
     */
    @NonNull
    public final TextViewRegular statusTv;
    @NonNull
    public final CustomTV tvTerritory;

    /**
     * The parameters are positional and several share a type: five are CustomTV and two are
     * CustomBoldTv. Swapping two of the same type still compiles and puts text in the wrong view,
     * so the adapter's call must keep this order.
     */
    public PendingDeliveryItemBinding(@NonNull CardView root, @NonNull CustomTV tvCus,
            @NonNull CustomBoldTv tvRMOrSR, @NonNull CustomTV tvInvoiceNo, @NonNull CustomBoldTv tvAmt,
            @NonNull CustomTV tvMioName, @NonNull CustomTV tvDate, @NonNull TextViewRegular statusTv,
            @NonNull CustomTV tvTerritory) {
        this.root = root;
        this.tvCus = tvCus;
        this.tvRMOrSR = tvRMOrSR;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvAmt = tvAmt;
        this.tvMioName = tvMioName;
        this.tvDate = tvDate;
        this.statusTv = statusTv;
        this.tvTerritory = tvTerritory;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the card this row was built with.
        return root;
    }
}
