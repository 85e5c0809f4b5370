/*
 * Wraps an already inflated text-row card and its title and value views, so an adapter can fill
 * them without repeated lookups. bind only looks up children and never inflates anything.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class CardTextBinding implements ViewProvider {

    public final MaterialCardView card;
    public final CustomMediumTV titleView;
    public final CustomTV valueView;

    public CardTextBinding(
            @NonNull MaterialCardView card,
            @NonNull CustomMediumTV titleView,
            @NonNull CustomTV valueView) {

        this.card = card;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @NonNull
    @Override
    public final View getView() {
        return card;
    }

    /** Binds a row of res/layout/layout_text_row.xml (app.hilt.base.PendingLeaveAdapter). */
    @NonNull
    public static CardTextBinding bind(@NonNull View root) {
        // The root passed in must itself be the row's MaterialCardView, or the cast throws
        // ClassCastException. Both text views are then found by id under that root.
        return new CardTextBinding((MaterialCardView) root,
                ViewFinder.<CustomMediumTV>findChildViewById(R.id.titleView, root),
                ViewFinder.<CustomTV>findChildViewById(R.id.valueView, root));
    }
}
