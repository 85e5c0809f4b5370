/*
 * View binding for a batch card: a CardView root holding label, value, detail and footer text
 * views, created by inflating item_batch_card and looking each child up by id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardItemBinding implements ViewProvider {

    public final CardView cardView;

    public final CustomMediumTV labelText;

    public final CustomTV valueText;

    public final TextViewRegular detailText;

    public final CustomBoldTv footerText;

    public CardItemBinding(CardView cardView, CustomMediumTV labelText, CustomTV valueText, TextViewRegular detailText, CustomBoldTv secondaryTextView) {
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = secondaryTextView;
    }

    @Override
    public final View getView() {
        return this.cardView;
    }

    // One batch of the batch search (app.ui.base2.BatchAdapter, res/layout/item_batch_card.xml):
    // batch no, box size, mfg-exp dates, price.
    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflates with attach false and adds the view by hand, so parent must be non-null when
        // attach is true.
        View v = inflater.inflate(com.mononsoft.jerp.R.layout.item_batch_card, parent, false);
        if (attach) parent.addView(v);
        // The root is cast to CardView, so the layout's root must be one; the children are looked
        // up beneath it and passed in label, value, detail, footer order.
        return new CardItemBinding((CardView) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.labelText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.valueText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.detailText, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.footerText, v));
    }
}
