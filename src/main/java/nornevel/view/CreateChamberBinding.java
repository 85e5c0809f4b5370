/*
 * View binding for the status screen. bind looks up eleven child views by id under a
 * ConstraintLayout root, wraps two of them in nested bindings, and stores the results in fields
 * that the getters expose. inflate creates the layout without a parent and passes its root to
 * bind. Nothing is built until every id has been found, so a binding never holds a null view.
 */
package nornevel.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomMediumTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class CreateChamberBinding implements ViewProvider {
    public final CheckBox checkBox;
    public final ErrorLayoutBinding customView;
    public final Button actionButton;
    public final ConstraintLayout root;
    public final AutoCompleteTextView dropdownInput;
    public final ConstraintLayout filterLayout;
    public final DetailItemBinding innerBinding;
    public final RecyclerView recyclerView;
    public final ImageView icon;
    public final CustomMediumTV titleText, subtitleText;
    public final ConstraintLayout container;

    /**
     * Parameter order differs from field order, so callers must pass views positionally exactly as
     * bind does. For example, the fifth argument is the error binding and the sixth the container.
     */
    public CreateChamberBinding(ConstraintLayout rootLayout, CheckBox checkBox, ImageView imageView, CustomMediumTV titleTv, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout containerLayout, RecyclerView recyclerView, Button button, ConstraintLayout filterLayoutView, AutoCompleteTextView autoCompleteTextView, DetailItemBinding detailItemBinding, CustomMediumTV subtitleTv) {
        this.root = rootLayout;
        this.dropdownInput = autoCompleteTextView;
        this.filterLayout = filterLayoutView;
        this.container = containerLayout;
        this.recyclerView = recyclerView;
        this.innerBinding = detailItemBinding;
        this.checkBox = checkBox;
        this.actionButton = button;
        this.customView = errorLayoutBinding;
        this.icon = imageView;
        this.titleText = titleTv;
        this.subtitleText = subtitleTv;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The names the DCR status screen (NorneVelFragment) reads.
    public final ErrorLayoutBinding getErrorUi() { return customView; }
    public final ImageView getDateSelectionIv() { return icon; }
    public final CheckBox getAllCheckCb() { return checkBox; }
    /**
     * The getters map layout-id names onto generic fields. For example, getDismissSelectionTv
     * returns titleText, the view found under dismissSelectionTv, and getReleaseBtn returns
     * actionButton.
     */
    public final CustomMediumTV getDismissSelectionTv() { return titleText; }
    public final Button getReleaseBtn() { return actionButton; }
    public final RecyclerView getItemRv() { return recyclerView; }
    public final AutoCompleteTextView getTerritoryAtv() { return dropdownInput; }
    public final ConstraintLayout getSelectionCl() { return filterLayout; }

    /** Inflates res/layout/dcr_status.xml and binds it. */
    public static CreateChamberBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the XML root's layout params are not
        // applied until the caller adds the view somewhere.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.dcr_status, null, false));
    }

    /** Looks the screen's views up by id; throws naming a missing one. */
    public static CreateChamberBinding bind(View rootView) {
        // The order of these ids fixes each view's index in views, and the constructor call below
        // depends on it. Index 0 is the checkbox, 3 the error layout, 9 the toolbar and 10 the
        // subtitle, so adding or reordering an id means updating both places.
        int[] ids = {com.mononsoft.jerp.R.id.allCheckCb, com.mononsoft.jerp.R.id.dateSelectionIv, com.mononsoft.jerp.R.id.dismissSelectionTv,
                com.mononsoft.jerp.R.id.errorUi, com.mononsoft.jerp.R.id.container, com.mononsoft.jerp.R.id.itemRv,
                com.mononsoft.jerp.R.id.releaseBtn, com.mononsoft.jerp.R.id.selectionCl, com.mononsoft.jerp.R.id.territoryAtv,
                com.mononsoft.jerp.R.id.toolbar, com.mononsoft.jerp.R.id.subtitleText};
        View[] views = new View[ids.length];
        // Each id is checked in turn and the first null aborts with that view's resource name. For
        // example, if territoryAtv is missing, the views at indexes 9 and 10 are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[3] and views[9] are not cast but passed to the nested bindings' own bind methods.
        // The toolbar view becomes the DetailItemBinding stored in innerBinding, and the remaining
        // views are cast to the types their positions require.
        return new CreateChamberBinding((ConstraintLayout) rootView, (CheckBox) views[0], (ImageView) views[1], (CustomMediumTV) views[2],
                ErrorLayoutBinding.bind(views[3]), (ConstraintLayout) views[4], (RecyclerView) views[5], (Button) views[6],
                (ConstraintLayout) views[7], (AutoCompleteTextView) views[8], DetailItemBinding.bind(views[9]), (CustomMediumTV) views[10]);
    }
}
