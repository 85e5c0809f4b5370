/*
 * Holds the views of one customer list row. inflate builds the item_customer layout, and the
 * constructor fetches each of its eight child views once by id, so a binder can fill them without
 * searching the tree again. getRoot hands back the inflated root, which is the view a list holds
 * for the row. Whether that root is attached to parent is decided by the caller's flag.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** The views of res/layout/item_customer.xml: one row of the customer list (app.customer.list.CustomerAdapter). */
public final class CustomerItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox checkboxCb;
    @NonNull
    public final ImageView profileImageIv;
    @NonNull
    public final CustomMediumTV customerNameTv;
    @NonNull
    public final CustomTV phoneTv;
    @NonNull
    public final CustomTV addressTv;
    @NonNull
    public final CustomTV areaTv;
    @NonNull
    public final CustomTV currentDueTv;
    /** The Cash/Credit badge. */
    @NonNull
    public final TextViewRegular paymentTypeTv;

    private CustomerItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById searches rootView and all its descendants. The generic result is cast to
        // each field's type, so the view class in the layout must match the field, or the
        // assignment throws a ClassCastException.
        this.checkboxCb = rootView.findViewById(R.id.checkboxCb);
        this.profileImageIv = rootView.findViewById(R.id.profileImageIv);
        this.customerNameTv = rootView.findViewById(R.id.customerNameTv);
        this.phoneTv = rootView.findViewById(R.id.phoneTv);
        this.addressTv = rootView.findViewById(R.id.addressTv);
        this.areaTv = rootView.findViewById(R.id.areaTv);
        this.currentDueTv = rootView.findViewById(R.id.currentDueTv);
        this.paymentTypeTv = rootView.findViewById(R.id.paymentTypeTv);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can build layout params from it. With false,
        // nothing is attached here.
        View root = inflater.inflate(R.layout.item_customer, parent, false);
        // Attaching by hand has the same effect as inflating with attach true, but the method
        // still returns the row's own root rather than parent.
        if (attachToParent) parent.addView(root);
        return new CustomerItemBinding(root);
    }
}
