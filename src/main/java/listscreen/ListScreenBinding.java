/*
 * Holds the credit-limit requests screen: a ConstraintLayout root with a pending-requests
 * RecyclerView, a toolbar binding and an error panel binding. inflate builds the tree and binds
 * the two nested layouts from their toolbar and errorUi views. The getters expose the error panel
 * and the list under the names a screen reads.
 */
package listscreen;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ListScreenBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final ErrorLayoutBinding header;

    public final RecyclerView list;

    public final DetailItemBinding footer;

    /**
     * The footer binding comes first in the parameters, ahead of root, unlike the field order.
     */
    public ListScreenBinding(
            DetailItemBinding footer,
            ConstraintLayout root,
            RecyclerView list,
            ErrorLayoutBinding header
    ) {
        this.root   = root;
        this.header = header;
        this.list   = list;
        this.footer = footer;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The credit-limit requests screen (com.jallatro.creditlimitrequest.CreditLimitRequestFragment) reads these by these names.
    public ErrorLayoutBinding getErrorUi() {
        return header;
    }

    public RecyclerView getPendingCreditLimitRv() {
        return list;
    }

    /** Inflates res/layout/fragment_credit_limit_requests.xml (the toolbar is footer, the error panel header). */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes from XML are not turned
        // into layout params here.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_credit_limit_requests, null, false);
        // The toolbar view is bound as footer and the errorUi view as header, matching the getter
        // names above.
        return new ListScreenBinding(DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.toolbar)),
                (ConstraintLayout) root, root.findViewById(com.mononsoft.jerp.R.id.pendingCreditLimitRv),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)));
    }
}
