/*
 * Binds a card row with two titles, an icon and a value, and also hands out the card through
 * ViewProvider so generic code can reach it without knowing the binding type. bind is the entry
 * point: it resolves each child by id in a fixed order, so the id array must line up with the
 * constructor's parameters.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;

public final class CardIconBinding implements ViewBinding, app.binding2.ViewProvider {

    public final CardView root;
    public final CustomMediumTV tvTitle1;
    public final CustomMediumTV tvTitle2;
    public final AppCompatImageView ivIcon;
    public final CustomBoldTv tvValue;

    public CardIconBinding(CardView root, CustomMediumTV tvTitle1, CustomMediumTV tvTitle2, AppCompatImageView ivIcon, CustomBoldTv tvValue) {
        this.root = root;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * getView and getRoot return the same card, so both interfaces lead to one view.
     */
    @Override
    public View getView() { return root; }

    /** The row's remove icon. */
    public AppCompatImageView getRemoveIv() { return ivIcon; }

    /** Looks the row's views up by id (res/layout/item_plan_doctor.xml); throws naming a missing one. */
    public static CardIconBinding bind(View rootView) {
        // Order matters here: index 2, removeIv, becomes ivIcon and index 3 becomes tvValue.
        // Reordering this array without changing the casts below would cast the wrong view.
        int[] ids = {com.mononsoft.jerp.R.id.tvTitle1, com.mononsoft.jerp.R.id.tvTitle2, com.mononsoft.jerp.R.id.removeIv,
                com.mononsoft.jerp.R.id.tvValue};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            // The first missing id aborts the loop, so a returned binding never holds a null view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new CardIconBinding((CardView) rootView, (CustomMediumTV) views[0], (CustomMediumTV) views[1],
                (AppCompatImageView) views[2], (CustomBoldTv) views[3]);
    }

}
