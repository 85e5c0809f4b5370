package app.binding7;

import app.common.ContainerBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the views of one screen. getView exposes the root ConstraintLayout.
 */
public final class ScreenBinding implements ViewProvider {
    public final ErrorLayoutBinding appBar;
    public final DetailItemBinding emptyState;
    public final ContainerBinding listContainer;
    public final MultiViewBinding contentBinding;
    public final FloatingActionButton addButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    /**
     * Argument order differs from field order: root, app bar, scroll view, list container,
     * content, empty state, then add button. Swapping the two binding arguments of the same kind
     * would not compile, but order still matters for views.
     */
    public ScreenBinding(ConstraintLayout constraintLayout, ErrorLayoutBinding errorLayoutBinding, NestedScrollView nestedScrollView, ContainerBinding containerBinding,
                         MultiViewBinding multiViewBinding, DetailItemBinding detailItemBinding, FloatingActionButton floatingActionButton) {
        this.rootLayout = constraintLayout;
        this.appBar = errorLayoutBinding;
        this.scrollView = nestedScrollView;
        this.listContainer = containerBinding;
        this.contentBinding = multiViewBinding;
        this.emptyState = detailItemBinding;
        this.addButton = floatingActionButton;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.rootLayout;
    }
}
