/*
 * View binding for a pending-return list item: inflate builds the card layout, and bind looks up
 * its five text views by id. The field names do not follow the ids: title holds the address view,
 * boldTitle the name, subtitle the date, mediumText the invoice and body the status.
 */
package ui.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardInfoBinding implements ViewProvider {
    public final CardView card;
    public final CustomMediumTV mediumText;
    public final CustomTV subtitle;
    public final CustomTV title;
    public final CustomBoldTv boldTitle;
    public final TextViewRegular body;

    public CardInfoBinding(CardView cardView, CustomTV customTV, CustomBoldTv customBoldTv, CustomTV customTV2, CustomMediumTV customMediumTV, TextViewRegular textViewRegular) {
        this.card = cardView;
        this.title = customTV;
        this.boldTitle = customBoldTv;
        this.subtitle = customTV2;
        this.mediumText = customMediumTV;
        this.body = textViewRegular;
    }

    @Override
    public final View getView() {
        return this.card;
    }

    /** The status badge (the TextViewRegular). */
    public final TextViewRegular getStatusTv() {
        return this.body;
    }

    public static CardInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent, so its layout params apply, but it is not
        // attached yet; it is added by hand only on request, and parent must then be non-null.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_pending_return, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** Binds res/layout/item_pending_return.xml. */
    public static CardInfoBinding bind(View root) {
        // The root must be the CardView itself, and each id must match its view type or the cast
        // throws; an id that is not found leaves its field null.
        return new CardInfoBinding((CardView) root,
                root.findViewById(com.mononsoft.jerp.R.id.pendingReturnAddressTv),
                root.findViewById(com.mononsoft.jerp.R.id.pendingReturnNameTv),
                root.findViewById(com.mononsoft.jerp.R.id.pendingReturnDateTv),
                root.findViewById(com.mononsoft.jerp.R.id.pendingReturnInvoiceTv),
                root.findViewById(com.mononsoft.jerp.R.id.pendingReturnStatusTv));
    }
}
