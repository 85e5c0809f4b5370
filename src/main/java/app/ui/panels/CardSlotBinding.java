/*
 * Binds the visit counts card, whose root is a CardView holding three bold count texts. bind loops
 * over the three ids, stops at the first one not found, and passes the views to the constructor in
 * array order with variant 0. getView returns the card for any variant.
 */
package app.ui.panels;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class CardSlotBinding implements ViewProvider {
    /**
     * bind always passes 0; other values come only from direct constructor calls.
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
            default:
                return this.cardView;
        }
    }

    /** Binds the visit counts card (res/layout/layout_visit_counts.xml): canceled, unvisited, visited. */
    @androidx.annotation.NonNull
    public static CardSlotBinding bind(@androidx.annotation.NonNull View rootView) {
        // The array order fixes the field order: the canceled count goes to labelText, unvisited
        // to valueText and visited to hintText.
        int[] ids = {com.mononsoft.jerp.R.id.totalCanceledTv, com.mononsoft.jerp.R.id.totalUnvisitedTv,
                com.mononsoft.jerp.R.id.totalVisitedTv};
        CustomBoldTv[] views = new CustomBoldTv[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // The message names ids[i], the id whose lookup just failed.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView must be a CardView or this cast throws ClassCastException.
        return new CardSlotBinding((CardView) rootView, views[0], views[1], views[2], 0);
    }
}
