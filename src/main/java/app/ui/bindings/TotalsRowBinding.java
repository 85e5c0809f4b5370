/*
 * Holds one price row: a LinearLayoutCompat root and five text views. The static inflate builds
 * the row from its layout, looks up each view by id inside that root and passes them to the
 * constructor in the order first to fifth. After that the instance only serves these references
 * and returns the root from getView.
 */
package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class TotalsRowBinding implements ViewProvider {
    public final LinearLayoutCompat rootView;

    public final CustomTV first;

    public final CustomTV second;

    public final CustomTV third;

    public final CustomTV fourth;

    public final CustomTV fifth;

    public TotalsRowBinding(LinearLayoutCompat rootView, CustomTV first,
                            CustomTV second, CustomTV third,
                            CustomTV fourth, CustomTV fifth) {
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /** A product row of the order details (res/layout/item_order_price.xml): first the line total,
     * second the name, third the quantity, fourth TP + VAT, fifth TP. */
    public static TotalsRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the row layout params suited to
        // that parent. Attaching is then done by hand only when asked, and in that case parent
        // must be non-null.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_order_price, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's root element to be a LinearLayoutCompat; otherwise it
        // throws ClassCastException.
        return new TotalsRowBinding((LinearLayoutCompat) root,
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTotalTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceProductNameTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceQtyTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTpVatTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceTpTv, root));
    }
}
