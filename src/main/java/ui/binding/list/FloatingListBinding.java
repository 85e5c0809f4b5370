package ui.binding.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;

/**
 * View holder for a list screen with search, add button, toolbar, loading and empty-state views.
 * The root is rootLayout.
 */
public final class FloatingListBinding implements ViewProvider {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DetailItemBinding toolbarBinding;
    @NonNull
    public final ErrorLayoutBinding loadingView;
    @NonNull
    public final CustomET searchInput;
    @NonNull
    public final ConstraintLayout emptyState;

    /**
     * Argument order differs from field order, so callers must pass views in this constructor's
     * order. toolbarBinding and loadingView are nested bindings.
     */
    public FloatingListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backButton, @NonNull FloatingActionButton addButton,
            @NonNull RecyclerView itemList, @NonNull ErrorLayoutBinding loadingView, @NonNull ConstraintLayout emptyState, @NonNull CustomET searchInput, @NonNull DetailItemBinding toolbarBinding) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.itemList = itemList;
        this.loadingView = loadingView;
        this.emptyState = emptyState;
        this.searchInput = searchInput;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        // Always the root layout passed in, never null.
        return rootLayout;
    }
}
