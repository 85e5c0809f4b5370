package app.ui.panels;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardSlotBinding implements ViewProvider {
    /**
     * Set from the constructor's last argument and read only by getView, where no value, including
     * 0, changes the result.
     */
    public final int variant;
    public final CardView cardView;
    public final CustomBoldTv labelText;
    public final CustomBoldTv valueText;
    public final CustomBoldTv hintText;

    public CardSlotBinding(CardView cardView, CustomBoldTv labelText, CustomBoldTv valueText, CustomBoldTv hintText, int variant) {
        this.variant = variant;
        this.cardView = cardView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public final View getView() {
        // Every layout variant uses the card as its root
        switch (this.variant) {
            case 0:
                return this.cardView;
            // Any other variant lands here, so getView returns null only if cardView is null.
            default:
                return this.cardView;
        }
    }
}
