/*
 * Binds the product-achievement page: a ConstraintLayout root with an error panel, a content
 * panel, a list and a footer card. inflate builds the error panel with ErrorLayoutBinding.bind and
 * wraps the footer card in a CardItemHolder, whose four text views are found inside that card. The
 * constructor then stores errorUi, shimmerLayout and itemRv as second names for section, panel and
 * list, so either name reaches the same view.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.cards2.CardItemHolder;
import app.binding.error.ErrorLayoutBinding;

public final class ListPanelBinding implements app.binding2.ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding section;
    public final ConstraintLayout panel;
    public final RecyclerView list;
    public final CardItemHolder footer;
    /** The names the product achievement page uses: error panel (section), content (panel), list (list). */
    public final ErrorLayoutBinding errorUi;
    public final ConstraintLayout shimmerLayout;
    public final RecyclerView itemRv;

    public ListPanelBinding(ConstraintLayout root, ErrorLayoutBinding section, ConstraintLayout panel, RecyclerView list, CardItemHolder footer) {
        this.root = root;
        this.section = section;
        this.panel = panel;
        this.list = list;
        this.footer = footer;
        this.errorUi = section;
        this.shimmerLayout = panel;
        this.itemRv = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/fragment_product_achievement.xml (pelvomex.ui.ProductPelvoMexFragment). */
    public static ListPanelBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are not applied here and nothing is
        // attached.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_product_achievement, null, false);
        // The footer card is found before the constructor call because the CardItemHolder lookups
        // search only within it.
        View card = app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.footer, root);
        // The casts need a ConstraintLayout root and a CardView footer. Arguments must follow the
        // constructor's order of section, panel, list and footer, and the final 0 goes to
        // CardItemHolder as given.
        return new ListPanelBinding((ConstraintLayout) root,
                ErrorLayoutBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
                app.views.ViewFinder.<ConstraintLayout>findChildViewById(com.mononsoft.jerp.R.id.shimmerLayout, root),
                app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.itemRv, root),
                new CardItemHolder((androidx.cardview.widget.CardView) card,
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.footerView, card),
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.valueView, card),
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.subtitleView, card),
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.titleView, card), 0));
    }
}
