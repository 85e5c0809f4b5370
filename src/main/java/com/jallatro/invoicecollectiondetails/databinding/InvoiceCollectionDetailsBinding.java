/*
 * Holds direct references to the views of the invoice collections layout, so the fragment never
 * searches by id itself. inflate always inflates unattached, then adds the root to the parent only
 * when asked. bind resolves each id in turn and stops at the first missing one. The toolbar,
 * customer card and error panel are included layouts bound through their own binding classes, so
 * their inner views are reached through those.
 */
package com.jallatro.invoicecollectiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.invoicedetails.databinding.ShopCardBinding;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the invoice collection screen (res/layout/fragment_invoice_collection_details.xml):
 * toolbar, the customer card, the collections of the invoice and "add collection".
 */
public final class InvoiceCollectionDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ShopCardBinding shopCardView;
    @NonNull
    public final RecyclerView collectionRv;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final CustomBtn addCollectionBtn;

    /**
     * Stores the views as given with no check; bind is the path that guarantees each one was found
     * first.
     */
    public InvoiceCollectionDetailsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull ShopCardBinding shopCardView, @NonNull RecyclerView collectionRv, @NonNull ErrorLayoutBinding errorUi, @NonNull CustomBtn addCollectionBtn) {
        this.root = root;
        this.toolbar = toolbar;
        this.shopCardView = shopCardView;
        this.collectionRv = collectionRv;
        this.errorUi = errorUi;
        this.addCollectionBtn = addCollectionBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InvoiceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the returned root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root, which bind
        // needs, rather than the parent; attachToParent then adds it separately.
        View view = inflater.inflate(R.layout.fragment_invoice_collection_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static InvoiceCollectionDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails the throw below names
        // that one.
        int id = 0;
        id = R.id.toolbar;
        View toolbarView = ViewFinder.findChildViewById(id, rootView);
        if (toolbarView != null) {
            // The included toolbar is bound through its own binding, which checks its own children
            // and can throw with one of their ids.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.shopCardView;
            View shopCardViewView = ViewFinder.findChildViewById(id, rootView);
            if (shopCardViewView != null) {
                ShopCardBinding shopCardView = ShopCardBinding.bind(shopCardViewView);
                id = R.id.collectionRv;
                RecyclerView collectionRv = ViewFinder.findChildViewById(id, rootView);
                if (collectionRv != null) {
                    id = R.id.errorUi;
                    View errorUiView = ViewFinder.findChildViewById(id, rootView);
                    if (errorUiView != null) {
                        ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                        id = R.id.addCollectionBtn;
                        CustomBtn addCollectionBtn = ViewFinder.findChildViewById(id, rootView);
                        if (addCollectionBtn != null) {
                            // The cast assumes the layout's root is a LinearLayout; another root
                            // type throws ClassCastException even when every child was found.
                            return new InvoiceCollectionDetailsBinding((LinearLayout) rootView, toolbar, shopCardView, collectionRv, errorUi, addCollectionBtn);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
