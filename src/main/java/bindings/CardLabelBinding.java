package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomBoldTv;

/**
 * Immutable holder of a card root and its one label; g() returns the card.
 */
public final class CardLabelBinding implements ViewBinding {
    public final CardView root;
    public final CustomBoldTv label;

    public CardLabelBinding(CardView root, CustomBoldTv label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
