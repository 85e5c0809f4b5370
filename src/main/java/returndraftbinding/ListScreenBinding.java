/*
 * Binds the draft return's product selection layout, resolving every view once in the private
 * constructor from the inflated root. inflate is the only way to build it. The toolbar, customer
 * card and error panel are included layouts wrapped in their own bindings.
 */
package returndraftbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomET;
import com.mononsoft.jerp.R;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

/**
 * The draft return's product selection (res/layout/fragment_return_draft_products.xml;
 * com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment): toolbar, the
 * customer card, search (searchEt, also named searchInput), the product cards, Proceed.
 */
public final class ListScreenBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    public final DetailItemBinding toolbar;
    public final ReturnCustomerCardBinding customerInfo;
    public final CustomET searchEt, searchInput;
    public final AppCompatImageView cancelTv;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemRv;
    public final ErrorLayoutBinding errorUi;
    public final CustomBtn proceedBtn;

    private ListScreenBinding(@NonNull ConstraintLayout root) {
        this.root = root;
        // Each included layout is found by its include id and then bound, so its own children
        // resolve under that included root.
        this.toolbar = DetailItemBinding.bind(ViewFinder.findChildViewById(R.id.toolbar, root));
        this.customerInfo = ReturnCustomerCardBinding.bind(ViewFinder.findChildViewById(R.id.customerInfo, root));
        // A chained assignment, so both fields receive the same lookup result and always refer to
        // the same view.
        this.searchEt = this.searchInput = ViewFinder.findChildViewById(R.id.searchEt, root);
        this.cancelTv = ViewFinder.findChildViewById(R.id.cancelTv, root);
        this.contentLayout = ViewFinder.findChildViewById(R.id.contentLayout, root);
        this.itemRv = ViewFinder.findChildViewById(R.id.itemRv, root);
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.findChildViewById(R.id.errorUi, root));
        this.proceedBtn = ViewFinder.findChildViewById(R.id.proceedBtn, root);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout root must be a ConstraintLayout for this cast to succeed. The root is
        // inflated detached, and the caller attaches it through getView.
        return new ListScreenBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_return_draft_products, null, false));
    }
}
