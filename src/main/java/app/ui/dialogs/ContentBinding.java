package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RequestBuilder;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomTV;

import app.binding.error.ErrorLayoutBinding;

/**
 * Dialog content with a list, a title, two buttons, a bottom bar, a panel, and nested toolbar,
 * action-bar and footer bindings.
 */
public final class ContentBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final AppCompatButton closeButton;

    public final DetailItemBinding actionBar;

    public final ConstraintLayout bottomBar;

    public final RequestBuilder footer;

    public final ErrorLayoutBinding toolbar;

    public final ConstraintLayout panel;

    public final RecyclerView list;

    public final CustomTV title;

    /**
     * Three ConstraintLayout parameters (rootView, bottomBar, panel) share one type, and so do the
     * two AppCompatButtons. Arguments must follow this exact order, because a swap still compiles.
     */
    public ContentBinding(ConstraintLayout rootView, ConstraintLayout bottomBar,
                          ErrorLayoutBinding toolbar, ConstraintLayout panel,
                          RecyclerView list, CustomTV title,
                          AppCompatButton actionButton, DetailItemBinding actionBar,
                          RequestBuilder footer, AppCompatButton closeButton) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.toolbar = toolbar;
        this.panel = panel;
        this.list = list;
        this.title = title;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.actionBar = actionBar;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
