/*
 * View binding for the review-product-returns screen: a root ConstraintLayout, a RecyclerView, and
 * nested bindings for the included app bar and error panel.
 */
package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class ConstraintListBinding implements ViewProvider {
    public final DetailItemBinding appBar;
    public final ErrorLayoutBinding include;
    public final RecyclerView recycler;
    public final ConstraintLayout root;

    /**
     * The argument order differs from the field order: the app bar binding comes first, then the
     * root, the list and the error panel.
     */
    public ConstraintListBinding(DetailItemBinding detailItemBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, ErrorLayoutBinding errorLayoutBinding) {
        this.root = constraintLayout;
        this.include = errorLayoutBinding;
        this.recycler = recyclerView;
        this.appBar = detailItemBinding;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    /** The error/loading panel (include errorUi) and the list, under the names the screen uses. */
    public final ErrorLayoutBinding getErrorUi() {
        return this.include;
    }

    public final RecyclerView getItemRv() {
        return this.recycler;
    }

    public static ConstraintListBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated without a parent, so the root's layout params from the XML are
        // not resolved against any container, and the caller must attach the view itself.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.fragment_review_product_returns, null, false));
    }

    /** Binds res/layout/fragment_review_product_returns.xml. */
    public static ConstraintListBinding bind(View root) {
        // The nested bindings are built first, from the included views found by id; the root must
        // be a ConstraintLayout or the cast throws.
        return new ConstraintListBinding(
                DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.appBar)),
                (ConstraintLayout) root,
                root.findViewById(com.mononsoft.jerp.R.id.itemRv),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)));
    }
}
