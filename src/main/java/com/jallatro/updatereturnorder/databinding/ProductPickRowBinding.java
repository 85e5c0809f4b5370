/*
 * Keeps the pick row's five child views as final fields next to its root, and exposes the root
 * both through getRoot and, for ViewProvider callers, through getView. inflate creates the row
 * from its layout and hands it to bind, which finds each child by id in order and fails with the
 * resource name of the first one missing.
 */
package com.jallatro.updatereturnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.elvovel.layout.CustomConstraintLayout;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One product of the add-product sheet (res/layout/item_return_product_pick.xml): name, pack size,
 * details, price and offer; the row is highlighted when selected.
 */
public final class ProductPickRowBinding implements app.binding2.ViewProvider {
    @NonNull
    public final CustomConstraintLayout root;
    @NonNull
    public final CustomMediumTV actionText;
    @NonNull
    public final TextViewRegular bodyText;
    @NonNull
    public final CustomTV detailText;
    @NonNull
    public final CustomBoldTv boldText;
    @NonNull
    public final CustomTV offerDetailsTv;

    /**
     * Assigns the views unchecked; only bind guarantees they belong to one inflated row.
     */
    public ProductPickRowBinding(@NonNull CustomConstraintLayout root, @NonNull CustomMediumTV actionText, @NonNull TextViewRegular bodyText, @NonNull CustomTV detailText, @NonNull CustomBoldTv boldText, @NonNull CustomTV offerDetailsTv) {
        this.root = root;
        this.actionText = actionText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.boldText = boldText;
        this.offerDetailsTv = offerDetailsTv;
    }

    @Override
    @NonNull
    public CustomConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductPickRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductPickRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed on to the inflater, so the view returned is the row, not
        // the parent, whatever the flag.
        View view = inflater.inflate(R.layout.item_return_product_pick, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachment is asked for without a parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ProductPickRowBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it names the view that was
        // missing; for a layout lacking detailText, the message gives the name of R.id.detailText.
        int id = 0;
        id = R.id.actionText;
        CustomMediumTV actionText = ViewFinder.findChildViewById(id, rootView);
        if (actionText != null) {
            id = R.id.bodyText;
            TextViewRegular bodyText = ViewFinder.findChildViewById(id, rootView);
            if (bodyText != null) {
                id = R.id.detailText;
                CustomTV detailText = ViewFinder.findChildViewById(id, rootView);
                if (detailText != null) {
                    id = R.id.boldText;
                    CustomBoldTv boldText = ViewFinder.findChildViewById(id, rootView);
                    if (boldText != null) {
                        id = R.id.offerDetailsTv;
                        CustomTV offerDetailsTv = ViewFinder.findChildViewById(id, rootView);
                        if (offerDetailsTv != null) {
                            // The root must be a CustomConstraintLayout, or the cast throws
                            // ClassCastException.
                            return new ProductPickRowBinding((CustomConstraintLayout) rootView, actionText, bodyText, detailText, boldText, offerDetailsTv);
                        }
                    }
                }
            }
        }
        // A null result for any child skips every later lookup and ends here.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        // Returns the same root object as getRoot, so both accessors agree.
        return root;
    }
}
