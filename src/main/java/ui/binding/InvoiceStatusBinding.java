/*
 * Binds a ConstraintLayout row holding one bold and two plain text views, which bind finds by id;
 * getView returns the root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import app.binding2.ViewProvider;

public final class InvoiceStatusBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final CustomTV valueView;
    public final CustomBoldTv titleView;
    public final CustomTV subtitleView;

    /**
     * Parameter order is not field order: the bold title comes second, ahead of valueView, and
     * bind follows that order when it calls this.
     */
    public InvoiceStatusBinding(ConstraintLayout constraintLayout, CustomBoldTv customBoldTv, CustomTV customTV, CustomTV customTV2) {
        this.rootLayout = constraintLayout;
        this.valueView = customTV;
        this.titleView = customBoldTv;
        this.subtitleView = customTV2;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }

    /** Looks the row's views up by id (the layout written for this binding); throws naming a missing one. */
    public static InvoiceStatusBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the thrown message names the first one that
        // returned null; a found title with a missing date, for instance, reports statusDateTv.
        int id = 0;
        id = com.mononsoft.jerp.R.id.statusTitleTv;
        CustomBoldTv titleView = app.views.ViewFinder.findChildViewById(id, rootView);
        if (titleView != null) {
            id = com.mononsoft.jerp.R.id.statusDateTv;
            // valueView is read from statusDateTv and subtitleView from statusByTv.
            CustomTV valueView = app.views.ViewFinder.findChildViewById(id, rootView);
            if (valueView != null) {
                id = com.mononsoft.jerp.R.id.statusByTv;
                CustomTV subtitleView = app.views.ViewFinder.findChildViewById(id, rootView);
                if (subtitleView != null) {
                    // The root is cast without a check; any root other than a ConstraintLayout
                    // throws ClassCastException.
                    return new InvoiceStatusBinding((ConstraintLayout) rootView, titleView, valueView, subtitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
