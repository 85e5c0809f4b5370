/*
 * Binds one card row. inflate loads the card layout, attaches it to the parent if asked, then
 * finds the three labels by id and stores them with the card. getView returns the card as the
 * row's top view.
 */
package app.ui.cards3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

import com.mononsoft.jerp.R;

public final class CardItemBinding implements ViewProvider {
    public final CardView card;
    public final CustomTV primaryLabel;
    public final CustomMediumTV secondaryLabel;
    public final CustomTV valueLabel;

    public CardItemBinding(CardView card,
                           CustomTV primaryLabel,
                           CustomMediumTV secondaryLabel,
                           CustomTV valueLabel) {
        this.card = card;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.valueLabel = valueLabel;
    }

    @Override
    public View getView() { return card; }

    /** Inflates res/layout/item_survey_advisor.xml (the survey details rows, app.cyrebex.SurveyDetailsAdapter). */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to true, inflate would return the parent rather than the card, and the
        // CardView cast would fail. So the card is added by hand when requested, which needs a
        // non-null parent.
        CardView card = (CardView) inflater.inflate(R.layout.item_survey_advisor, parent, false);
        if (attachToParent) {
            parent.addView(card);
        }
        return new CardItemBinding(card, card.findViewById(R.id.primaryLabel), card.findViewById(R.id.secondaryLabel), card.findViewById(R.id.valueLabel));
    }
}
