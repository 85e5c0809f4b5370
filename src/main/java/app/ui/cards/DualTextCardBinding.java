/*
 * Binds a galte_visit_area_item row's root and its two text views, so a list adapter can set the
 * texts directly. There is only the three-argument inflate: it inflates the row, optionally adds
 * it to parent, and passes it to bind, which throws naming the first missing text view.
 */
package app.ui.cards;

import android.view.View;

import app.binding2.ViewProvider;

import com.elvovel.layout.CustomConstraintLayout;
import com.jallatro.designsystem.CustomTV;

public final class DualTextCardBinding implements ViewProvider {
    public final CustomConstraintLayout rootLayout;
    public final CustomTV firstText;
    public final CustomTV secondText;

    public DualTextCardBinding(CustomConstraintLayout rootLayout, CustomTV firstText, CustomTV secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    public static DualTextCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row root; parent still supplies
        // layout params, and addView below does the attaching when asked.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.galte_visit_area_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this throw NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static DualTextCardBinding bind(View rootView) {
        // firstText is looked up before secondText, so if both are missing the message names
        // firstText.
        int id = com.mononsoft.jerp.R.id.firstText;
        CustomTV firstText = app.views.ViewFinder.findChildViewById(id, rootView);
        if (firstText != null) {
            id = com.mononsoft.jerp.R.id.secondText;
            CustomTV secondText = app.views.ViewFinder.findChildViewById(id, rootView);
            if (secondText != null) {
                // The root must be a CustomConstraintLayout or this cast throws
                // ClassCastException.
                return new DualTextCardBinding((CustomConstraintLayout) rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
