package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;

/**
 * Holds a list layout's views; getView returns the outer root, not the inner contentLayout.
 */
public final class ListLayoutBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final ErrorLayoutBinding toolbarBinding;


    /**
     * Argument order differs from field order: the toolbar binding comes second.
     */
    public ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull ErrorLayoutBinding toolbarBinding, @NonNull ConstraintLayout contentLayout,@NonNull RecyclerView recyclerView) {

        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
