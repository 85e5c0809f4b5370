/*
 * Holds typed references to the views of the micro-union list layout, so a screen can reach them
 * without repeated lookups. inflate creates the layout with no parent and hands its root to bind.
 * bind looks up each child by id and stores it in a final field. The accessor methods then expose
 * those same fields under the id-style names the list screen uses. Two nested layouts, errorUi and
 * labelsHeader, are wrapped in their own binding types rather than stored as raw views.
 */
package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomTV;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

public final class DirectoryViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * A binding for the errorUi include, not a plain view; its own bind resolves the views inside
     * it.
     */
    public final ErrorLayoutBinding headerView;

    public final FloatingActionButton addButton;

    public final AutoCompleteTextView dropdown;

    /**
     * A binding for the labelsHeader include; it is built by DetailItemBinding.bind in bind below.
     */
    public final DetailItemBinding emptyState;

    public final RecyclerView list;

    public final ConstraintLayout panel;

    public final CustomTV title;

    /**
     * The parameter order differs from the field order. bind passes its arguments in this order,
     * so reordering the parameters here means reordering the arguments there too.
     */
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

    @Override
    public final View getRoot() {
        return root;
    }

    // The names the micro-union list (com.jallatro.zenvotec.ZenvoTecListFragment) reads.
    public final ErrorLayoutBinding getErrorUi() { return headerView; }
    public final ConstraintLayout getErrorRoot() { return panel; }
    /**
     * This accessor and getAreaView both return the dropdown field, so either name reaches the
     * view found under territoryAtv.
     */
    public final AutoCompleteTextView getTerritoryAtv() { return dropdown; }
    public final AutoCompleteTextView getAreaView() { return dropdown; }
    public final RecyclerView getItemRv() { return list; }
    public final DetailItemBinding getLabelsHeader() { return emptyState; }
    public final FloatingActionButton getCreateZenvoTecFab() { return addButton; }

    public static DirectoryViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is created detached and gets no layout
        // params from a parent.
        return bind(inflater.inflate(R.layout.fragment_micro_union_list, null, false));
    }

    public static DirectoryViewBinding bind(View view) {
        // The root is cast to ConstraintLayout, so bind throws ClassCastException for a view of
        // any other type. Includes are found with findViewById and passed to their own bind; all
        // other children go through ViewFinder.
        return new DirectoryViewBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.createZenvoTecFab, view),
                ErrorLayoutBinding.bind(view.findViewById(R.id.errorUi)),
                ViewFinder.findChildViewById(R.id.errorRoot, view),
                ViewFinder.findChildViewById(R.id.itemRv, view),
                ViewFinder.findChildViewById(R.id.territoryAtv, view),
                DetailItemBinding.bind(view.findViewById(R.id.labelsHeader)),
                ViewFinder.findChildViewById(R.id.titleTv, view));
    }
}
