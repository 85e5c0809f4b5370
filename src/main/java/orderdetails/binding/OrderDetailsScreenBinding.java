/*
 * Holds the order details layout's views, each found once by id when the binding is built, and
 * hands out its root as a ViewProvider. Three fields wrap included layouts in their own bindings;
 * the rest are the views themselves, some under the positional names the state handler reads. The
 * fragment inflates the binding, attaches getView itself and then reads the fields directly.
 * Nothing is looked up again later, so every field keeps the view found at creation for the
 * binding's whole life.
 */
package orderdetails.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import databinding.OrderCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_order_details.xml (com.jallatro.orderdetails.OrderDetailsFragment and
 * orderdetails.OrderDetailsStateHandler, which names them by position: valueB = the order number,
 * labelA = the status badge, labelC = gross TP, valueD = VAT, valueA = gross total, labelB = the TP
 * discount, labelD = the special discount, valueC = the payable total, valueE = its rounding,
 * detailsGroup / footerGroup = the discount and special discount rows, body = the actions row).
 */
public final class OrderDetailsScreenBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding footerBar;
    @NonNull
    public final OrderCustomerCardBinding header;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final View scroll;
    @NonNull
    public final CustomMediumTV orderNoTv, valueB;
    @NonNull
    public final TextViewRegular labelA;
    @NonNull
    public final RecyclerView items;
    @NonNull
    public final CustomTV labelC, valueD, valueA, labelB, labelD, valueE;
    @NonNull
    public final CustomBoldTv valueC;
    @NonNull
    public final View detailsGroup, footerGroup, body;
    @NonNull
    public final CustomBtn cancelBtn;

    /**
     * The constructor is private, so instances come only from inflate. Each field takes whatever
     * findChildViewById returns for its id.
     */
    private OrderDetailsScreenBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // footerBar is bound through ToolbarBinding, so the view under the footerBar id has to be
        // laid out the way that binding expects.
        this.footerBar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.footerBar, rootView));
        this.header = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.header, rootView));
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
        this.scroll = ViewFinder.findChildViewById(R.id.scroll, rootView);
        // Chained assignment: orderNoTv and valueB hold the same view, so text written through
        // either name appears in one place.
        this.orderNoTv = this.valueB = ViewFinder.findChildViewById(R.id.orderNoTv, rootView);
        this.labelA = ViewFinder.findChildViewById(R.id.orderStatusTv, rootView);
        this.items = ViewFinder.findChildViewById(R.id.items, rootView);
        this.labelC = ViewFinder.findChildViewById(R.id.grossTpTv, rootView);
        this.valueD = ViewFinder.findChildViewById(R.id.vatTv, rootView);
        this.valueA = ViewFinder.findChildViewById(R.id.grossTotalTv, rootView);
        this.labelB = ViewFinder.findChildViewById(R.id.discountTv, rootView);
        this.labelD = ViewFinder.findChildViewById(R.id.specialDiscountTv, rootView);
        this.valueC = ViewFinder.findChildViewById(R.id.payableTv, rootView);
        this.valueE = ViewFinder.findChildViewById(R.id.roundingTv, rootView);
        this.detailsGroup = ViewFinder.findChildViewById(R.id.discountRow, rootView);
        this.footerGroup = ViewFinder.findChildViewById(R.id.specialDiscountRow, rootView);
        this.body = ViewFinder.findChildViewById(R.id.actionsRow, rootView);
        this.cancelBtn = ViewFinder.findChildViewById(R.id.cancelBtn, rootView);
    }

    @NonNull
    @Override
    public View getView() {
        // Returns the same root view for the binding's whole life.
        return rootView;
    }

    @NonNull
    public static OrderDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params here; the caller attaches the view itself.
        return new OrderDetailsScreenBinding(inflater.inflate(R.layout.fragment_order_details, null, false));
    }
}
