/*
 * Groups a card view and four bold labels under two sets of names. The constructor stores each
 * label in a primary field and again in an alias field, and getRoot returns the card.
 */
package app.ui.cards2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardItemHolder implements ViewBinding {
    
    /**
     * Selector read by getRoot; every value, including ones outside 0 to 4, yields baseCard.
     */
    public final int viewType;
    public final CardView baseCard;
    public final CustomBoldTv captionText;
    public final CustomBoldTv menuLabel;
    public final CustomBoldTv leadLabel;
    public final CustomBoldTv favLabel;
    /** The names the product achievement page's totals card uses (app.orderhistory.StateCollector kind 11). */
    public final CustomBoldTv footerView;
    public final CustomBoldTv valueView;
    public final CustomBoldTv subtitleView;
    public final CustomBoldTv titleView;
    
    public CardItemHolder(
            CardView baseCard,
            CustomBoldTv captionText,
            CustomBoldTv menuLabel,
            CustomBoldTv leadLabel,
            CustomBoldTv favLabel,
            int viewType) {
        this.viewType = viewType;
        this.baseCard = baseCard;
        this.captionText = captionText;
        this.menuLabel = menuLabel;
        this.leadLabel = leadLabel;
        this.favLabel = favLabel;
        // The aliases share the same objects: footerView is captionText, valueView is menuLabel,
        // subtitleView is leadLabel and titleView is favLabel, so a change made through one name
        // shows through the other.
        this.footerView = captionText;
        this.valueView = menuLabel;
        this.subtitleView = leadLabel;
        this.titleView = favLabel;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        switch (viewType) {
            case 0:
                return baseCard;
            case 1:
                return baseCard;
            case 2:
                return baseCard;
            case 3:
                return baseCard;
            case 4:
                return baseCard;
            default:
                return baseCard;
        }
    }
}
