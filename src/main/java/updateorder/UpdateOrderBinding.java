/*
 * Holds typed references to every view of the order update screen, looked up once when inflate()
 * creates the layout. The constructor binds the included toolbar, customer card and error panel
 * through their own bind methods, then looks up the list, dropdowns, totals and update button by
 * id. getDeliveryDateView and getTerritoryView return two of these same fields under the names
 * other helpers use.
 */
package updateorder;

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

import databinding.OrderCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * The order update (res/layout/fragment_update_order.xml): com.jallatro.updateorder.UpdateOrderFragment
 * and the dispatcher cases that serve it (app.order.ui.FragmentActionHandler 3, app.listeners.FragmentItemClickListener 10).
 */
public final class UpdateOrderBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding detail;
    @NonNull
    public final OrderCustomerCardBinding profile;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /**
     * Both are typed as plain View, so only View members such as visibility are reachable through
     * them.
     */
    @NonNull
    public final View scrollView, discountGroup;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final AutoCompleteTextView areaDropdown, routeDropdown;
    @NonNull
    public final CustomTV estimatedDeliveryDateTv, subtotalTv, vatTv, totalTv, discountTv;
    @NonNull
    public final AppCompatImageView estDeliveryDateIv;
    @NonNull
    public final CustomBoldTv payableTv;
    @NonNull
    public final CustomBtn updateBtn;

    /**
     * Only inflate calls this constructor. The toolbar is bound first, so if ToolbarBinding.bind
     * throws on a missing view, nothing after it is looked up and no binding is made.
     */
    private UpdateOrderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.detail = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.detail, rootView));
        this.profile = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.profile, rootView));
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
        // Each result is stored as returned; the generic return type is inferred from the declared
        // type of the field it is assigned to.
        this.scrollView = ViewFinder.findChildViewById(R.id.scrollView, rootView);
        this.discountGroup = ViewFinder.findChildViewById(R.id.discountGroup, rootView);
        this.itemsRv = ViewFinder.findChildViewById(R.id.itemsRv, rootView);
        this.areaDropdown = ViewFinder.findChildViewById(R.id.areaDropdown, rootView);
        this.routeDropdown = ViewFinder.findChildViewById(R.id.routeDropdown, rootView);
        this.estimatedDeliveryDateTv = ViewFinder.findChildViewById(R.id.estimatedDeliveryDateTv, rootView);
        this.estDeliveryDateIv = ViewFinder.findChildViewById(R.id.estDeliveryDateIv, rootView);
        this.subtotalTv = ViewFinder.findChildViewById(R.id.subtotalTv, rootView);
        this.vatTv = ViewFinder.findChildViewById(R.id.vatTv, rootView);
        this.totalTv = ViewFinder.findChildViewById(R.id.totalTv, rootView);
        this.discountTv = ViewFinder.findChildViewById(R.id.discountTv, rootView);
        this.payableTv = ViewFinder.findChildViewById(R.id.payableTv, rootView);
        this.updateBtn = ViewFinder.findChildViewById(R.id.updateBtn, rootView);
    }

    /** The shown delivery date (its tag holds it as dd MMM yyyy). */
    @NonNull
    public CustomTV getDeliveryDateView() {
        // Returns estimatedDeliveryDateTv itself, so text or a tag set under either name is the
        // same.
        return estimatedDeliveryDateTv;
    }

    /** The delivery area dropdown (its tag holds the picked area id). */
    @NonNull
    public AutoCompleteTextView getTerritoryView() {
        // Returns areaDropdown itself, not a copy.
        return areaDropdown;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static UpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so it belongs to no hierarchy
        // until a caller adds it.
        return new UpdateOrderBinding(inflater.inflate(R.layout.fragment_update_order, null, false));
    }
}
