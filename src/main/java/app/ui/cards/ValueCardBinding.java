/*
 * Binds a tour plan status row with a bold value and two plain texts, a label and a hint. inflate
 * creates the row, and bind looks up valueTv, labelTv and hintTv in that order, throwing with the
 * first missing one's resource name. The constructor takes the value before the label and the
 * hint, unlike the field order, so arguments must follow the parameter list.
 */
package app.ui.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

public final class ValueCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final CustomTV labelText;
    public final CustomTV hintText;
    public final CustomBoldTv valueText;

    /**
     * The parameter order is root, value, label, hint; swapping label and hint still compiles
     * because both are CustomTV, so callers must keep this order.
     */
    public ValueCardBinding(ConstraintLayout rootLayout, CustomBoldTv valueText, CustomTV labelText, CustomTV hintText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/tour_plan_status_item.xml and binds it. */
    public static ValueCardBinding inflate(android.view.LayoutInflater inflater) {
        // The row is inflated detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ValueCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.tour_plan_status_item, parent, false);
        // parent must be non-null here, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static ValueCardBinding bind(View rootView) {
        // valueTv is searched first, so a layout lacking every view reports valueTv.
        int id = com.mononsoft.jerp.R.id.valueTv;
        CustomBoldTv valueTv = app.views.ViewFinder.findChildViewById(id, rootView);
        if (valueTv != null) {
            id = com.mononsoft.jerp.R.id.labelTv;
            CustomTV labelTv = app.views.ViewFinder.findChildViewById(id, rootView);
            if (labelTv != null) {
                id = com.mononsoft.jerp.R.id.hintTv;
                CustomTV hintTv = app.views.ViewFinder.findChildViewById(id, rootView);
                if (hintTv != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ValueCardBinding((ConstraintLayout) rootView, valueTv, labelTv, hintTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
