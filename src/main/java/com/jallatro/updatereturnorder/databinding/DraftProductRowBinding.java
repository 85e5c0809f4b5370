/*
 * Gives a row's views as final fields so code that fills a row needs no lookups. inflate builds
 * the view from the layout and passes it to bind, and bind alone suits a view that already exists.
 * bind finds the five children in a fixed order and constructs the binding only when all of them
 * are present.
 */
package com.jallatro.updatereturnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * One product of the draft return (res/layout/item_draft_return_product.xml): name, rate, quantity
 * (tap to edit the batches), total and remove.
 */
public final class DraftProductRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTV actionText;
    @NonNull
    public final CustomTV footerText;
    @NonNull
    public final CustomBoldTv boldText;
    @NonNull
    public final CustomTV qtyTv;
    @NonNull
    public final AppCompatImageView removeIv;

    /**
     * Stores the views as given, with no checks; bind is the path that verifies them.
     */
    public DraftProductRowBinding(@NonNull LinearLayout root, @NonNull CustomTV actionText, @NonNull CustomTV footerText, @NonNull CustomBoldTv boldText, @NonNull CustomTV qtyTv, @NonNull AppCompatImageView removeIv) {
        this.root = root;
        this.actionText = actionText;
        this.footerText = footerText;
        this.boldText = boldText;
        this.qtyTv = qtyTv;
        this.removeIv = removeIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DraftProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root, so the root's
        // layout_ attributes take effect only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraftProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the row itself and bind receives it
        // rather than parent; attaching, when asked, is done by hand next.
        View view = inflater.inflate(R.layout.item_draft_return_product, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static DraftProductRowBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so when a lookup fails the exception below names
        // that view: a layout without qtyTv fails after three successful lookups, with id equal to
        // R.id.qtyTv.
        int id = 0;
        id = R.id.actionText;
        CustomTV actionText = ViewFinder.findChildViewById(id, rootView);
        if (actionText != null) {
            id = R.id.footerText;
            CustomTV footerText = ViewFinder.findChildViewById(id, rootView);
            if (footerText != null) {
                id = R.id.boldText;
                CustomBoldTv boldText = ViewFinder.findChildViewById(id, rootView);
                if (boldText != null) {
                    id = R.id.qtyTv;
                    CustomTV qtyTv = ViewFinder.findChildViewById(id, rootView);
                    if (qtyTv != null) {
                        id = R.id.removeIv;
                        AppCompatImageView removeIv = ViewFinder.findChildViewById(id, rootView);
                        if (removeIv != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayout.
                            return new DraftProductRowBinding((LinearLayout) rootView, actionText, footerText, boldText, qtyTv, removeIv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
