/*
 * Binds the invoice edit screen's views into non-null final fields, including a nested toolbar
 * binding and customer card binding. inflate builds the layout and passes it to bind. bind looks
 * up each child in a fixed order and constructs the binding only once all ten are found. The
 * public constructor accepts views a caller already has. getRoot returns the outer LinearLayout.
 */
package com.jallatro.editinvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.jallatro.invoicedetails.databinding.ShopCardBinding;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the invoice edit screen (res/layout/fragment_edit_invoice.xml, EditInvoiceFragment):
 * toolbar, customer card, the products with their quantity controls, the totals and proceed.
 */
public final class OrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding footerBinding;
    @NonNull
    public final ShopCardBinding headerBinding;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV footerTv;
    @NonNull
    public final CustomTV totalTv;
    @NonNull
    public final CustomTV subtitleTv;
    @NonNull
    public final LinearLayout discountGroup;
    @NonNull
    public final CustomTV titleTv;
    @NonNull
    public final CustomTV countTv;
    @NonNull
    public final CustomBtn proceedBtn;

    public OrderListBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding footerBinding, @NonNull ShopCardBinding headerBinding, @NonNull RecyclerView itemsRv, @NonNull CustomTV footerTv, @NonNull CustomTV totalTv, @NonNull CustomTV subtitleTv, @NonNull LinearLayout discountGroup, @NonNull CustomTV titleTv, @NonNull CustomTV countTv, @NonNull CustomBtn proceedBtn) {
        this.root = root;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
        this.itemsRv = itemsRv;
        this.footerTv = footerTv;
        this.totalTv = totalTv;
        this.subtitleTv = subtitleTv;
        this.discountGroup = discountGroup;
        this.titleTv = titleTv;
        this.countTv = countTv;
        this.proceedBtn = proceedBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so bind always receives
        // the layout's own root rather than the parent.
        View view = inflater.inflate(R.layout.fragment_edit_invoice, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // From here the same lookups run as for any existing view, so a layout missing an id fails
        // here as well.
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched so the error can name the missing view; the 0 is
        // replaced before the first lookup.
        int id = 0;
        id = R.id.footerBinding;
        // The toolbar and customer card are found as plain views and then handed to their own
        // binding classes.
        View footerBindingView = ViewFinder.findChildViewById(id, rootView);
        if (footerBindingView != null) {
            ToolbarBinding footerBinding = ToolbarBinding.bind(footerBindingView);
            id = R.id.headerBinding;
            View headerBindingView = ViewFinder.findChildViewById(id, rootView);
            if (headerBindingView != null) {
                ShopCardBinding headerBinding = ShopCardBinding.bind(headerBindingView);
                id = R.id.itemsRv;
                // ViewFinder returns the typed child or null. A null at any step skips all later
                // lookups and falls through to the throw.
                RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                if (itemsRv != null) {
                    id = R.id.footerTv;
                    CustomTV footerTv = ViewFinder.findChildViewById(id, rootView);
                    if (footerTv != null) {
                        id = R.id.totalTv;
                        CustomTV totalTv = ViewFinder.findChildViewById(id, rootView);
                        if (totalTv != null) {
                            id = R.id.subtitleTv;
                            CustomTV subtitleTv = ViewFinder.findChildViewById(id, rootView);
                            if (subtitleTv != null) {
                                id = R.id.discountGroup;
                                LinearLayout discountGroup = ViewFinder.findChildViewById(id, rootView);
                                if (discountGroup != null) {
                                    id = R.id.titleTv;
                                    CustomTV titleTv = ViewFinder.findChildViewById(id, rootView);
                                    if (titleTv != null) {
                                        id = R.id.countTv;
                                        CustomTV countTv = ViewFinder.findChildViewById(id, rootView);
                                        if (countTv != null) {
                                            id = R.id.proceedBtn;
                                            CustomBtn proceedBtn = ViewFinder.findChildViewById(id, rootView);
                                            if (proceedBtn != null) {
                                                // The root is cast to LinearLayout, so the layout's
                                                // outer view must be one. If it is not, this throws
                                                // a ClassCastException instead of the missing-view
                                                // error.
                                                return new OrderListBinding((LinearLayout) rootView, footerBinding, headerBinding, itemsRv, footerTv, totalTv, subtitleTv, discountGroup, titleTv, countTv, proceedBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, and id still holds that view's id. For
        // example, if itemsRv is missing, the message names the itemsRv resource and no view after
        // it is searched.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
