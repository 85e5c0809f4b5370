/*
 * Binds the customer-achievement page: a ConstraintLayout root holding a Group, a header card, an
 * error panel, a footer and a list. inflate builds two nested bindings in place, a CardSlotBinding
 * over the header card and an ErrorLayoutBinding over the errorUi view, and passes them to the
 * constructor along with the plain views. The constructor sets errorUi and itemRv to the same
 * objects as section and list, so both names reach one view.
 */
package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.panels.CardSlotBinding;
import app.binding.error.ErrorLayoutBinding;

public final class GroupedListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group group;
    public final CardSlotBinding header;
    public final ErrorLayoutBinding section;
    public final ConstraintLayout footer;
    public final RecyclerView list;
    /** The names the customer achievement page uses: the error panel (section) and the list (list). */
    public final ErrorLayoutBinding errorUi;
    public final RecyclerView itemRv;

    public GroupedListBinding(ConstraintLayout root, Group group, CardSlotBinding header, ErrorLayoutBinding section, ConstraintLayout footer, RecyclerView list) {
        this.root = root;
        this.group = group;
        this.header = header;
        this.section = section;
        this.footer = footer;
        this.list = list;
        this.errorUi = section;
        this.itemRv = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates res/layout/fragment_customer_achievement.xml (app.achievement.summary.CustomerPelvoMexFragment). */
    public static GroupedListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_customer_achievement, parent, false);
        // attachToParent true with a null parent throws on addView.
        if (attachToParent) parent.addView(root);
        // The header card is looked up first because the three text lookups below search inside
        // it, not in the whole root.
        View card = app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.header, root);
        // The root must be a ConstraintLayout and the header a CardView, or the casts throw; the
        // final 0 is passed to CardSlotBinding as given.
        return new GroupedListBinding((ConstraintLayout) root,
                app.views.ViewFinder.<Group>findChildViewById(com.mononsoft.jerp.R.id.group, root),
                new CardSlotBinding((androidx.cardview.widget.CardView) card,
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.labelText, card),
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.valueText, card),
                        app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.hintText, card), 0),
                ErrorLayoutBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
                app.views.ViewFinder.<ConstraintLayout>findChildViewById(com.mononsoft.jerp.R.id.footer, root),
                app.views.ViewFinder.<RecyclerView>findChildViewById(com.mononsoft.jerp.R.id.itemRv, root));
    }
}
