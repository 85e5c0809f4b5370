package ui.binding.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.elvovel.view.CustomImageView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

/**
 * View holder for one card row: title, subtitle, two amounts and an avatar.
 */
public final class CardItemBinding implements ViewProvider {
    @NonNull
    public final CustomImageView avatarImage;
    @NonNull
    public final CustomMediumTV amountText;
    @NonNull
    public final CustomMediumTV balanceText;
    @NonNull
    public final CustomTV subtitleText;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final CustomTV titleText;

    /**
     * Argument order differs from field order, so match this signature when calling.
     */
    public CardItemBinding(@NonNull CardView rootCard, @NonNull CustomTV titleText, @NonNull CustomTV subtitleText, @NonNull CustomMediumTV amountText, @NonNull CustomMediumTV balanceText,
            @NonNull CustomImageView avatarImage) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    @Override
    public final View getView() {
        // Returns the card passed as rootCard.
        return rootCard;
    }
}
