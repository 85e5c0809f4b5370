/*
 * Looks up every view of the customer selection layout once and keeps each in a public final
 * field, so the fragment and its helpers reach the search box, cancel text, list, progress bar,
 * toolbar and error panel without searching the tree again. The only way to get one is inflate,
 * which inflates the layout detached and passes its root to the private constructor. The toolbar
 * and error panel are included layouts, so they arrive wrapped in their own bindings instead of as
 * raw views.
 */
package app.customerselection.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_order_customer_selection.xml
 * (com.jallatro.customerselection.RegularOrderCustomerSelectionFragment; its code and helpers import
 * it as RecyclerFormBinding). The list is itemRv to the fragment and recyclerList to the paging
 * listener (the same view).
 */
public final class CustomerSelectionFormBinding implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final CustomTV cancelTv;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final RecyclerView itemRv, recyclerList;
    @NonNull
    public final ProgressBar progressPb;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * All lookups run here, once, against the freshly inflated root, and the fields are final, so
     * every inflation needs a new binding.
     */
    private CustomerSelectionFormBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.toolbar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, rootView));
        this.searchEt = ViewFinder.findChildViewById(R.id.searchEt, rootView);
        this.cancelTv = ViewFinder.findChildViewById(R.id.cancelTv, rootView);
        this.contentLayout = ViewFinder.findChildViewById(R.id.contentLayout, rootView);
        // One lookup feeds both names, so an adapter, layout manager or scroll listener set
        // through either field lands on the same list.
        this.itemRv = this.recyclerList = ViewFinder.findChildViewById(R.id.itemRv, rootView);
        this.progressPb = ViewFinder.findChildViewById(R.id.progressPb, rootView);
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CustomerSelectionFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and false, the view comes back unattached, and the caller places
        // getView() into its hierarchy.
        return new CustomerSelectionFormBinding(inflater.inflate(R.layout.fragment_order_customer_selection, null, false));
    }
}
