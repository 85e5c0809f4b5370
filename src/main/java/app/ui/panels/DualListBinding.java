/*
 * Binds the promo stock sheet: a close icon and two lists, one for morning items and one for
 * evening products. inflate does the lookups itself, looping over three ids and throwing at the
 * first one missing, then casts each found view to its type. There is no parent overload and no
 * separate bind, so the sheet is always inflated detached.
 */
package app.ui.panels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class DualListBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    public DualListBinding(ConstraintLayout rootLayout, AppCompatImageView iconView, RecyclerView primaryList, RecyclerView secondaryList) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    // The promo stock sheet's names of the views (morning list, evening list, close).
    public RecyclerView getItemsRv() { return primaryList; }
    public RecyclerView getEveningProductRv() { return secondaryList; }
    public AppCompatImageView getCancelIV() { return iconView; }

    /** The promo stock sheet (res/layout/promo_stock_sheet.xml). */
    public static DualListBinding inflate(android.view.LayoutInflater inflater) {
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.promo_stock_sheet, null, false);
        // The array order fixes the casts below: index 0 is the icon, 1 the items list and 2 the
        // evening list.
        int[] ids = {com.mononsoft.jerp.R.id.cancelIV, com.mononsoft.jerp.R.id.itemsRv, com.mononsoft.jerp.R.id.eveningProductRv};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // The message names ids[i], the view just searched.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast throws ClassCastException if the layout uses another type for that id, and the
        // root must be a ConstraintLayout.
        return new DualListBinding((ConstraintLayout) view, (AppCompatImageView) views[0], (RecyclerView) views[1], (RecyclerView) views[2]);
    }
}
