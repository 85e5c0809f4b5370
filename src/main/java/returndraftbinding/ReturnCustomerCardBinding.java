/*
 * Binds the customer card that the return screens share. Each of its six views is resolved once
 * and stored under several field names. Each chained assignment writes one lookup into every
 * alias, and the preview names are then copied from those fields, so all names for a view hold the
 * same reference. bind only casts the given view and builds the binding.
 */
package returndraftbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import app.views.ViewFinder;

/**
 * The customer card of the return screens (res/layout/layout_return_customer_card.xml): name,
 * phone, address, area, the Cash/Credit badge and the photo. The screens name the same views
 * differently (messageView / tvMessage / customerNameTv ...): every name is a field here.
 */
public final class ReturnCustomerCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    public final CardView cardRoot;
    public final ImageView profileImageIv;
    public final CustomMediumTV messageView, tvMessage, customerNameTv;
    public final CustomTV statusView, tvStatus, phoneTv;
    public final CustomTV timeView, tvTime, addressTv;
    public final CustomTV titleView, tvTitle, salesAreaTv;
    public final TextViewRegular settingsCache, tvDate, paymentTypeTv;
    /** The same views under the names the return preview uses. */
    public final CustomMediumTV customerName;
    public final CustomTV customerPhone, customerAddress, areaAndGroupName;
    public final TextViewRegular tvCredit;

    private ReturnCustomerCardBinding(@NonNull CardView root) {
        this.root = this.cardRoot = root;
        this.profileImageIv = ViewFinder.findChildViewById(R.id.profileImageIv, root);
        this.messageView = this.tvMessage = this.customerNameTv = ViewFinder.findChildViewById(R.id.customerNameTv, root);
        this.statusView = this.tvStatus = this.phoneTv = ViewFinder.findChildViewById(R.id.phoneTv, root);
        this.timeView = this.tvTime = this.addressTv = ViewFinder.findChildViewById(R.id.addressTv, root);
        // All the sales-area names read the view whose id is areaTv.
        this.titleView = this.tvTitle = this.salesAreaTv = ViewFinder.findChildViewById(R.id.areaTv, root);
        this.settingsCache = this.tvDate = this.paymentTypeTv = ViewFinder.findChildViewById(R.id.paymentTypeTv, root);
        // These lines copy fields assigned above. Moving them before those assignments would read
        // unassigned final fields, which Java rejects at compile time.
        this.customerName = customerNameTv;
        this.customerPhone = phoneTv;
        this.customerAddress = addressTv;
        this.areaAndGroupName = salesAreaTv;
        this.tvCredit = paymentTypeTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the included card whose root is [rootView]. */
    @NonNull
    public static ReturnCustomerCardBinding bind(@NonNull View rootView) {
        // The include's root must be a CardView; any other view makes this cast throw.
        return new ReturnCustomerCardBinding((CardView) rootView);
    }
}
