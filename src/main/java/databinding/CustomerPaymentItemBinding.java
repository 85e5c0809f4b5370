/*
 * Holds typed references to the views of one customer payment row. inflate creates the row from
 * its layout, adds it to the parent only when asked, and passes it to bind. bind looks up each
 * child by id and builds the binding. The layout's outermost view must be a CardView. Callers read
 * the public fields to fill the row, and getRoot is the card to place in a list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One customer row of the payment-collectible customers list (res/layout/item_customer_payment.xml,
 * app.fragment.payment.CustomerPaymentAdapter): photo, name, phone, address, area, Cash/Credit badge
 * and the current due.
 */
public final class CustomerPaymentItemBinding implements ViewBinding {
    /**
     * The card itself, the layout's outermost view; it is not looked up by id.
     */
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView profileImageIv;
    @NonNull
    public final CustomBoldTv customerNameTv;
    @NonNull
    public final CustomTV phoneTv;
    @NonNull
    public final CustomTV addressTv;
    @NonNull
    public final CustomTV areaTv;
    @NonNull
    public final CustomBoldTv currentDueTv;
    @NonNull
    public final TextViewRegular typeTv;

    public CustomerPaymentItemBinding(@NonNull CardView root, @NonNull AppCompatImageView profileImageIv, @NonNull CustomBoldTv customerNameTv, @NonNull CustomTV phoneTv, @NonNull CustomTV addressTv, @NonNull CustomTV areaTv, @NonNull CustomBoldTv currentDueTv, @NonNull TextViewRegular typeTv) {
        this.root = root;
        this.profileImageIv = profileImageIv;
        this.customerNameTv = customerNameTv;
        this.phoneTv = phoneTv;
        this.addressTv = addressTv;
        this.areaTv = areaTv;
        this.currentDueTv = currentDueTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CustomerPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the XML root are dropped, since the inflater has
        // nothing to create them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, so the parent's
        // layout params still apply while the adding happens below. attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_customer_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static CustomerPaymentItemBinding bind(@NonNull View rootView) {
        // The lookups are nested, so the first null skips all later ones; profileImageIv is
        // checked first and typeTv last.
        int id = 0;
        id = R.id.profileImageIv;
        AppCompatImageView profileImageIv = ViewFinder.findChildViewById(id, rootView);
        if (profileImageIv != null) {
            id = R.id.customerNameTv;
            CustomBoldTv customerNameTv = ViewFinder.findChildViewById(id, rootView);
            if (customerNameTv != null) {
                id = R.id.phoneTv;
                CustomTV phoneTv = ViewFinder.findChildViewById(id, rootView);
                if (phoneTv != null) {
                    id = R.id.addressTv;
                    CustomTV addressTv = ViewFinder.findChildViewById(id, rootView);
                    if (addressTv != null) {
                        id = R.id.areaTv;
                        CustomTV areaTv = ViewFinder.findChildViewById(id, rootView);
                        if (areaTv != null) {
                            id = R.id.currentDueTv;
                            CustomBoldTv currentDueTv = ViewFinder.findChildViewById(id, rootView);
                            if (currentDueTv != null) {
                                id = R.id.typeTv;
                                TextViewRegular typeTv = ViewFinder.findChildViewById(id, rootView);
                                if (typeTv != null) {
                                    // This cast requires the layout's root to be a CardView; any
                                    // other root throws ClassCastException here, after all the
                                    // lookups have passed.
                                    return new CustomerPaymentItemBinding((CardView) rootView, profileImageIv, customerNameTv, phoneTv, addressTv, areaTv, currentDueTv, typeTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, with package and type, of the id that
        // failed, so the message names the view to add to the layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
