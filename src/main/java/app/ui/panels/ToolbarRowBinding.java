/*
 * Binds a promo stock row: a linear root with product, stock and requirement texts. inflate
 * creates the row, optionally attaches it, and finds each text through find, which throws naming
 * the id if it is missing. The getters return the three texts under the row's names.
 */
package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

public final class ToolbarRowBinding implements ViewProvider {
    public final LinearLayoutCompat rootLayout;
    public final CustomTV leftText;
    public final CustomTV centerText;
    public final CustomTV rightText;

    public ToolbarRowBinding(LinearLayoutCompat rootLayout, CustomTV leftText, CustomTV centerText, CustomTV rightText) {
        this.rootLayout = rootLayout;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    // The promo stock row's names of the views (product, stock, today's requirement).
    public CustomTV getDName() { return leftText; }
    public CustomTV getDStock() { return centerText; }
    public CustomTV getDReq() { return rightText; }

    /** A promo stock row (res/layout/item_promo_stock.xml). */
    public static ToolbarRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row as the returned root, which is cast to
        // LinearLayoutCompat below.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.item_promo_stock, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        // Arguments are evaluated left to right, so when several ids are missing the message names
        // the first among dName, dStock and dReq.
        return new ToolbarRowBinding((LinearLayoutCompat) view, (CustomTV) find(view, com.mononsoft.jerp.R.id.dName),
                (CustomTV) find(view, com.mononsoft.jerp.R.id.dStock), (CustomTV) find(view, com.mononsoft.jerp.R.id.dReq));
    }

    /**
     * A shared lookup that returns the view for id or throws with that id's resource name, so each
     * caller gets a non-null view.
     */
    private static View find(View rootView, int id) {
        View view = app.views.ViewFinder.findChildViewById(id, rootView);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
