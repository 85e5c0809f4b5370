/*
 * Wraps one customer card inflated from item_return_customer and exposes it through
 * ViewProvider.getView. The constructor resolves six child views under the root. The field names
 * follow a generic title/amount scheme while the ids are customer ones, so the id in each lookup,
 * not the field name, tells which view a field holds. The layout's root element must be a
 * ConstraintLayout for the cast in inflate.
 */
package app.customer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

/**
 * One customer of the return customer selection (res/layout/item_return_customer.xml;
 * app.customer.CustomerListAdapter): name, phone, address, area, the credit/cash badge, photo.
 */
public final class CustomerCardBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    public final CustomMediumTV amountText;
    public final CustomTV statusText;
    public final CustomTV subtitleText;
    public final CustomTV titleText;
    public final TextViewRegular labelText;
    public final ImageView profileImageIv;

    private CustomerCardBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        // amountText is the view with id customerNameTv. The same mapping holds for statusText
        // (phoneTv), subtitleText (addressTv), titleText (areaTv) and labelText (paymentTypeTv).
        this.amountText = ViewFinder.findChildViewById(R.id.customerNameTv, root);
        this.statusText = ViewFinder.findChildViewById(R.id.phoneTv, root);
        this.subtitleText = ViewFinder.findChildViewById(R.id.addressTv, root);
        this.titleText = ViewFinder.findChildViewById(R.id.areaTv, root);
        this.labelText = ViewFinder.findChildViewById(R.id.paymentTypeTv, root);
        this.profileImageIv = ViewFinder.findChildViewById(R.id.profileImageIv, root);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false gives the root parent's layout params without adding it. The
        // next line adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_return_customer, parent, false);
        if (attachToParent) parent.addView(root);
        return new CustomerCardBinding((ConstraintLayout) root);
    }
}
