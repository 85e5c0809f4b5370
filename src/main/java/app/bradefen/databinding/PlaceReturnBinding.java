/*
 * Holds typed references to every view of the return placement screen, so the fragment can fill
 * totals, list items and the error panel without lookups. inflate builds the layout and delegates
 * to bind, which resolves each view in layout order and wraps the toolbar, customer card and error
 * panel in their own bindings. bind either returns a complete binding or throws naming the first
 * missing id, and it never returns a partial binding.
 */
package app.bradefen.databinding;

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
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import returndraftbinding.ReturnCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the return placement screen (res/layout/fragment_place_return.xml): toolbar, the
 * customer card, the repriced products, the totals (TP, VAT, gross, discount, special discount, net
 * payable, replacement advance) and "place order"; the shared error/loading panel over the content.
 */
public final class PlaceReturnBinding implements ViewBinding {
    /**
     * The screen's root, also returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * A nested binding over the included toolbar, built in bind from the toolbar view once that
     * view is found.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * A nested binding over the included customer card, built the same way.
     */
    @NonNull
    public final ReturnCustomerCardBinding customerInfoLayout;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV totalTpTv;
    @NonNull
    public final CustomTV totalVatTv;
    @NonNull
    public final CustomTV totalAmountTv;
    /**
     * The container of the discount row, held apart from discountTv so the row as a whole can be
     * reached; specialDiscountGroup pairs with specialDiscountValue in the same way.
     */
    @NonNull
    public final LinearLayout discountGroup;
    @NonNull
    public final CustomTV discountTv;
    @NonNull
    public final LinearLayout specialDiscountGroup;
    @NonNull
    public final CustomTV specialDiscountValue;
    @NonNull
    public final CustomBoldTv netPayableTv;
    @NonNull
    public final CustomTV replacementAdvTv;
    /**
     * A nested binding over the shared error and loading panel.
     */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    @NonNull
    public final AppCompatButton placeOrderBtn;

    /**
     * Only stores the given views; bind is the path that checks they exist.
     */
    public PlaceReturnBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull NestedScrollView nestedScrollView, @NonNull ReturnCustomerCardBinding customerInfoLayout, @NonNull RecyclerView itemsRv, @NonNull CustomTV totalTpTv, @NonNull CustomTV totalVatTv, @NonNull CustomTV totalAmountTv, @NonNull LinearLayout discountGroup, @NonNull CustomTV discountTv, @NonNull LinearLayout specialDiscountGroup, @NonNull CustomTV specialDiscountValue, @NonNull CustomBoldTv netPayableTv, @NonNull CustomTV replacementAdvTv, @NonNull ErrorLayoutBinding errorUi, @NonNull AppCompatButton placeOrderBtn) {
        this.root = root;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.customerInfoLayout = customerInfoLayout;
        this.itemsRv = itemsRv;
        this.totalTpTv = totalTpTv;
        this.totalVatTv = totalVatTv;
        this.totalAmountTv = totalAmountTv;
        this.discountGroup = discountGroup;
        this.discountTv = discountTv;
        this.specialDiscountGroup = specialDiscountGroup;
        this.specialDiscountValue = specialDiscountValue;
        this.netPayableTv = netPayableTv;
        this.replacementAdvTv = replacementAdvTv;
        this.errorUi = errorUi;
        this.placeOrderBtn = placeOrderBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlaceReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach stays false, so the layout's own root
        // comes back and goes to bind; the manual addView needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_place_return, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PlaceReturnBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when any lookup returns null the
        // throw below names that view; the initial 0 is replaced before the first lookup and never
        // reaches the message.
        int id = 0;
        id = R.id.toolbar;
        View toolbarView = ViewFinder.findChildViewById(id, rootView);
        // Each step runs only when the previous view was found, so a missing view skips every
        // later lookup and falls through to the throw; for instance, if discountTv is absent, id
        // is left at R.id.discountTv and the message names it.
        if (toolbarView != null) {
            // Nested bindings are built only from views already found, so their bind methods never
            // receive null from here.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
            if (nestedScrollView != null) {
                id = R.id.customerInfoLayout;
                View customerInfoLayoutView = ViewFinder.findChildViewById(id, rootView);
                if (customerInfoLayoutView != null) {
                    ReturnCustomerCardBinding customerInfoLayout = ReturnCustomerCardBinding.bind(customerInfoLayoutView);
                    id = R.id.itemsRv;
                    RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                    if (itemsRv != null) {
                        id = R.id.totalTpTv;
                        CustomTV totalTpTv = ViewFinder.findChildViewById(id, rootView);
                        if (totalTpTv != null) {
                            id = R.id.totalVatTv;
                            CustomTV totalVatTv = ViewFinder.findChildViewById(id, rootView);
                            if (totalVatTv != null) {
                                id = R.id.totalAmountTv;
                                CustomTV totalAmountTv = ViewFinder.findChildViewById(id, rootView);
                                if (totalAmountTv != null) {
                                    id = R.id.discountGroup;
                                    LinearLayout discountGroup = ViewFinder.findChildViewById(id, rootView);
                                    if (discountGroup != null) {
                                        id = R.id.discountTv;
                                        CustomTV discountTv = ViewFinder.findChildViewById(id, rootView);
                                        if (discountTv != null) {
                                            id = R.id.specialDiscountGroup;
                                            LinearLayout specialDiscountGroup = ViewFinder.findChildViewById(id, rootView);
                                            if (specialDiscountGroup != null) {
                                                id = R.id.specialDiscountValue;
                                                CustomTV specialDiscountValue = ViewFinder.findChildViewById(id, rootView);
                                                if (specialDiscountValue != null) {
                                                    id = R.id.netPayableTv;
                                                    CustomBoldTv netPayableTv = ViewFinder.findChildViewById(id, rootView);
                                                    if (netPayableTv != null) {
                                                        id = R.id.replacementAdvTv;
                                                        CustomTV replacementAdvTv = ViewFinder.findChildViewById(id, rootView);
                                                        if (replacementAdvTv != null) {
                                                            id = R.id.errorUi;
                                                            View errorUiView = ViewFinder.findChildViewById(id, rootView);
                                                            if (errorUiView != null) {
                                                                ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                                                id = R.id.placeOrderBtn;
                                                                AppCompatButton placeOrderBtn = ViewFinder.findChildViewById(id, rootView);
                                                                if (placeOrderBtn != null) {
                                                                    // The cast to LinearLayout comes only after every
                                                                    // lookup succeeds, so a wrong root type shows up as
                                                                    // ClassCastException while a missing view shows up
                                                                    // as the NullPointerException below.
                                                                    return new PlaceReturnBinding((LinearLayout) rootView, toolbar, nestedScrollView, customerInfoLayout, itemsRv, totalTpTv, totalVatTv, totalAmountTv, discountGroup, discountTv, specialDiscountGroup, specialDiscountValue, netPayableTv, replacementAdvTv, errorUi, placeOrderBtn);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
