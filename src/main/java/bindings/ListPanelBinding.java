package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cards2.CardItemHolder;
import common.ErrorLayoutBinding;

/**
 * Immutable holder. section and footer are nested holder types; panel and list are views.
 */
public final class ListPanelBinding implements M0.a_2 {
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
    public final View g() {
        return root;
    }
}
