/*
 * Wraps one product row. bind takes an already inflated row, looks up its name, code, quantity,
 * icon and price views by id and keeps them with the root. getQtyTv and getRemoveIv return two of
 * them under the id names.
 */
package lanvizo;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elvovel.textview.TextViewMedium;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class SummaryItemBinding implements ViewProvider {
    public final LinearLayoutCompat root;

    public final CustomTV nameView;

    public final CustomTV codeView;

    public final TextViewMedium qtyView;

    public final AppCompatImageView iconView;

    public final CustomTV priceView;

    /**
     * Each argument is stored as given; bind supplies them in this order.
     */
    public SummaryItemBinding(
            LinearLayoutCompat root,
            CustomTV nameView,
            CustomTV codeView,
            TextViewMedium qtyView,
            AppCompatImageView iconView,
            CustomTV priceView
    ) {
        this.root = root;
        this.nameView = nameView;
        this.codeView = codeView;
        this.qtyView = qtyView;
        this.iconView = iconView;
        this.priceView = priceView;
    }

    @Override
    public View getView() {
        return root;
    }

    /** Binds a product row of the draft return (res/layout/summary_item.xml; app.pelvavia.PelvaViaProductAdapter). */
    public static SummaryItemBinding bind(View rootView) {
        // The row root must be a LinearLayoutCompat; the id qtyTv fills qtyView and removeIv fills
        // iconView, while the other three ids match their field names.
        return new SummaryItemBinding((LinearLayoutCompat) rootView,
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.nameView, rootView),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.codeView, rootView),
                app.views.ViewFinder.<TextViewMedium>findChildViewById(com.mononsoft.jerp.R.id.qtyTv, rootView),
                app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.removeIv, rootView),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.priceView, rootView));
    }

    // The quantity and the remove icon under the names the adapter uses.
    public TextViewMedium getQtyTv() { return qtyView; }
    /**
     * Returns the same object as iconView, so changes made through either reference affect one
     * view.
     */
    public AppCompatImageView getRemoveIv() { return iconView; }
}
