/*
 * Binds the payment-collectible customers layout. inflate creates the view tree, and bind finds
 * each required child by id, wrapping the toolbar and error panel in their own bindings before the
 * constructor stores everything. The screen reads the public fields afterwards. A missing view
 * makes bind throw at once rather than leaving a null field.
 */
package paymentbinding;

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
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the payment-collectible customers screen (res/layout/fragment_payment_collectible_customers.xml):
 * toolbar with the territory filter, search field with its clear action, the customers and the error panel.
 */
public final class PaymentCollectibleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final CustomET searchEt;
    @NonNull
    public final CustomTV cancelTv;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView itemRv;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    /**
     * Takes views that have already been found, normally by bind. The fields are final, so they
     * never change after binding.
     */
    public PaymentCollectibleBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar, @NonNull CustomET searchEt, @NonNull CustomTV cancelTv, @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemRv, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.toolbar = toolbar;
        this.searchEt = searchEt;
        this.cancelTv = cancelTv;
        this.contentLayout = contentLayout;
        this.itemRv = itemRv;
        this.errorUi = errorUi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentCollectibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCollectibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and adds the view by hand below. If inflate attached it, it
        // would return the parent, and bind would then search from the wrong root.
        View view = inflater.inflate(R.layout.fragment_payment_collectible_customers, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static PaymentCollectibleBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup fails, the exception below can name
        // that view.
        int id = 0;
        id = R.id.toolbar;
        // Lookups run in a fixed order (toolbar, search field, cancel text, content, list, error
        // panel), and the first null ends the chain.
        View toolbarView = ViewFinder.findChildViewById(id, rootView);
        if (toolbarView != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.searchEt;
            CustomET searchEt = ViewFinder.findChildViewById(id, rootView);
            if (searchEt != null) {
                id = R.id.cancelTv;
                CustomTV cancelTv = ViewFinder.findChildViewById(id, rootView);
                if (cancelTv != null) {
                    id = R.id.contentLayout;
                    LinearLayout contentLayout = ViewFinder.findChildViewById(id, rootView);
                    if (contentLayout != null) {
                        id = R.id.itemRv;
                        RecyclerView itemRv = ViewFinder.findChildViewById(id, rootView);
                        if (itemRv != null) {
                            id = R.id.errorUi;
                            View errorUiView = ViewFinder.findChildViewById(id, rootView);
                            if (errorUiView != null) {
                                ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                // The cast requires the layout's root element to be a
                                // LinearLayout, or it throws ClassCastException.
                                return new PaymentCollectibleBinding((LinearLayout) rootView, toolbar, searchEt, cancelTv, contentLayout, itemRv, errorUi);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, without itemRv the
        // message ends with the resource name of that id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
