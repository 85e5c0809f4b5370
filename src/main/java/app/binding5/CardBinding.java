package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;

/**
 * Binding for a card with title and subtitle; the card itself is the root returned by getView.
 */
public final class CardBinding implements ViewProvider {

    public final MaterialCardView card;
    public final CustomMediumTV titleView;
    public final CustomMediumTV subtitleView;

    public CardBinding(
            @NonNull MaterialCardView card,
            @NonNull CustomMediumTV titleView,
            @NonNull CustomMediumTV subtitleView) {

        this.card = card;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public final View getView() {
        return card;
    }
}
