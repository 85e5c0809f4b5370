/*
 * Holds the three text views of one order status row from item_order_status and exposes them under
 * the names the status adapter reads.
 */
package app.binding.second;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;

public final class CardHeaderBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final CustomTV firstText;
    public final CustomBoldTv boldText;
    public final CustomTV secondText;

    /**
     * Arguments come in the order root, bold title, first text, second text, which is not the
     * order the fields are declared in.
     */
    public CardHeaderBinding(ConstraintLayout constraintLayout, CustomBoldTv customBoldTv, CustomTV customTV, CustomTV customTV2) {
        this.root = constraintLayout;
        this.firstText = customTV;
        this.boldText = customBoldTv;
        this.secondText = customTV2;
    }

    @Override
    public final View getView() {
        return this.root;
    }

    // One status row of the order status sheet (res/layout/item_order_status.xml,
    // app.fragment2.OrderStatusAdapter) reads the views by these names.
    public final CustomBoldTv getTitleText() { return boldText; }
    public final CustomTV getSubtitleText() { return firstText; }
    public final CustomTV getCountText() { return secondText; }

    /**
     * The row is inflated detached with the parent's layout params and added to the parent only
     * when attachToParent is true.
     */
    public static CardHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.item_order_status, parent, false);
        if (attachToParent) parent.addView(root);
        // statusTitleTv becomes boldText, statusDateTv becomes firstText (getSubtitleText) and
        // statusByTv becomes secondText (getCountText); no lookup result is checked, so whatever
        // findChildViewById returns for an absent id is stored as is.
        return new CardHeaderBinding((ConstraintLayout) root,
                app.views.ViewFinder.<CustomBoldTv>findChildViewById(com.mononsoft.jerp.R.id.statusTitleTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.statusDateTv, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.statusByTv, root));
    }
}
