/*
 * View binding for the item_pending_customer row: the CardView root plus four text views found by
 * id.
 */
package view.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class CardTextBinding implements ViewProvider {
    public final CardView root;
    public final CustomTV title;
    public final CustomMediumTV subtitle;
    public final TextViewRegular label;
    public final CustomMediumTV amount;
    public CardTextBinding(final CardView root, final CustomTV title,
                           final CustomMediumTV subtitle, final TextViewRegular label,
                           final CustomMediumTV amount) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.amount = amount;
    }
    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/item_pending_customer.xml (one new customer waiting for approval). */
    public static CardTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so the parent still supplies layout params;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_pending_customer, parent, false);
        if (attachToParent) parent.addView(root);
        // The root must be a CardView, and each findViewById result is cast to its constructor
        // parameter type, so a missing id becomes a null field rather than an exception.
        return new CardTextBinding((CardView) root, root.findViewById(com.mononsoft.jerp.R.id.title),
                root.findViewById(com.mononsoft.jerp.R.id.subtitle), root.findViewById(com.mononsoft.jerp.R.id.label),
                root.findViewById(com.mononsoft.jerp.R.id.amount));
    }
}
