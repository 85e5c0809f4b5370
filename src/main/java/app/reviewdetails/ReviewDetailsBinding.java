/*
 * Binds the review details layout in one step. The private constructor looks up every view by id
 * and wraps the toolbar, customer card and error panel in their own bindings. Fields are assigned
 * straight from the lookups, with no per-id missing-view message. The only entry point is inflate,
 * which always inflates without a parent.
 */
package app.reviewdetails;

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
 * The review order details (res/layout/fragment_review_order_details.xml): what
 * com.jallatro.revieworderdetails.ReviewOrderDetailsFragment and ReviewStateHandler show.
 */
public final class ReviewDetailsBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final OrderCustomerCardBinding customerLayout;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /**
     * Typed only as View, so callers get plain View members on these three, nothing more specific.
     */
    @NonNull
    public final View scrollView, discountGroup, specialDiscountGroup;
    @NonNull
    public final CustomMediumTV orderNoTv;
    @NonNull
    public final TextViewRegular orderStatusTv;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV tpAmountTv, vatAmountTv, grossTotalTv, discountAmountTv, specialDiscountAmountTv, roundingAmountTv;
    @NonNull
    public final CustomBoldTv netPayableTv;
    @NonNull
    public final CustomBtn verifyOrderBtn, rejectOrderBtn, cancelVerificationBtn;

    /**
     * Private: instances come only from inflate, so the constructor always receives a freshly
     * inflated tree.
     */
    private ReviewDetailsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // The toolbar, customer card and error panel are looked up as plain Views and wrapped at
        // once in their own bindings. The screen reads these bindings rather than the raw views.
        this.toolbar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, rootView));
        this.customerLayout = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.customerLayout, rootView));
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
        // errorHandler in ReviewDetailsAliases builds the screen's Holder from this view and
        // errorUi.
        this.scrollView = ViewFinder.findChildViewById(R.id.scrollView, rootView);
        this.discountGroup = ViewFinder.findChildViewById(R.id.discountGroup, rootView);
        this.specialDiscountGroup = ViewFinder.findChildViewById(R.id.specialDiscountGroup, rootView);
        this.orderNoTv = ViewFinder.findChildViewById(R.id.orderNoTv, rootView);
        this.orderStatusTv = ViewFinder.findChildViewById(R.id.orderStatusTv, rootView);
        this.itemsRv = ViewFinder.findChildViewById(R.id.itemsRv, rootView);
        this.tpAmountTv = ViewFinder.findChildViewById(R.id.tpAmountTv, rootView);
        this.vatAmountTv = ViewFinder.findChildViewById(R.id.vatAmountTv, rootView);
        this.grossTotalTv = ViewFinder.findChildViewById(R.id.grossTotalTv, rootView);
        this.discountAmountTv = ViewFinder.findChildViewById(R.id.discountAmountTv, rootView);
        this.specialDiscountAmountTv = ViewFinder.findChildViewById(R.id.specialDiscountAmountTv, rootView);
        this.roundingAmountTv = ViewFinder.findChildViewById(R.id.roundingAmountTv, rootView);
        this.netPayableTv = ViewFinder.findChildViewById(R.id.netPayableTv, rootView);
        this.verifyOrderBtn = ViewFinder.findChildViewById(R.id.verifyOrderBtn, rootView);
        this.rejectOrderBtn = ViewFinder.findChildViewById(R.id.rejectOrderBtn, rootView);
        this.cancelVerificationBtn = ViewFinder.findChildViewById(R.id.cancelVerificationBtn, rootView);
    }

    /** The toolbar under the name ReviewStateHandler uses (its "Update" link). */
    @NonNull
    public ToolbarBinding getHeaderLayout() {
        // Returns the same binding as toolbar, so changes through either name reach one toolbar.
        return toolbar;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With null as parent, the root's XML layout params are not applied until the view is
        // added to a container. false keeps the view detached.
        return new ReviewDetailsBinding(inflater.inflate(R.layout.fragment_review_order_details, null, false));
    }
}
