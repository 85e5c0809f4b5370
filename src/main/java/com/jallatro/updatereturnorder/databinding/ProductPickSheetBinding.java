/*
 * Binds the add-product sheet's four child views once, so sheet code can wire each control
 * directly. inflate builds the sheet from its layout and calls bind. bind checks the children in
 * order, stops at the first absent one and throws with its resource name; otherwise it wraps the
 * root and the children together.
 */
package com.jallatro.updatereturnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomET;
import com.mononsoft.jerp.R;

/**
 * The add-product sheet of the draft update (res/layout/sheet_return_product_pick.xml): close,
 * search, the products and done.
 */
public final class ProductPickSheetBinding implements app.binding2.ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final AppCompatButton doneBtn;

    /**
     * Takes the views as they are; nothing here checks them.
     */
    public ProductPickSheetBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView cancelIV, @NonNull CustomET searchEt, @NonNull RecyclerView itemRv, @NonNull AppCompatButton doneBtn) {
        this.root = root;
        this.cancelIV = cancelIV;
        this.searchEt = searchEt;
        this.itemRv = itemRv;
        this.doneBtn = doneBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductPickSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root keeps no layout params from the
        // XML until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductPickSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false and attaching is done afterwards by addView, so bind
        // gets the sheet's own root.
        View view = inflater.inflate(R.layout.sheet_return_product_pick, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ProductPickSheetBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up; if searchEt is absent, the nested checks stop there
        // and the message names R.id.searchEt.
        int id = 0;
        id = R.id.cancelIV;
        AppCompatImageView cancelIV = ViewFinder.findChildViewById(id, rootView);
        if (cancelIV != null) {
            id = R.id.searchEt;
            CustomET searchEt = ViewFinder.findChildViewById(id, rootView);
            if (searchEt != null) {
                id = R.id.itemRv;
                RecyclerView itemRv = ViewFinder.findChildViewById(id, rootView);
                if (itemRv != null) {
                    id = R.id.doneBtn;
                    AppCompatButton doneBtn = ViewFinder.findChildViewById(id, rootView);
                    if (doneBtn != null) {
                        // Casting the root to LinearLayout throws ClassCastException when the
                        // layout root is another type.
                        return new ProductPickSheetBinding((LinearLayout) rootView, cancelIV, searchEt, itemRv, doneBtn);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        // Same object as getRoot.
        return root;
    }
}
