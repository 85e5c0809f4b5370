/*
 * Binds the customer card layout of the payment screen to typed fields. inflate inflates the
 * layout and hands it to bind. bind looks up eight required children in a fixed order and builds
 * the binding only when all are found, and the root itself must be a LinearLayout. A failed lookup
 * throws NullPointerException naming that id's resource. CustomerPaymentBinding.bind calls this
 * bind on its included card view, so a card missing any of these views fails the whole payment
 * screen binding.
 */
package app.binding.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The customer card of the customer payment screen (res/layout/layout_customer_payment_card.xml):
 * photo, name, phone, address, area, credit limit and the Cash/Credit badge.
 */
public final class CustomerCardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout there; cardRoot and the other views are looked
     * up beneath it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final CustomImageView profileImageIv;
    @NonNull
    public final CustomMediumTV messageView;
    @NonNull
    public final CustomTV statusView;
    @NonNull
    public final CustomTV timeView;
    @NonNull
    public final CustomTV titleView;
    @NonNull
    public final CustomTV creditLimitTv;
    @NonNull
    public final TextViewRegular settingsCache;

    /**
     * Public, and it stores the views as given. Unlike bind it looks nothing up and checks
     * nothing, so callers must supply the non-null views the annotations ask for.
     */
    public CustomerCardBinding(@NonNull LinearLayout root, @NonNull CardView cardRoot, @NonNull CustomImageView profileImageIv, @NonNull CustomMediumTV messageView, @NonNull CustomTV statusView, @NonNull CustomTV timeView, @NonNull CustomTV titleView, @NonNull CustomTV creditLimitTv, @NonNull TextViewRegular settingsCache) {
        this.root = root;
        this.cardRoot = cardRoot;
        this.profileImageIv = profileImageIv;
        this.messageView = messageView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.creditLimitTv = creditLimitTv;
        this.settingsCache = settingsCache;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build params from,
        // so LayoutInflater drops them and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind gets the card's own
        // root, not the parent. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.layout_customer_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static CustomerCardBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. When a lookup returns null, the throw at the
        // end reads it to name the missing view.
        int id = 0;
        id = R.id.cardRoot;
        CardView cardRoot = ViewFinder.findChildViewById(id, rootView);
        if (cardRoot != null) {
            // Example: cardRoot is found but profileImageIv is not. id stays R.id.profileImageIv,
            // the remaining six lookups never run, and the message names profileImageIv.
            id = R.id.profileImageIv;
            CustomImageView profileImageIv = ViewFinder.findChildViewById(id, rootView);
            if (profileImageIv != null) {
                id = R.id.messageView;
                CustomMediumTV messageView = ViewFinder.findChildViewById(id, rootView);
                if (messageView != null) {
                    id = R.id.statusView;
                    CustomTV statusView = ViewFinder.findChildViewById(id, rootView);
                    if (statusView != null) {
                        id = R.id.timeView;
                        CustomTV timeView = ViewFinder.findChildViewById(id, rootView);
                        if (timeView != null) {
                            id = R.id.titleView;
                            CustomTV titleView = ViewFinder.findChildViewById(id, rootView);
                            if (titleView != null) {
                                id = R.id.creditLimitTv;
                                CustomTV creditLimitTv = ViewFinder.findChildViewById(id, rootView);
                                if (creditLimitTv != null) {
                                    // The last lookup; only a layout with all eight children gets
                                    // past it.
                                    id = R.id.settingsCache;
                                    TextViewRegular settingsCache = ViewFinder.findChildViewById(id, rootView);
                                    if (settingsCache != null) {
                                        // Even with every child found, this cast throws
                                        // ClassCastException if the root is not a LinearLayout.
                                        return new CustomerCardBinding((LinearLayout) rootView, cardRoot, profileImageIv, messageView, statusView, timeView, titleView, creditLimitTv, settingsCache);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. id then names that view, and getResourceName gives
        // its full package:type/name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
