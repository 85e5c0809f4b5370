/*
 * Binds a details layout that has revise and verify buttons. The static inflate creates the
 * layout, and bind looks up nine child views by id, wraps three of them in nested binding objects
 * and passes everything to the constructor. The getters return the same fields under the screen's
 * own names, and nothing is looked up again after bind.
 */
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

public final class ContentBinding implements ViewProvider {
    public final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final AppCompatButton closeButton;

    public final DetailItemBinding actionBar;

    public final ConstraintLayout bottomBar;

    /**
     * Holds a RequestBuilder built around the contentCl view, not a plain view.
     */
    public final RequestBuilder footer;

    public final ErrorLayoutBinding toolbar;

    public final ConstraintLayout panel;

    public final RecyclerView list;

    public final CustomTV title;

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

    // The tour plan review details screen's names (GalteRioDetailsFragment, ReviewEventHandler).
    public ErrorLayoutBinding getErrorUi() {
        return toolbar;
    }

    public AppCompatButton getReviseBtn() {
        return actionButton;
    }

    public AppCompatButton getVerifyBtn() {
        return closeButton;
    }

    public RecyclerView getItemRv() {
        return list;
    }

    public ConstraintLayout getBtnCl() {
        return panel;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must place the returned
     * root itself.
     */
    public static ContentBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.galte_review_details, null, false));
    }

    /** Looks the views up by id; throws naming a missing one. footer holds the content (kind 7: its root is the list's panel). */
    public static ContentBinding bind(View rootView) {
        // The order of these ids fixes the indexes used below, from 0 for bottomBar to 8 for
        // verifyBtn. Adding or reordering an id means updating every views[i] in the constructor
        // call.
        int[] ids = {com.mononsoft.jerp.R.id.bottomBar, com.mononsoft.jerp.R.id.errorUi, com.mononsoft.jerp.R.id.btnCl,
                com.mononsoft.jerp.R.id.itemRv, com.mononsoft.jerp.R.id.title, com.mononsoft.jerp.R.id.reviseBtn,
                com.mononsoft.jerp.R.id.actionBar, com.mononsoft.jerp.R.id.contentCl, com.mononsoft.jerp.R.id.verifyBtn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // Binding stops at the first id in array order that finds no view, and the message
                // gives that id's resource name, for example reviseBtn.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Index 1 (errorUi) becomes toolbar, 2 (btnCl) panel, 3 (itemRv) list, 5 (reviseBtn)
        // actionButton and 8 (verifyBtn) closeButton. The casts throw ClassCastException if a view
        // has another type, and rootView itself must be a ConstraintLayout.
        return new ContentBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0],
                ErrorLayoutBinding.bind(views[1]), (ConstraintLayout) views[2], (RecyclerView) views[3], (CustomTV) views[4],
                (AppCompatButton) views[5], DetailItemBinding.bind(views[6]),
                new RequestBuilder(views[7], null, null, null, null, 7), (AppCompatButton) views[8]);
    }
}
