package app.binding.first;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;

/**
 * Dashboard binding. The error layout and detail item are kept as nested bindings rather than raw
 * views.
 */
public final class DashboardBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final FloatingActionButton floatingActionButton;
    public final ErrorLayoutBinding errorLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final DetailItemBinding detailItem;
    public final CustomTV textView;

    /**
     * Both ConstraintLayout arguments share a type and are easy to swap. The first becomes root
     * and the second becomes contentLayout.
     */
    public DashboardBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout constraintLayout2, RecyclerView recyclerView, DetailItemBinding detailItemBinding, CustomTV customTV) {
        this.root = constraintLayout;
        this.floatingActionButton = floatingActionButton;
        this.errorLayout = errorLayoutBinding;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.detailItem = detailItemBinding;
        this.textView = customTV;
    }

    /**
     * Only root is returned. Nested bindings are reached through their fields.
     */
    @Override
    public final View getView() {
        return this.root;
    }
}
