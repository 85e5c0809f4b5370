package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

/**
 * Holds the views of one inflated layout. getView returns the root ConstraintLayout; the other
 * fields are child views and nested bindings.
 */
public final class ConstraintListBinding implements ViewProvider {
    public final DetailItemBinding appBar;
    public final ErrorLayoutBinding include;
    public final RecyclerView recycler;
    public final ConstraintLayout root;

    public ConstraintListBinding(DetailItemBinding detailItemBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, ErrorLayoutBinding errorLayoutBinding) {
        this.root = constraintLayout;
        this.include = errorLayoutBinding;
        this.recycler = recyclerView;
        this.appBar = detailItemBinding;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
