/*
 * Binds the product-details sheet: a LinearLayoutCompat root holding one RecyclerView, reachable
 * as list or insideItemRv, with getView and getRoot returning the same root.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearListBinding implements app.binding2.ViewProvider {
    public final LinearLayoutCompat root;
    public final RecyclerView list;
    /** The list under the name the product details sheet uses. */
    public final RecyclerView insideItemRv;

    public LinearListBinding(LinearLayoutCompat root, RecyclerView list) {
        this.root = root;
        this.list = list;
        this.insideItemRv = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/sheet_product_summary_details.xml (pelvomex.ui.ProductSummaryDetailsFragment). */
    public static LinearListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent, so layout params on the XML root are not applied by this
        // inflation and nothing is attached.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.sheet_product_summary_details, null, false);
        // The list lookup is not null-checked; a root that is not a LinearLayoutCompat fails the
        // cast.
        return new LinearListBinding((LinearLayoutCompat) root,
                app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.insideItemRv, root));
    }
}
