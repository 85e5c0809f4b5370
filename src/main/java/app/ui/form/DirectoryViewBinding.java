package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * Holds the views of one inflated layout, including two nested bindings, headerView and
 * emptyState. Both root and panel are ConstraintLayout, so swapping those two arguments still
 * compiles.
 */
public final class DirectoryViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ErrorLayoutBinding headerView;

    public final FloatingActionButton addButton;

    public final AutoCompleteTextView dropdown;

    public final DetailItemBinding emptyState;

    public final RecyclerView list;

    public final ConstraintLayout panel;

    public final CustomTV title;

    public DirectoryViewBinding(
            ConstraintLayout root,
            FloatingActionButton addButton,
            ErrorLayoutBinding headerView,
            ConstraintLayout panel,
            RecyclerView list,
            AutoCompleteTextView dropdown,
            DetailItemBinding emptyState,
            CustomTV title
    ) {
        this.root = root;
        this.addButton = addButton;
        this.headerView = headerView;
        this.panel = panel;
        this.list = list;
        this.dropdown = dropdown;
        this.emptyState = emptyState;
        this.title = title;
    }

    /**
     * Returns the outer root, not the inner panel.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
