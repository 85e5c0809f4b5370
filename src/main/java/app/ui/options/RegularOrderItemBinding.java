/*
 * Binds one order row of the review list. It inflates the row's layout and finds the checkbox and
 * text views once, so the adapters can fill them without searching again. The constructor is
 * private, so instances come only from inflate. getView returns the row's root, and getCheckBox
 * exposes the checkbox under a second name.
 */
package app.ui.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One order waiting for review (res/layout/item_review_order.xml): revieworder.ui.OrderListAdapter / ReviewOrderAdapter. */
public final class RegularOrderItemBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CheckBox checkboxCb;

    /** The name app.drararia.ClickDispatcher kind 4 reads. */
    public CheckBox getCheckBox() { return checkboxCb; }
    @NonNull
    public final CustomMediumTV orderNoTv;
    @NonNull
    public final TextViewRegular statusTv;
    /**
     * These five text views share one declaration and one annotation.
     */
    @NonNull
    public final CustomTV createdByTv, territoryTv, customerNameTv, customerAddressTv, orderDateTv;
    @NonNull
    public final CustomBoldTv amountTv;

    /**
     * rootView must be the ConstraintLayout at the layout's root, or the cast throws
     * ClassCastException. Each field is then looked up by its id under that root.
     */
    private RegularOrderItemBinding(@NonNull View rootView) {
        this.root = (ConstraintLayout) rootView;
        this.checkboxCb = ViewFinder.findChildViewById(R.id.checkboxCb, rootView);
        this.orderNoTv = ViewFinder.findChildViewById(R.id.orderNoTv, rootView);
        this.statusTv = ViewFinder.findChildViewById(R.id.statusTv, rootView);
        this.createdByTv = ViewFinder.findChildViewById(R.id.createdByTv, rootView);
        this.territoryTv = ViewFinder.findChildViewById(R.id.territoryTv, rootView);
        this.customerNameTv = ViewFinder.findChildViewById(R.id.customerNameTv, rootView);
        this.customerAddressTv = ViewFinder.findChildViewById(R.id.customerAddressTv, rootView);
        this.orderDateTv = ViewFinder.findChildViewById(R.id.orderDateTv, rootView);
        this.amountTv = ViewFinder.findChildViewById(R.id.amountTv, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static RegularOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, and the
        // parent still supplies the row's layout params. The row is added by hand only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_review_order, parent, false);
        if (attachToParent) parent.addView(root);
        return new RegularOrderItemBinding(root);
    }
}
