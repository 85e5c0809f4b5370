package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

/**
 * progressView and filterView are nested bindings, not plain views. Reach their widgets through
 * them.
 */
public final class ConstraintRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CustomTV tvLabel;
    public final ErrorLayoutBinding progressView;
    public final ConstraintLayout container;
    public final RecyclerView recycler;
    public final DetailItemBinding filterView;

    public ConstraintRowBinding(ConstraintLayout root, CustomTV tvLabel, ErrorLayoutBinding progressView, ConstraintLayout container, RecyclerView recycler, DetailItemBinding filterView) {
        this.root = root;
        this.tvLabel = tvLabel;
        this.progressView = progressView;
        this.container = container;
        this.recycler = recycler;
        this.filterView = filterView;
    }

    /**
     * Returns root, not the inner container layout.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
