package app.ui.bindings2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

/**
 * The constructor takes its parameters in a different order from the field declarations, so
 * callers must pass header first and badge last.
 */
public final class ConstraintScreenBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding badge;
    public final AppCompatButton actionButton;
    public final RecyclerView itemList;
    public final DetailItemBinding header;

    /**
     * Arguments are stored by name, not by position in the field list.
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

    /**
     * Only root is returned. The nested bindings are reached through their own fields.
     */
    @Override
    public View getView() { return root; }
}
