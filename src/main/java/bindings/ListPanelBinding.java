package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cards2.CardItemHolder;
import app.binding.error.ErrorLayoutBinding;

/**
 * Immutable holder. section and footer are nested holder types; panel and list are views.
 */
public final class ListPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding section;
    public final ConstraintLayout panel;
    public final RecyclerView list;
    public final CardItemHolder footer;

    public ListPanelBinding(ConstraintLayout root, ErrorLayoutBinding section, ConstraintLayout panel, RecyclerView list, CardItemHolder footer) {
        this.root = root;
        this.section = section;
        this.panel = panel;
        this.list = list;
        this.footer = footer;
    }

    /**
     * Always returns root.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
