/*
 * Binds the customer card that several order screens include, finding nine views once and storing
 * each under every name those screens use. bind takes the card's root, which must be a CardView
 * because it is cast, and looks up the eight children through ViewFinder. The constructor then
 * fans each view out into its group of alias fields. Because the aliases all hold one reference,
 * setting text or visibility through any name of a group changes what every other name of that
 * group shows.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The customer card of the order screens (res/layout/layout_order_customer_card.xml). Each screen
 * was written with its own names for the card's views; every name below holds the same view as the
 * others of its line: name (customerName, messageView, tvCustomerName), phone (phoneTv,
 * tvCustomerPhone), address (addressTv, timeView, tvCustomerAddress), area (areaTv, titleView,
 * tvCustomerArea), the Cash/Credit badge (flagTv, settingsCache, tvCreditFlag), the card (card); the
 * order details name the card's views statusView (phone), valueView (due), settingsParser (image), cardRoot.
 */
public final class OrderCustomerCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * card and cardRoot are both the root passed to bind, the same object that getRoot returns.
     */
    @NonNull
    public final CardView card, cardRoot;
    @NonNull
    public final CustomImageView profileImageIv, settingsParser;
    @NonNull
    public final CustomMediumTV customerName, messageView, tvCustomerName;
    @NonNull
    public final CustomTV phoneTv, tvCustomerPhone, statusView;
    @NonNull
    public final CustomTV addressTv, timeView, tvCustomerAddress;
    @NonNull
    public final CustomTV areaTv, titleView, tvCustomerArea;
    /**
     * currentDueTv and valueView are one view. creditLimitTv has no second name.
     */
    @NonNull
    public final CustomTV currentDueTv, valueView;
    @NonNull
    public final CustomTV creditLimitTv;
    @NonNull
    public final TextViewRegular flagTv, settingsCache, tvCreditFlag;

    private OrderCustomerCardBinding(@NonNull CardView rootView, @NonNull CustomImageView profileImageIv,
            @NonNull CustomMediumTV name, @NonNull CustomTV phone, @NonNull CustomTV address,
            @NonNull CustomTV area, @NonNull CustomTV currentDueTv, @NonNull CustomTV creditLimitTv,
            @NonNull TextViewRegular flag) {
        this.rootView = rootView;
        // Each chained assignment stores one reference in every name on its line. No view is
        // created or duplicated, so a group of three names still means a single widget on screen.
        this.card = this.cardRoot = rootView;
        this.profileImageIv = this.settingsParser = profileImageIv;
        this.customerName = this.messageView = this.tvCustomerName = name;
        this.phoneTv = this.tvCustomerPhone = this.statusView = phone;
        this.addressTv = this.timeView = this.tvCustomerAddress = address;
        this.areaTv = this.titleView = this.tvCustomerArea = area;
        this.currentDueTv = this.valueView = currentDueTv;
        this.creditLimitTv = creditLimitTv;
        this.flagTv = this.settingsCache = this.tvCreditFlag = flag;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /** Binds the included card whose root is [rootView]. */
    @NonNull
    public static OrderCustomerCardBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the included root is not a CardView.
        return new OrderCustomerCardBinding((CardView) rootView,
                ViewFinder.<CustomImageView>findChildViewById(R.id.profileImageIv, rootView),
                ViewFinder.<CustomMediumTV>findChildViewById(R.id.customerNameTv, rootView),
                ViewFinder.<CustomTV>findChildViewById(R.id.customerPhoneTv, rootView),
                ViewFinder.<CustomTV>findChildViewById(R.id.customerAddressTv, rootView),
                ViewFinder.<CustomTV>findChildViewById(R.id.customerAreaTv, rootView),
                ViewFinder.<CustomTV>findChildViewById(R.id.currentDueTv, rootView),
                ViewFinder.<CustomTV>findChildViewById(R.id.creditLimitTv, rootView),
                ViewFinder.<TextViewRegular>findChildViewById(R.id.creditFlagTv, rootView));
    }

    // The review order details (app.reviewdetails.ReviewStateHandler) names these two so.
    public CustomMediumTV getCustomerNameTv() {
        return customerName;
    }

    public TextViewRegular getCreditFlagTv() {
        return flagTv;
    }

    // The order update (com.jallatro.updateorder.UpdateOrderFragment) names these so.
    public CustomTV getPhone() {
        // getPhone, getAddress and getArea return the first name of each group. They therefore
        // reach the same views as tvCustomerPhone, tvCustomerAddress and tvCustomerArea.
        return phoneTv;
    }

    public CustomTV getAddress() {
        return addressTv;
    }

    public CustomTV getArea() {
        return areaTv;
    }

    public TextViewRegular getCreditFlag() {
        // getCreditFlag and getCreditFlagTv both return flagTv, so either screen's code sets the
        // same badge.
        return flagTv;
    }
}
