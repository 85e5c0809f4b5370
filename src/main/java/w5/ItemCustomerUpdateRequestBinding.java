/*
 * Holds the four views of one customer request row from item_customer_request. inflate builds the
 * row, and the constructor looks up the display name, phone, address and credit flag badge once by
 * id. getView returns the root for ViewProvider, and the same root is returned whether or not it
 * was attached to parent.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One row of a customer request list (res/layout/item_customer_request.xml): app.customerupdate.
 * CustomerUpdateRequestAdapter and the other request lists of the review hub.
 */
public final class ItemCustomerUpdateRequestBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomMediumTV displayName;
    @NonNull
    public final CustomTV phone;
    @NonNull
    public final CustomTV address;
    /** The Cash/Credit badge. */
    @NonNull
    public final TextViewRegular creditFlag;

    private ItemCustomerUpdateRequestBinding(@NonNull View root) {
        this.rootView = root;
        // findViewById searches the whole row tree. Each field's declared type must match the view
        // class in the layout, or the assignment throws a ClassCastException.
        this.displayName = root.findViewById(R.id.displayName);
        this.phone = root.findViewById(R.id.phone);
        this.address = root.findViewById(R.id.address);
        this.creditFlag = root.findViewById(R.id.creditFlag);
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerUpdateRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it. The row
        // is attached on the next line only on request.
        View root = inflater.inflate(R.layout.item_customer_request, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemCustomerUpdateRequestBinding(root);
    }
}
