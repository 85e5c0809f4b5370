package orderdetails.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

/**
 * Holds fixed view references, and getView exposes only root.
 */
public final class SummaryListBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding header;
    public final ConstraintLayout summaryCard;
    public final RecyclerView itemList;
    public final DetailItemBinding footer;
    /**
     * root and summaryCard share a type, so swapping those two arguments compiles silently and
     * binds the wrong views.
     */
    public SummaryListBinding(final ConstraintLayout root, final ErrorLayoutBinding header,
                              final ConstraintLayout summaryCard, final RecyclerView itemList,
                              final DetailItemBinding footer) {
        this.root = root;
        this.header = header;
        this.summaryCard = summaryCard;
        this.itemList = itemList;
        this.footer = footer;
    }
    @Override
    public final View getView() {
        return root;
    }
}
