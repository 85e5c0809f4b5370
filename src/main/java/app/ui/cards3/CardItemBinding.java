package app.ui.cards3;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * Binding for one card row. The card view itself is the root.
 */
public final class CardItemBinding implements ViewProvider {
    public final CardView card;
    public final CustomTV primaryLabel;
    public final CustomMediumTV secondaryLabel;
    public final CustomTV valueLabel;

    /**
     * PrimaryLabel and valueLabel share a type, so only their position tells them apart.
     */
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
}
