/*
 * Holds the views of one product-class row: a CardView root and its bold label, which titleTv also
 * exposes under a second name.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardLabelBinding implements ViewBinding {
    public final CardView root;
    public final CustomBoldTv label;
    /** The label under the name the product achievement page uses. */
    public final CustomBoldTv titleTv;

    public CardLabelBinding(CardView root, CustomBoldTv label) {
        this.root = root;
        this.label = label;
        this.titleTv = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates a row of res/layout/item_product_class.xml (pelvomex.ui.ProductSummaryAdapter). */
    public static CardLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so parent's layout params apply, but never attaches there.
        // Attaching is done by hand only when asked, and then parent must be non-null.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_product_class, parent, false);
        if (attachToParent) parent.addView(root);
        // The layout root must be a CardView or this cast throws; the label lookup is not
        // null-checked.
        return new CardLabelBinding((CardView) root,
                app.views.ViewFinder.<CustomBoldTv>findChildViewById(com.mononsoft.jerp.R.id.titleTv, root));
    }
}
