/*
 * Holds direct references to the product list layout's views, found once from the inflated root so
 * a screen reads fields instead of searching the tree again. inflate is the only way in: it
 * inflates the layout detached and hands the root to the private constructor, which finds each
 * child by id. getView returns that root for the host to attach.
 */
package M7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

import toolbarbinding.ToolbarBinding;

/**
 * The views of res/layout/fragment_product_list.xml (com.jallatro.products.ProductListFragment; its
 * click handler names it ProductListBinding). The search field is a CustomET (typed EditText here so
 * that its text reads as non-null).
 */
public final class HistoryBindingM7 implements ViewProvider {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText searchEt;
    /** The search field by the name app.galtator.SearchSubmitListener reads (the same view). */
    @NonNull
    public final EditText searchField;
    @NonNull
    public final CustomTV cancelTv;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    private HistoryBindingM7(@NonNull View rootView) {
        this.rootView = rootView;
        // The toolbar and error panel are included layouts, so their roots are found here and
        // wrapped in their own bindings rather than stored as plain views.
        this.toolbar = ToolbarBinding.bind(ViewFinder.<View>findChildViewById(R.id.toolbar, rootView));
        this.searchEt = ViewFinder.findChildViewById(R.id.searchEt, rootView);
        this.searchField = searchEt;
        this.cancelTv = ViewFinder.findChildViewById(R.id.cancelTv, rootView);
        this.itemRv = ViewFinder.findChildViewById(R.id.itemRv, rootView);
        this.errorUi = ErrorLayoutBinding.bind(ViewFinder.<View>findChildViewById(R.id.errorUi, rootView));
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    public static HistoryBindingM7 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the root comes back detached, so the host must
        // add it to its container itself.
        return new HistoryBindingM7(inflater.inflate(R.layout.fragment_product_list, null, false));
    }
}
