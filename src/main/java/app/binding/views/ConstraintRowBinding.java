/*
 * Binds the daily call plan details screen: an add-doctor text, an error area, a content
 * container, the item list and a toolbar. inflate builds the layout detached and passes it to
 * bind, which looks up five ids and wraps the errorUi and toolbar views in their own bindings. The
 * getters return the fields under the screen's names.
 */
package app.binding.views;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomTV;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class ConstraintRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CustomTV tvLabel;
    public final ErrorLayoutBinding progressView;
    public final ConstraintLayout container;
    public final RecyclerView recycler;
    public final DetailItemBinding filterView;

    public ConstraintRowBinding(ConstraintLayout root, CustomTV tvLabel, ErrorLayoutBinding progressView, ConstraintLayout container, RecyclerView recycler, DetailItemBinding filterView) {
        this.root = root;
        this.tvLabel = tvLabel;
        this.progressView = progressView;
        this.container = container;
        this.recycler = recycler;
        this.filterView = filterView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * getErrorUi and getToolbar return nested bindings, not views; reach their views through those
     * bindings or their getRoot.
     */
    public ErrorLayoutBinding getErrorUi() { return progressView; }
    public DetailItemBinding getToolbar() { return filterView; }
    public RecyclerView getItemsRv() { return recycler; }
    public CustomTV getAddDoctor() { return tvLabel; }

    /** The daily call plan details screen (res/layout/daily_call_plan_details.xml). */
    public static ConstraintRowBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.daily_call_plan_details, null, false));
    }

    /** Looks the screen's views up by id; throws naming a missing one. */
    public static ConstraintRowBinding bind(View rootView) {
        // The index order follows the constructor: addDoctor goes to tvLabel, errorUi to
        // progressView, then container, itemsRv to recycler, and toolbar to filterView.
        int[] ids = {com.mononsoft.jerp.R.id.addDoctor, com.mononsoft.jerp.R.id.errorUi, com.mononsoft.jerp.R.id.container,
                com.mononsoft.jerp.R.id.itemsRv, com.mononsoft.jerp.R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[1] and views[4] are handed to the nested bind methods, so their inner views are
        // resolved there rather than by the loop above.
        return new ConstraintRowBinding((ConstraintLayout) rootView, (CustomTV) views[0], ErrorLayoutBinding.bind(views[1]),
                (ConstraintLayout) views[2], (RecyclerView) views[3], DetailItemBinding.bind(views[4]));
    }

}
