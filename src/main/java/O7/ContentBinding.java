/*
 * Holds the product selection layout's views, found once from the inflated root so the fragment
 * reads fields rather than searching the view tree. inflate inflates the layout without a parent
 * and passes the root to the private constructor, which finds every child by id. The toolbar,
 * customer card and error panel are included layouts wrapped in their own bindings. Several views
 * are stored under two names, and getView hands the root to the host.
 */
package O7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import databinding.OrderCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_product_selection.xml
 * (com.jallatro.productselection.RegularOrderProductSelectionFragment). Its helpers name some views
 * otherwise: inputField = searchEt, subtitleView = the cart item count, titleView = the cart total,
 * proceedCl = the cart bar around proceedBtn. The search field is a CustomET (typed EditText here so
 * that its text reads as non-null).
 */
public final class ContentBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final OrderCustomerCardBinding customerCard;
    @NonNull
    public final EditText searchEt, inputField;
    @NonNull
    public final CustomTV cancelTv;
    @NonNull
    public final View cardLayout;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final View proceedCl;
    @NonNull
    public final CustomMediumTV subtitleView, titleView;
    @NonNull
    public final CustomBtn proceedBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    private ContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.toolbar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, rootView));
        this.customerCard = OrderCustomerCardBinding.bind(ViewFinder.<View>findChildViewById(R.id.customerCard, rootView));
        // This is a chained assignment, so inputField and searchEt hold the same EditText. Text or
        // listeners set through either name reach one view.
        this.searchEt = this.inputField = ViewFinder.findChildViewById(R.id.searchEt, rootView);
        this.cancelTv = ViewFinder.findChildViewById(R.id.cancelTv, rootView);
        this.cardLayout = ViewFinder.findChildViewById(R.id.cardLayout, rootView);
        this.itemRv = ViewFinder.findChildViewById(R.id.itemRv, rootView);
        this.proceedCl = ViewFinder.findChildViewById(R.id.proceedCl, rootView);
        // The field names differ from the ids: subtitleView comes from cartCountTv and titleView
        // from cartTotalTv. Code using these names is working with the cart's count and total.
        this.subtitleView = ViewFinder.findChildViewById(R.id.cartCountTv, rootView);
        this.titleView = ViewFinder.findChildViewById(R.id.cartTotalTv, rootView);
        this.proceedBtn = ViewFinder.findChildViewById(R.id.proceedBtn, rootView);
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false return the root detached, for the host to add.
        return new ContentBinding(inflater.inflate(R.layout.fragment_product_selection, null, false));
    }
}
