/*
 * Binds a sheet whose ConstraintLayout root holds an image, a Group, a text view and a
 * RecyclerView, with three of these also exposed under a second field name. bind looks the four
 * children up by id. The constructor stores them and copies three into alias fields. getView
 * returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;
import app.binding2.ViewProvider;

public final class InvoiceStatusSheetBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final Group itemGroup;
    public final CustomTV titleView;
    public final RecyclerView itemList;
    /** The same view as itemGroup, under the name the screen's helpers use. */
    public final Group noteGroup;
    /** The same view as itemList, under the name the screen's helpers use. */
    public final RecyclerView orderStatusRv;
    /** The same view as iconView, under the name the screen's helpers use. */
    public final AppCompatImageView cancelIV;

    /**
     * All four child arguments are stored as given; the constructor does no lookup or null check
     * of its own.
     */
    public InvoiceStatusSheetBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Group group, CustomTV customTV, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.itemGroup = group;
        this.titleView = customTV;
        this.itemList = recyclerView;
        // Each alias takes the reference stored just above, so both names always point at one view
        // object.
        this.noteGroup = this.itemGroup;
        this.orderStatusRv = this.itemList;
        this.cancelIV = this.iconView;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }

    /** Looks the sheet's views up by id (res/layout/invoice_status_sheet.xml); throws naming a missing one. */
    public static InvoiceStatusSheetBinding bind(View rootView) {
        // The ids carry the alias names, e.g. noteGroup fills itemGroup and cancelIV fills
        // iconView; id always holds the lookup in progress, so the exception names the first
        // missing child.
        int id = com.mononsoft.jerp.R.id.cancelIV;
        AppCompatImageView iconView = app.views.ViewFinder.findChildViewById(id, rootView);
        if (iconView != null) {
            id = com.mononsoft.jerp.R.id.noteGroup;
            Group itemGroup = app.views.ViewFinder.findChildViewById(id, rootView);
            if (itemGroup != null) {
                id = com.mononsoft.jerp.R.id.titleView;
                CustomTV titleView = app.views.ViewFinder.findChildViewById(id, rootView);
                if (titleView != null) {
                    id = com.mononsoft.jerp.R.id.orderStatusRv;
                    RecyclerView itemList = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (itemList != null) {
                        // The root is cast without a check, so it must be a ConstraintLayout or a
                        // ClassCastException follows.
                        return new InvoiceStatusSheetBinding((ConstraintLayout) rootView, iconView, itemGroup, titleView, itemList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
