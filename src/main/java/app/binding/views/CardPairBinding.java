/*
 * Binds a doctor row card made of two plain texts and two medium texts, and hands out the card
 * through ViewProvider. inflate always inflates against the parent for layout params but without
 * attaching, then attaches by hand when asked. bind then resolves the four children in array
 * order.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class CardPairBinding implements ViewBinding, app.binding2.ViewProvider {

    public final CardView root;
    public final CustomTV tvLabel1;
    public final CustomTV tvLabel2;
    public final CustomMediumTV tvValue1;
    public final CustomMediumTV tvValue2;

    public CardPairBinding(CardView root, CustomTV tvLabel1, CustomTV tvLabel2, CustomMediumTV tvValue1, CustomMediumTV tvValue2) {
        this.root = root;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }

    /** A doctor row of the add-doctor sheet (res/layout/item_select_doctor.xml). */
    public static CardPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params suited to it, while false
        // leaves the row detached. When attachToParent is true, parent must not be null, because
        // addView is called on it.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_select_doctor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the row's views up by id; throws naming a missing one. */
    public static CardPairBinding bind(View rootView) {
        // The mapping goes by index: chamberAddressTv becomes tvLabel1, degreeTv becomes tvLabel2,
        // doctorNameTv becomes tvValue1 and chamberPhoneTv becomes tvValue2.
        int[] ids = {com.mononsoft.jerp.R.id.chamberAddressTv, com.mononsoft.jerp.R.id.degreeTv, com.mononsoft.jerp.R.id.doctorNameTv,
                com.mononsoft.jerp.R.id.chamberPhoneTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new CardPairBinding((CardView) rootView, (CustomTV) views[0], (CustomTV) views[1], (CustomMediumTV) views[2],
                (CustomMediumTV) views[3]);
    }
}
