/*
 * Binds the brand row layout item_brand_product. inflate creates the row view, and the private
 * constructor looks up its one text view by id under that root. getRoot returns that same root.
 * The layout's root element must be a CustomConstraintLayout, or the cast in inflate throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/** One brand of the brand priority sheet (app.calralia.brandproduct.BrandProductListAdapter, res/layout/item_brand_product.xml). */
public final class BrandProductItemBinding implements ViewBinding {
    public final CustomConstraintLayout root;
    public final CustomTV brandTv;

    private BrandProductItemBinding(CustomConstraintLayout root) {
        this.root = root;
        brandTv = ViewFinder.findChildViewById(R.id.brandTv, root);
    }

    @Override
    public CustomConstraintLayout getRoot() {
        return root;
    }

    public static BrandProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent with attach false still gives the row the parent's layout params.
        // Attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.item_brand_product, parent, false);
        if (attach) parent.addView(root);
        return new BrandProductItemBinding((CustomConstraintLayout) root);
    }
}
