/*
 * View binding for the fragment_pending_customers screen, exposing the error panel, the customer
 * RecyclerView, the verify button and the toolbar's binding through both the field names and the
 * getter names the screen reads.
 */
package view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class ButtonListBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding header;
    public final RecyclerView itemList;
    public final DetailItemBinding footer;
    public final AppCompatButton checkoutButton;
    /**
     * Parameters come in a different order from the fields; inflate passes them as footer, button,
     * root, list, header.
     */
    public ButtonListBinding(final DetailItemBinding footer, final AppCompatButton checkoutButton,
                             final ConstraintLayout root, final RecyclerView itemList,
                             final ErrorLayoutBinding header) {
        this.root = root;
        this.header = header;
        this.itemList = itemList;
        this.footer = footer;
        this.checkoutButton = checkoutButton;
    }
    @Override
    public final View getView() {
        return root;
    }

    // The pending customer screen (com.jallatro.telnerio.TelneRioFragment) reads these by these names.
    public ErrorLayoutBinding getErrorUi() {
        return header;
    }

    public RecyclerView getPendingCustomerRv() {
        return itemList;
    }

    public AppCompatButton getVerifyBtn() {
        return checkoutButton;
    }

    /** Inflates res/layout/fragment_pending_customers.xml (toolbar = footer, error panel = header). */
    public static ButtonListBinding inflate(android.view.LayoutInflater inflater) {
        // The layout must contain toolbar, verifyBtn, pendingCustomerRv and errorUi, since each
        // lookup result goes straight into the constructor or a nested bind.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_pending_customers, null, false);
        // findViewById's generic return type is inferred from each constructor parameter, so a
        // view of the wrong widget type throws ClassCastException here.
        return new ButtonListBinding(DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.toolbar)),
                root.findViewById(com.mononsoft.jerp.R.id.verifyBtn), (ConstraintLayout) root,
                root.findViewById(com.mononsoft.jerp.R.id.pendingCustomerRv),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)));
    }
}
