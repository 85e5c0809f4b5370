package ui.binding.form;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * View holder for a card with a title, a divider and a value.
 */
public final class CardSummaryBinding implements ViewProvider {
    @NonNull
    public final View divider;
    @NonNull
    public final CustomMediumTV valueText;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CustomTV titleText;

    /**
     * Argument order is card, title, divider, value, which is not the field order.
     */
    public CardSummaryBinding(@NonNull CardView rootCard, @NonNull CustomTV titleText, @NonNull View divider, @NonNull CustomMediumTV valueText) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public final View getView() {
        // Returns rootCard.
        return rootCard;
    }
}
