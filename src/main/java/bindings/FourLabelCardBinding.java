/*
 * Holds one product-detail row: a LinearLayoutCompat root and four CustomTV labels under the ids
 * first to fourth. It has the same shape as FourLabelBinding but implements ViewBinding directly,
 * so it has getRoot and no getView.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;

public final class FourLabelCardBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomTV first;
    public final CustomTV second;
    public final CustomTV third;
    public final CustomTV fourth;

    public FourLabelCardBinding(LinearLayoutCompat root, CustomTV first, CustomTV second, CustomTV third, CustomTV fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates a row of res/layout/item_product_detail.xml (pelvomex.ui.ProductSummaryDetailsAdapter). */
    public static FourLabelCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_product_detail, parent, false);
        // Parent supplies layout params only; the row is added to it by hand when attachToParent
        // is true, and then parent must be non-null.
        if (attachToParent) parent.addView(root);
        // Labels are passed in constructor order, first to fourth, and the lookups are not
        // null-checked.
        return new FourLabelCardBinding((LinearLayoutCompat) root,
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.first, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.second, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.third, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.fourth, root));
    }
}
