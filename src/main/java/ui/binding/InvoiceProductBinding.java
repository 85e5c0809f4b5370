/*
 * Wraps one row layout whose root is a LinearLayoutCompat holding five CustomTV children. bind
 * finds each child by id in a fixed order and either builds the binding or throws. getView returns
 * the root, so the row can be handed to its container.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.jallatro.designsystem.CustomTV;
import app.binding2.ViewProvider;

public final class InvoiceProductBinding implements ViewProvider {
    public final LinearLayoutCompat rootLayout;
    public final CustomTV labelView;
    public final CustomTV valueView;
    public final CustomTV amountView;
    public final CustomTV statusView;
    public final CustomTV noteView;

    /**
     * Stored positionally; all five text arguments share one type, so order alone decides which
     * view each field gets.
     */
    public InvoiceProductBinding(LinearLayoutCompat linearLayoutCompat, CustomTV customTV, CustomTV customTV2, CustomTV customTV3, CustomTV customTV4, CustomTV customTV5) {
        this.rootLayout = linearLayoutCompat;
        this.labelView = customTV;
        this.valueView = customTV2;
        this.amountView = customTV3;
        this.statusView = customTV4;
        this.noteView = customTV5;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }

    /** Looks the row's views up by id (the layout written for this binding); throws naming a missing one. */
    public static InvoiceProductBinding bind(View rootView) {
        // Tracks the id last tried; when a lookup returns null the nesting falls through with id
        // still set, so the message names the first missing view, e.g. productValueTv if only the
        // label is found.
        int id = 0;
        id = com.mononsoft.jerp.R.id.productLabelTv;
        CustomTV labelView = app.views.ViewFinder.findChildViewById(id, rootView);
        if (labelView != null) {
            id = com.mononsoft.jerp.R.id.productValueTv;
            CustomTV valueView = app.views.ViewFinder.findChildViewById(id, rootView);
            if (valueView != null) {
                id = com.mononsoft.jerp.R.id.productNameTv;
                // Field names and ids differ here: amountView is read from productNameTv,
                // statusView from productQtyTv and noteView from productPriceTv.
                CustomTV amountView = app.views.ViewFinder.findChildViewById(id, rootView);
                if (amountView != null) {
                    id = com.mononsoft.jerp.R.id.productQtyTv;
                    CustomTV statusView = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (statusView != null) {
                        id = com.mononsoft.jerp.R.id.productPriceTv;
                        CustomTV noteView = app.views.ViewFinder.findChildViewById(id, rootView);
                        if (noteView != null) {
                            // rootView is cast without a check, so a root of another type throws
                            // ClassCastException even when all five children exist.
                            return new InvoiceProductBinding((LinearLayoutCompat) rootView, labelView, valueView, amountView, statusView, noteView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
