/*
 * Holds the return-preview screen's views, found once by id, including two included layouts
 * wrapped in their own bindings. inflate builds the screen from its layout and passes it to bind,
 * which checks every required view in order and either returns the filled binding or throws naming
 * the first missing one. getRoot and getView return the same root.
 */
package app.valrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.views.ViewFinder;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import returndraftbinding.ReturnCustomerCardBinding;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the return preview (res/layout/fragment_preview_return.xml): toolbar with "add product",
 * the customer card, the products with quantities, TP / VAT / total / replacement advance, proceed.
 */
public final class PreviewReturnBinding implements app.binding2.ViewProvider {
    /**
     * Screen root; bind casts the inflated root to LinearLayout, so a different root type fails
     * with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final ToolbarBinding header;
    /**
     * Binding of the included customer card.
     */
    @NonNull
    public final ReturnCustomerCardBinding customerItem;
    @NonNull
    public final RecyclerView itemsRv;
    @NonNull
    public final CustomTV tpAmountTv;
    @NonNull
    public final CustomTV vatAmountTv;
    @NonNull
    public final CustomBoldTv totalAmountTv;
    @NonNull
    public final CustomTV replacementAdvanceTv;
    @NonNull
    public final AppCompatButton proceedBtn;

    /**
     * Called by bind after every lookup succeeded, so no argument is null.
     */
    public PreviewReturnBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding header, @NonNull ReturnCustomerCardBinding customerItem, @NonNull RecyclerView itemsRv, @NonNull CustomTV tpAmountTv, @NonNull CustomTV vatAmountTv, @NonNull CustomBoldTv totalAmountTv, @NonNull CustomTV replacementAdvanceTv, @NonNull AppCompatButton proceedBtn) {
        this.root = root;
        this.header = header;
        this.customerItem = customerItem;
        this.itemsRv = itemsRv;
        this.tpAmountTv = tpAmountTv;
        this.vatAmountTv = vatAmountTv;
        this.totalAmountTv = totalAmountTv;
        this.replacementAdvanceTv = replacementAdvanceTv;
        this.proceedBtn = proceedBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PreviewReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get its layout params; the addView below attaches just
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_preview_return, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PreviewReturnBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the chain stops it names the view that failed.
        int id = 0;
        id = R.id.header;
        View headerView = ViewFinder.findChildViewById(id, rootView);
        if (headerView != null) {
            // The included toolbar is wrapped as soon as its root is found, before the next lookup
            // runs.
            ToolbarBinding header = ToolbarBinding.bind(headerView);
            id = R.id.customerItem;
            View customerItemView = ViewFinder.findChildViewById(id, rootView);
            if (customerItemView != null) {
                // The customer card is wrapped the same way, so both included bindings exist
                // before any direct child is looked up.
                ReturnCustomerCardBinding customerItem = ReturnCustomerCardBinding.bind(customerItemView);
                id = R.id.itemsRv;
                // From here the remaining views are direct lookups, each running only if the
                // previous one succeeded.
                RecyclerView itemsRv = ViewFinder.findChildViewById(id, rootView);
                if (itemsRv != null) {
                    id = R.id.tpAmountTv;
                    CustomTV tpAmountTv = ViewFinder.findChildViewById(id, rootView);
                    if (tpAmountTv != null) {
                        id = R.id.vatAmountTv;
                        CustomTV vatAmountTv = ViewFinder.findChildViewById(id, rootView);
                        if (vatAmountTv != null) {
                            id = R.id.totalAmountTv;
                            CustomBoldTv totalAmountTv = ViewFinder.findChildViewById(id, rootView);
                            if (totalAmountTv != null) {
                                id = R.id.replacementAdvanceTv;
                                CustomTV replacementAdvanceTv = ViewFinder.findChildViewById(id, rootView);
                                if (replacementAdvanceTv != null) {
                                    id = R.id.proceedBtn;
                                    AppCompatButton proceedBtn = ViewFinder.findChildViewById(id, rootView);
                                    if (proceedBtn != null) {
                                        return new PreviewReturnBinding((LinearLayout) rootView, header, customerItem, itemsRv, tpAmountTv, vatAmountTv, totalAmountTv, replacementAdvanceTv, proceedBtn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null; e.g. without tpAmountTv in the layout, id still
        // holds R.id.tpAmountTv and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Same root as getRoot, for the ViewProvider interface.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
