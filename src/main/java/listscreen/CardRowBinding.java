/*
 * Holds the views of one credit-limit request row: a CardView with title, subtitle, value, label
 * and amount texts. It can build itself from the item_credit_limit_request layout. inflate creates
 * the tree, attaches it only on request, and resolves each child with findViewById before passing
 * them all to the constructor.
 */
package listscreen;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardRowBinding implements ViewProvider {
    public final CardView root;

    public final CustomMediumTV titleText;

    public final CustomTV subtitleText;

    public final CustomTV valueText;

    public final CustomMediumTV labelText;

    public final CustomMediumTV amountText;

    public CardRowBinding(
            CardView root,
            CustomMediumTV titleText,
            CustomTV subtitleText,
            CustomTV valueText,
            CustomMediumTV labelText,
            CustomMediumTV amountText
    ) {
        this.root         = root;
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
        this.valueText    = valueText;
        this.labelText    = labelText;
        this.amountText   = amountText;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/item_credit_limit_request.xml (one credit-limit request). */
    public static CardRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the view by hand when attachToParent is true, so root is
        // always the row. In that case parent must be non-null.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_credit_limit_request, parent, false);
        if (attachToParent) parent.addView(root);
        // The root cast needs a CardView at the top of the layout. findViewById returns null for
        // an absent id, and that null is stored in the field.
        return new CardRowBinding((CardView) root, root.findViewById(com.mononsoft.jerp.R.id.titleText),
                root.findViewById(com.mononsoft.jerp.R.id.subtitleText), root.findViewById(com.mononsoft.jerp.R.id.valueText),
                root.findViewById(com.mononsoft.jerp.R.id.labelText), root.findViewById(com.mononsoft.jerp.R.id.amountText));
    }
}
