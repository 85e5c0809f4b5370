/*
 * Binds the place-order screen's views in one go. inflate builds the layout with no parent, and
 * the private constructor fills each field by looking up its id under the root. The toolbar,
 * customer card and error panel are bound through their own bindings. getView returns the root for
 * the fragment to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_place_order.xml (com.jallatro.placeorder.PlaceOrderFragment and its
 * helpers in app/order/ui): dropdown is the area (its tag the area id), estimatedDeliveryDateTv's tag
 * the picked delivery date, labelOne the special discount.
 */
public final class FragmentPlaceOrderBinding implements ViewProvider {
    /**
     * Private: callers reach the root through getView.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final OrderCustomerCardBinding include;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final View scrollView;
    @NonNull
    public final AutoCompleteTextView dropdown;
    @NonNull
    public final CustomTV estimatedDeliveryDateTv;
    @NonNull
    public final AppCompatImageView estDeliveryDateIv;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV tvSubTotal, tvTotalVat, tvTotal, tvTotalDiscount, labelOne;
    /**
     * Held as plain View, so only View members such as visibility are available without a cast.
     */
    @NonNull
    public final View discountGroup, specialDiscountGroup;
    @NonNull
    public final CustomBoldTv tvAclTotal;
    @NonNull
    public final CustomBtn placeOrderBtn;

    /**
     * Private, so inflate is the only way to build this binding.
     */
    private FragmentPlaceOrderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The three included layouts are bound through their own bind methods, on the view found
        // at each include's id.
        this.toolbarLayout = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbarLayout, rootView));
        this.include = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.include, rootView));
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
        this.scrollView = ViewFinder.findChildViewById(R.id.scrollView, rootView);
        this.dropdown = ViewFinder.findChildViewById(R.id.dropdown, rootView);
        this.estimatedDeliveryDateTv = ViewFinder.findChildViewById(R.id.estimatedDeliveryDateTv, rootView);
        this.estDeliveryDateIv = ViewFinder.findChildViewById(R.id.estDeliveryDateIv, rootView);
        this.itemsRv = ViewFinder.findChildViewById(R.id.itemsRv, rootView);
        this.tvSubTotal = ViewFinder.findChildViewById(R.id.tvSubTotal, rootView);
        this.tvTotalVat = ViewFinder.findChildViewById(R.id.tvTotalVat, rootView);
        this.tvTotal = ViewFinder.findChildViewById(R.id.tvTotal, rootView);
        this.tvTotalDiscount = ViewFinder.findChildViewById(R.id.tvTotalDiscount, rootView);
        // The field name differs from the id, so search the layout for specialDiscountTv, not
        // labelOne.
        this.labelOne = ViewFinder.findChildViewById(R.id.specialDiscountTv, rootView);
        this.discountGroup = ViewFinder.findChildViewById(R.id.discountGroup, rootView);
        this.specialDiscountGroup = ViewFinder.findChildViewById(R.id.specialDiscountGroup, rootView);
        this.tvAclTotal = ViewFinder.findChildViewById(R.id.tvAclTotal, rootView);
        this.placeOrderBtn = ViewFinder.findChildViewById(R.id.placeOrderBtn, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and never attached, so the XML root's layout params are
        // dropped; the fragment receives the view through getView.
        return new FragmentPlaceOrderBinding(inflater.inflate(R.layout.fragment_place_order, null, false));
    }

    /** The delivery date under the name app.listeners.FragmentItemClickListener 1 uses. */
    public CustomTV getSubtitleView() {
        // Returns the same view as estimatedDeliveryDateTv, so text or a tag set through either
        // name shows through the other.
        return estimatedDeliveryDateTv;
    }
}
