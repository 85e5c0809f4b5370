/*
 * Holds the views of a card list screen: a ConstraintLayout root, an inner container, a heading
 * text view, a RecyclerView, and two nested bindings named toolbar and footerBar. It inflates
 * nothing itself; the constructor stores the views as given and getView returns the root.
 */
package app.ui.cards3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class CardScreenBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding toolbar;
    public final ConstraintLayout container;
    public final CustomMediumTV heading;
    public final DetailItemBinding footerBar;
    public final RecyclerView recyclerList;

    /**
     * The argument order matches the field order, and all six values are kept unchanged, including
     * nulls.
     */
    public CardScreenBinding(ConstraintLayout root,
                             ErrorLayoutBinding toolbar,
                             ConstraintLayout container,
                             CustomMediumTV heading,
                             DetailItemBinding footerBar,
                             RecyclerView recyclerList) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.heading = heading;
        this.footerBar = footerBar;
        this.recyclerList = recyclerList;
    }

    @Override
    public View getView() { return root; }
}
