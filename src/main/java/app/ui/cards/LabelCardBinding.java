/*
 * Wraps a day cell of the monthly tour plan, made of a constraint layout root and one
 * regular-weight text view. inflate builds the cell, and bind finds the text view by planTv,
 * throwing with its resource name when it is absent. labelText and getPlanTv give the same view.
 */
package app.ui.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.elvovel.textview.TextViewRegular;

public final class LabelCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final TextViewRegular labelText;

    /** The day number under the name the monthly tour plan's day adapter reads. */
    public final TextViewRegular getPlanTv() { return labelText; }

    public LabelCardBinding(ConstraintLayout rootLayout, TextViewRegular labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/tour_mtp_day_item.xml and binds it. */
    public static LabelCardBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the cell gets no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static LabelCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.tour_mtp_day_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static LabelCardBinding bind(View rootView) {
        // Only one child is required, so a failed lookup here always reports planTv.
        int id = com.mononsoft.jerp.R.id.planTv;
        TextViewRegular planTv = app.views.ViewFinder.findChildViewById(id, rootView);
        if (planTv != null) {
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new LabelCardBinding((ConstraintLayout) rootView, planTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
