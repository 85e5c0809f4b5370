package app.binding.first;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Card binding. root is the CardView and the other fields are its text views.
 */
public final class CardStatsBinding implements ViewProvider {
    public final CardView root;
    public final CustomTV firstText;
    public final CustomTV secondText;
    public final CustomMediumTV mediumText;
    public final CustomTV thirdText;
    public final CustomTV fourthText;

    /**
     * The medium text is the fourth argument, between secondText and thirdText, matching the field
     * order.
     */
    public CardStatsBinding(CardView cardView, CustomTV customTV, CustomTV customTV2, CustomMediumTV customMediumTV, CustomTV customTV3, CustomTV customTV4) {
        this.root = cardView;
        this.firstText = customTV;
        this.secondText = customTV2;
        this.mediumText = customMediumTV;
        this.thirdText = customTV3;
        this.fourthText = customTV4;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
