/*
 * Binds the collection history screen's layout. bind walks an inflated root, finds each child by
 * id, wraps the two included layouts in their own bindings, and stores everything in fields.
 * inflate is inflate-plus-bind with no parent, while bind can also be used on a view that already
 * exists.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatro.designsystem.CustomET;

public final class ListViewBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    public final ImageView profileImage;
    public final RecyclerView recyclerListView;
    public final FloatingActionButton profileOne;
    /**
     * A nested binding built by ErrorLayoutBinding.bind over the errorUi view, not a plain view.
     */
    public final ErrorLayoutBinding profileTwo;
    public final ProgressBar profileThree;
    public final CustomET profileFour;
    /**
     * A nested binding over the view with id toolbar, built by DetailItemBinding.bind.
     */
    public final DetailItemBinding emptyState;
    
    /**
     * Arguments are positional and bind passes them in this same order, so reordering either side
     * mismaps views of the same type.
     */
    public ListViewBinding(
            ConstraintLayout rootView,
            ImageView profileImage,
            RecyclerView recyclerListView,
            FloatingActionButton profileOne,
            ErrorLayoutBinding profileTwo,
            ProgressBar profileThree,
            CustomET profileFour,
            DetailItemBinding emptyState) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.recyclerListView = recyclerListView;
        this.profileOne = profileOne;
        this.profileTwo = profileTwo;
        this.profileThree = profileThree;
        this.profileFour = profileFour;
        this.emptyState = emptyState;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The collection history's names for these views (GaltaTorFragment and its helpers).
    public CustomET getSearchEt() { return profileFour; }
    /**
     * Alias of getSearchEt: both return the one search field (id searchEt), just as getGaltaTorRV
     * and getItemList both return the list (id galtaTorRV).
     */
    public CustomET getSearchField() { return profileFour; }
    public ImageView getClearTextTv() { return profileImage; }
    public ErrorLayoutBinding getErrorUi() { return profileTwo; }
    public RecyclerView getGaltaTorRV() { return recyclerListView; }
    public RecyclerView getItemList() { return recyclerListView; }
    public FloatingActionButton getCreateCollectionFab() { return profileOne; }
    public ProgressBar getProgressPb() { return profileThree; }
    /**
     * Returns the nested binding over the toolbar view.
     */
    public DetailItemBinding getLabelSix() { return emptyState; }

    @NonNull
    public static ListViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root is left detached and its XML layout params
        // are not applied against a parent.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.fragment_collection_history, null, false));
    }

    @NonNull
    public static ListViewBinding bind(@NonNull View view) {
        // Throws ClassCastException if the given view is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        return new ListViewBinding(root,
                (ImageView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.clearTextTv, root),
                (RecyclerView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.galtaTorRV, root),
                (FloatingActionButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.createCollectionFab, root),
                ErrorLayoutBinding.bind(app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
                (ProgressBar) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.progressPb, root),
                (CustomET) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.searchEt, root),
                DetailItemBinding.bind(app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.toolbar, root)));
    }
}
