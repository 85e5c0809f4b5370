/*
 * Holds typed references to a leave-balance row card and its two text views. inflate builds the
 * row layout, finds each child by id, and hands them to the constructor. getView returns the card
 * as the row's root.
 */
package app.binding5;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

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

    /** Inflates a row of res/layout/layout_leave_balance_row.xml (app.fragment.LeaveBalanceAdapter). */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added to the parent by hand, so the
        // returned root is the card itself and not the parent. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_leave_balance_row, parent, false);
        if (attachToParent) parent.addView(root);
        // The cast requires the layout's root element to be a MaterialCardView; any other root
        // throws ClassCastException.
        return new CardBinding((MaterialCardView) root,
                ViewFinder.<CustomMediumTV>findChildViewById(R.id.titleView, root),
                ViewFinder.<CustomMediumTV>findChildViewById(R.id.subtitleView, root));
    }
}
