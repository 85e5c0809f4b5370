/*
 * Holds the views of the release-requests layout: a ConstraintLayout root, a button, a
 * RecyclerView, and two nested bindings for the toolbar and the error panel. inflate loads the
 * layout without a parent, finds each child by id and wraps the toolbar and error panel in their
 * own bindings. The named getters return the same fields under the layout's id names.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ConstraintScreenBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding badge;
    public final AppCompatButton actionButton;
    public final RecyclerView itemList;
    public final DetailItemBinding header;

    /**
     * The parameter order differs from the field order; inflate passes toolbar, button, root, list
     * and error panel in exactly this sequence.
     */
    public ConstraintScreenBinding(DetailItemBinding header,
                                   AppCompatButton actionButton,
                                   ConstraintLayout root,
                                   RecyclerView itemList,
                                   ErrorLayoutBinding badge) {
        this.root = root;
        this.badge = badge;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.header = header;
    }

    @Override
    public View getView() { return root; }

    // The release request screen (com.jallatro.customerreleaserequest.PelneRioRequestFragment) reads these by these names.
    public ErrorLayoutBinding getErrorUi() {
        return badge;
    }

    public RecyclerView getReleaseCustomerRv() {
        return itemList;
    }

    public AppCompatButton getReleaseBtn() {
        return actionButton;
    }

    /** Inflates res/layout/fragment_release_requests.xml (toolbar = header, error panel = badge). */
    public static ConstraintScreenBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout_ attributes are dropped
        // until it is added to a container. The root must be a ConstraintLayout, or the cast
        // fails.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_release_requests, null, false);
        return new ConstraintScreenBinding(DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.toolbar)),
                root.findViewById(com.mononsoft.jerp.R.id.releaseBtn), (ConstraintLayout) root,
                root.findViewById(com.mononsoft.jerp.R.id.releaseCustomerRv),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)));
    }
}
