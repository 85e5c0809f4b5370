package ui.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Holds the views of a card layout. getView returns the CardView, so the card is the root that
 * callers attach.
 */
public final class CardInfoBinding implements ViewProvider {
    public final CardView card;
    public final CustomMediumTV mediumText;
    public final CustomTV subtitle;
    public final CustomTV title;
    public final CustomBoldTv boldTitle;
    public final TextViewRegular body;

    /**
     * title and subtitle are both CustomTV, as the second and fourth arguments, so swapping them
     * still compiles.
     */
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
}
