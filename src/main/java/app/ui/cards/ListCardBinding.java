/*
 * Binds the tour plan status sheet: a constraint layout root holding a close icon and a recycler
 * list. inflate creates the layout and passes it to bind, which looks up cancelIV and then
 * orderStatusRv and throws naming whichever is absent first. The getters return the same views as
 * imageView and recyclerView, so a caller can use either name.
 */
package app.ui.cards;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ViewProvider;

public final class ListCardBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;

    /** The list and the close icon under the names the tour plan's status sheet reads. */
    public final RecyclerView getOrderStatusRv() { return recyclerView; }
    public final AppCompatImageView getCancelIV() { return imageView; }

    public ListCardBinding(ConstraintLayout rootLayout, AppCompatImageView imageView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/tour_plan_status_sheet.xml and binds it. */
    public static ListCardBinding inflate(android.view.LayoutInflater inflater) {
        // The sheet is inflated detached, and the caller shows getView() itself.
        return inflate(inflater, null, false);
    }

    public static ListCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.tour_plan_status_sheet, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up by id; throws naming a missing one. */
    public static ListCardBinding bind(View rootView) {
        // Setting id before each search keeps the final message tied to the view whose lookup
        // returned null.
        int id = com.mononsoft.jerp.R.id.cancelIV;
        AppCompatImageView cancelIV = app.views.ViewFinder.findChildViewById(id, rootView);
        if (cancelIV != null) {
            id = com.mononsoft.jerp.R.id.orderStatusRv;
            RecyclerView orderStatusRv = app.views.ViewFinder.findChildViewById(id, rootView);
            if (orderStatusRv != null) {
                // Arguments follow the constructor order root, icon, list, so the view found by
                // cancelIV lands in imageView.
                return new ListCardBinding((ConstraintLayout) rootView, cancelIV, orderStatusRv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
