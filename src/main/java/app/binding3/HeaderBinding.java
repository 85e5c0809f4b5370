/*
 * Binds one promo material row: inflate creates the row layout, and bind finds its three text
 * views by id, throwing on the first missing one, then builds a binding whose root serves both
 * getRoot and getView.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;

import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class HeaderBinding implements ViewBinding, app.binding2.ViewProvider {
    public final CustomConstraintLayout root;
    public final CustomTV titleText;
    public final CustomMediumTV subtitleText;
    public final TextViewRegular descriptionText;

    public HeaderBinding(CustomConstraintLayout root, CustomTV titleText,
                         CustomMediumTV subtitleText, TextViewRegular descriptionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public View getView() { return root; }

    /** A promo material row of the material sheet (res/layout/item_promo_material.xml). */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; the row joins parent just when attachToParent is
        // true.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_promo_material, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the row's views up by id; throws naming a missing one. */
    public static HeaderBinding bind(View rootView) {
        // Order maps ids onto fields: promoCodeTv fills titleText, promoNameTv subtitleText and
        // promoTypeTv descriptionText, matching the casts in the constructor call below.
        int[] ids = {com.mononsoft.jerp.R.id.promoCodeTv, com.mononsoft.jerp.R.id.promoNameTv, com.mononsoft.jerp.R.id.promoTypeTv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a CustomConstraintLayout and each found view the class it is cast to
        // here, or the cast throws ClassCastException.
        return new HeaderBinding((CustomConstraintLayout) rootView, (CustomTV) views[0], (CustomMediumTV) views[1], (TextViewRegular) views[2]);
    }
}
