package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequestBuilder;
import app.binding2.ViewProvider;

import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the views of one content layout. Only root is handed out by getView; the scroll view, list
 * and nested bindings are kept for callers.
 */
public final class ContentBinding implements ViewProvider {

    public final NestedScrollView scrollView;
    public final ConstraintLayout root;
    public final RequestBuilder headerBinding;
    public final ErrorLayoutBinding chartBinding;
    public final RecyclerView recyclerView;

    public ContentBinding(
            @NonNull ConstraintLayout root,
            @NonNull RequestBuilder headerBinding,
            @NonNull ErrorLayoutBinding chartBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView) {

        this.root = root;
        this.headerBinding = headerBinding;
        this.chartBinding = chartBinding;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    /**
     * Always the outer root, never the scroll view or list.
     */
    @NonNull
    @Override
    public final View getView() {
        return root;
    }

}
