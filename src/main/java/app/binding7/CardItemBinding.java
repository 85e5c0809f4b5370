/*
 * Holds typed references to the card, check box and custom image of one item layout, with the card
 * handed out as the root through getView. inflate is the entry point: it inflates the layout,
 * picks out the card, then finds both children inside that card by id.
 */
package app.binding7;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import com.elvovel.view.CustomImageView;

import app.binding2.ViewProvider;

public final class CardItemBinding implements ViewProvider {
    public final CardView cardView;
    public final CheckBox checkBox;
    public final CustomImageView imageView;

    public CardItemBinding(CheckBox checkBox, CardView cardView, CustomImageView customImageView) {
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.imageView = customImageView;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.cardView;
    }

    /** The image (layout id rxImageIv), as RxImageAdapter names it. */
    public CustomImageView getRxImageIv() {
        return this.imageView;
    }

    /** The entered tick (layout id checkboxCb). */
    public CheckBox getCheckboxCb() {
        return this.checkBox;
    }

    public static CardItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_rx_image, parent, attachToParent);
        // When attachToParent is true, LayoutInflater.inflate returns the parent rather than the
        // new view, so the card is taken as the parent's last child, which is the one just added.
        CardView card = (CardView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
        // findViewById returns null when the card lacks that id, and no check is made here, so the
        // binding can hold null children.
        return new CardItemBinding(card.findViewById(com.mononsoft.jerp.R.id.checkboxCb), card,
                card.findViewById(com.mononsoft.jerp.R.id.rxImageIv));
    }
}
