/*
 * View binding for the return details layout. It holds direct references to the layout's views and
 * nested include bindings, and builds them either by inflating the layout or by looking each id up
 * under an existing root view. bind checks the ids in a fixed order and either returns a complete
 * binding or throws for the first missing view, so a finished binding never holds a null view.
 */
package com.jallatro.returndetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.invoicedetails.databinding.ShopCardBinding;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the return details screen (res/layout/fragment_return_details.xml): toolbar with
 * "edit return", the customer card, return no (opens the status history) and status, the returned
 * products and their total, and the submit / verify / cancel / create order actions; the shared
 * error/loading panel over the content.
 */
public final class ReturnDetailsBinding implements ViewBinding {
    /**
     * bind casts the layout's root to LinearLayout, so the layout must keep a LinearLayout at its
     * root.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * panel, summary and errorUi are bindings of included layouts: the toolbar, the customer card
     * and the error panel, each bound from its include's root view.
     */
    @NonNull
    public final ToolbarBinding panel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ShopCardBinding summary;
    @NonNull
    public final CustomBoldTv orderNoTv;
    @NonNull
    public final TextViewRegular description;
    @NonNull
    public final CustomMediumTV badge;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final AppCompatButton cancelBtn;
    @NonNull
    public final AppCompatButton verifyBtn;
    @NonNull
    public final AppCompatButton submitBtn;
    @NonNull
    public final AppCompatButton createOrderBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Stores the views as given, without checks; bind is what guarantees they are non-null.
     */
    public ReturnDetailsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding panel, @NonNull NestedScrollView scrollView, @NonNull ShopCardBinding summary, @NonNull CustomBoldTv orderNoTv, @NonNull TextViewRegular description, @NonNull CustomMediumTV badge, @NonNull RecyclerView itemsRv, @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton verifyBtn, @NonNull AppCompatButton submitBtn, @NonNull AppCompatButton createOrderBtn, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.panel = panel;
        this.scrollView = scrollView;
        this.summary = summary;
        this.orderNoTv = orderNoTv;
        this.description = description;
        this.badge = badge;
        this.itemsRv = itemsRv;
        this.cancelBtn = cancelBtn;
        this.verifyBtn = verifyBtn;
        this.submitBtn = submitBtn;
        this.createOrderBtn = createOrderBtn;
        this.errorUi = errorUi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout params are not resolved
     * against a container until one adds it.
     */
    @NonNull
    public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout's own root. Inflating with
        // attach set would return the parent instead, and bind would search the wrong view.
        View view = inflater.inflate(R.layout.fragment_return_details, parent, false);
        // With attachToParent set, parent must be non-null; the view is then added as the parent's
        // last child.
        if (attachToParent) {
            parent.addView(view);
        }
        // Both inflate paths go through bind, so a layout missing a view throws here rather than
        // later.
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ReturnDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below can name the view that
        // was missing.
        int id = 0;
        id = R.id.panel;
        View panelView = ViewFinder.findChildViewById(id, rootView);
        if (panelView != null) {
            // The toolbar include gets its own binding from its root view.
            ToolbarBinding panel = ToolbarBinding.bind(panelView);
            // Each lookup is tried only after the previous view was found, so the checks stop at
            // the first missing one.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewFinder.findChildViewById(id, rootView);
            if (scrollView != null) {
                id = R.id.summary;
                View summaryView = ViewFinder.findChildViewById(id, rootView);
                if (summaryView != null) {
                    ShopCardBinding summary = ShopCardBinding.bind(summaryView);
                    id = R.id.orderNoTv;
                    CustomBoldTv orderNoTv = ViewFinder.findChildViewById(id, rootView);
                    if (orderNoTv != null) {
                        id = R.id.description;
                        TextViewRegular description = ViewFinder.findChildViewById(id, rootView);
                        if (description != null) {
                            id = R.id.badge;
                            CustomMediumTV badge = ViewFinder.findChildViewById(id, rootView);
                            if (badge != null) {
                                id = R.id.itemsRv;
                                RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                                if (itemsRv != null) {
                                    id = R.id.cancelBtn;
                                    AppCompatButton cancelBtn = ViewFinder.findChildViewById(id, rootView);
                                    if (cancelBtn != null) {
                                        id = R.id.verifyBtn;
                                        AppCompatButton verifyBtn = ViewFinder.findChildViewById(id, rootView);
                                        if (verifyBtn != null) {
                                            id = R.id.submitBtn;
                                            AppCompatButton submitBtn = ViewFinder.findChildViewById(id, rootView);
                                            if (submitBtn != null) {
                                                id = R.id.createOrderBtn;
                                                AppCompatButton createOrderBtn = ViewFinder.findChildViewById(id, rootView);
                                                if (createOrderBtn != null) {
                                                    id = R.id.errorUi;
                                                    View errorUiView = ViewFinder.findChildViewById(id, rootView);
                                                    if (errorUiView != null) {
                                                        ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                                        // Reached only when every lookup succeeded.
                                                        return new ReturnDetailsBinding((LinearLayout) rootView, panel, scrollView, summary, orderNoTv, description, badge, itemsRv, cancelBtn, verifyBtn, submitBtn, createOrderBtn, errorUi);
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
            }
        }
        // Any failed lookup falls through to here with id set to that view. getResourceName gives
        // its full name in the package:id/name form, for example ending in ":id/badge" when the
        // badge is missing.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
