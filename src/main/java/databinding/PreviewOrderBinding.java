/*
 * Inflates the order preview screen and, in the constructor, looks up every view once. The
 * included toolbar and customer card are wrapped in their own bindings. Because of this, the
 * customer card carries all of OrderCustomerCardBinding's alias names. getItemsRv offers the cart
 * list under a second name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_preview_order.xml (com.jallatro.previeworder.PreviewOrderFragment;
 * app.cart.CartStateCollector names it app.cartbinding.PreviewOrderBinding and the list itemsRv).
 */
public final class PreviewOrderBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final OrderCustomerCardBinding customerCard;
    @NonNull
    public final CustomMediumTV emptyCart;
    @NonNull
    public final RecyclerView rvCartList;
    @NonNull
    public final CustomTV subTotalTv;
    @NonNull
    public final CustomTV vatTv;
    @NonNull
    public final CustomBoldTv grandTotalTv;
    @NonNull
    public final CustomBtn proceedBtn;

    private PreviewOrderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The toolbar and customer card are found as plain Views and bound by their own classes.
        // The customer card's root must be a CardView, because OrderCustomerCardBinding.bind casts
        // it.
        this.toolbar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, rootView));
        this.customerCard = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.customerCard, rootView));
        // The remaining lookups use ViewFinder's generic return, so each target type is inferred
        // from the field being assigned.
        this.emptyCart = ViewFinder.findChildViewById(R.id.emptyCart, rootView);
        this.rvCartList = ViewFinder.findChildViewById(R.id.rvCartList, rootView);
        this.subTotalTv = ViewFinder.findChildViewById(R.id.subTotalTv, rootView);
        this.vatTv = ViewFinder.findChildViewById(R.id.vatTv, rootView);
        this.grandTotalTv = ViewFinder.findChildViewById(R.id.grandTotalTv, rootView);
        this.proceedBtn = ViewFinder.findChildViewById(R.id.proceedBtn, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    /** The cart list, as app.cart.CartStateCollector names it. */
    @NonNull
    public RecyclerView getItemsRv() {
        return rvCartList;
    }

    @NonNull
    public static PreviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated detached and the whole tree is passed to the constructor, which
        // does all the lookups.
        return new PreviewOrderBinding(inflater.inflate(R.layout.fragment_preview_order, null, false));
    }
}
