/*
 * View binding for the summary_list screen: the error panel and the footer are wrapped in their
 * own bindings, while the card and the RecyclerView are kept as found. Lookups are nested, so the
 * first missing view stops the chain, and id still holds that view's identifier, which the thrown
 * message names.
 */
package orderdetails.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class SummaryListBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final ErrorLayoutBinding header;
    public final ConstraintLayout summaryCard;
    public final RecyclerView itemList;
    public final DetailItemBinding footer;
    public SummaryListBinding(final ConstraintLayout root, final ErrorLayoutBinding header,
                              final ConstraintLayout summaryCard, final RecyclerView itemList,
                              final DetailItemBinding footer) {
        this.root = root;
        this.header = header;
        this.summaryCard = summaryCard;
        this.itemList = itemList;
        this.footer = footer;
    }
    @Override
    public final View getView() {
        return root;
    }

    // The names the tour-plan review list (GalteRioFragment) reads.
    public final ErrorLayoutBinding getErrorUi() { return header; }
    public final RecyclerView getItemRv() { return itemList; }

    /** Inflates res/layout/summary_list.xml and binds it. */
    public static SummaryListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent means no layout params are generated for the root from its XML layout
        // attributes.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.summary_list, null, false));
    }

    /** Looks the screen's views up by id; throws naming a missing one. */
    public static SummaryListBinding bind(View rootView) {
        // id is reassigned before each lookup, so a failure names the view that was missing; e.g.
        // if itemRv is absent the message names itemRv, not summaryCard.
        int id = com.mononsoft.jerp.R.id.errorUi;
        View error = app.views.ViewFinder.findChildViewById(id, rootView);
        if (error != null) {
            id = com.mononsoft.jerp.R.id.summaryCard;
            ConstraintLayout card = app.views.ViewFinder.findChildViewById(id, rootView);
            if (card != null) {
                id = com.mononsoft.jerp.R.id.itemRv;
                RecyclerView list = app.views.ViewFinder.findChildViewById(id, rootView);
                if (list != null) {
                    id = com.mononsoft.jerp.R.id.footer;
                    View toolbar = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (toolbar != null) {
                        // The root must be a ConstraintLayout, and the nested bindings are only
                        // built once all four views were found.
                        return new SummaryListBinding((ConstraintLayout) rootView, ErrorLayoutBinding.bind(error), card, list,
                                DetailItemBinding.bind(toolbar));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
