/*
 * Holds the product selection layout's views, looked up once by bind. inflate creates the tree and
 * hands it to bind, which checks each required id in order. As each is found, bind wraps the
 * toolbar, customer card and error panel in their own bindings. It then either builds the binding
 * or throws for the first absent id. searchInput is set from searchEt, so the two names never
 * diverge.
 */
package app.returnorder.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import returndraftbinding.ReturnCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the return product selection (res/layout/fragment_return_product_select.xml): toolbar,
 * the customer card, search, the products, and the cart bar (items, amount, proceed).
 */
public final class ReturnOrderProductSelectionBinding implements app.binding2.ViewProvider {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding appBar;
    @NonNull
    public final ReturnCustomerCardBinding bottomSheet;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final LinearLayout proceedCl;
    @NonNull
    public final CustomMediumTV subtitleText;
    @NonNull
    public final CustomMediumTV titleText;
    @NonNull
    public final CustomTV cancelTv;
    @NonNull
    public final AppCompatButton proceedBtn;
    /** The same view as searchEt (the name other helpers use). */
    @NonNull
    public final CustomET searchInput;

    /**
     * Twelve views in; searchInput is not a parameter and is filled from searchEt below.
     */
    public ReturnOrderProductSelectionBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding appBar, @NonNull ReturnCustomerCardBinding bottomSheet, @NonNull CustomET searchEt, @NonNull FrameLayout contentLayout, @NonNull RecyclerView itemRv, @NonNull ErrorLayoutBinding errorUi, @NonNull LinearLayout proceedCl, @NonNull CustomMediumTV subtitleText, @NonNull CustomMediumTV titleText, @NonNull CustomTV cancelTv, @NonNull AppCompatButton proceedBtn) {
        this.root = root;
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.searchEt = searchEt;
        this.contentLayout = contentLayout;
        this.itemRv = itemRv;
        this.errorUi = errorUi;
        this.proceedCl = proceedCl;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.cancelTv = cancelTv;
        this.proceedBtn = proceedBtn;
        this.searchInput = searchEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object getView returns, so either accessor yields the layout's root.
        return root;
    }

    @NonNull
    public static ReturnOrderProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root keeps no parent-derived layout params until
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnOrderProductSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the view is added to parent by hand below. This
        // way bind gets the layout's own root rather than the parent that inflate would return.
        View view = inflater.inflate(R.layout.fragment_return_product_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static ReturnOrderProductSelectionBinding bind(@NonNull View rootView) {
        // The 0 start is overwritten before any lookup. After that, id always holds the view being
        // searched, so the throw can name it.
        int id = 0;
        id = R.id.appBar;
        View appBarView = ViewFinder.findChildViewById(id, rootView);
        if (appBarView != null) {
            // Each nested binding is built inside its null check, so it only ever receives a found
            // view. Anything it throws is not caught here.
            ToolbarBinding appBar = ToolbarBinding.bind(appBarView);
            id = R.id.bottomSheet;
            View bottomSheetView = ViewFinder.findChildViewById(id, rootView);
            if (bottomSheetView != null) {
                ReturnCustomerCardBinding bottomSheet = ReturnCustomerCardBinding.bind(bottomSheetView);
                id = R.id.searchEt;
                CustomET searchEt = ViewFinder.findChildViewById(id, rootView);
                if (searchEt != null) {
                    id = R.id.contentLayout;
                    FrameLayout contentLayout = ViewFinder.findChildViewById(id, rootView);
                    if (contentLayout != null) {
                        id = R.id.itemRv;
                        RecyclerView itemRv = ViewFinder.findChildViewById(id, rootView);
                        if (itemRv != null) {
                            id = R.id.errorUi;
                            View errorUiView = ViewFinder.findChildViewById(id, rootView);
                            if (errorUiView != null) {
                                ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                id = R.id.proceedCl;
                                LinearLayout proceedCl = ViewFinder.findChildViewById(id, rootView);
                                if (proceedCl != null) {
                                    id = R.id.subtitleText;
                                    CustomMediumTV subtitleText = ViewFinder.findChildViewById(id, rootView);
                                    if (subtitleText != null) {
                                        id = R.id.titleText;
                                        CustomMediumTV titleText = ViewFinder.findChildViewById(id, rootView);
                                        if (titleText != null) {
                                            id = R.id.cancelTv;
                                            CustomTV cancelTv = ViewFinder.findChildViewById(id, rootView);
                                            if (cancelTv != null) {
                                                id = R.id.proceedBtn;
                                                AppCompatButton proceedBtn = ViewFinder.findChildViewById(id, rootView);
                                                if (proceedBtn != null) {
                                                    // If the root is not a LinearLayout, this cast
                                                    // throws ClassCastException rather than the
                                                    // missing-view exception.
                                                    return new ReturnOrderProductSelectionBinding((LinearLayout) rootView, appBar, bottomSheet, searchEt, contentLayout, itemRv, errorUi, proceedCl, subtitleText, titleText, cancelTv, proceedBtn);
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
        // Reached only when a lookup returned null, with id still naming that view. For instance,
        // a missing proceedBtn gives a message ending in id/proceedBtn.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    @Override
    @NonNull
    public View getView() {
        // Returns the same root as getRoot.
        return root;
    }
}
