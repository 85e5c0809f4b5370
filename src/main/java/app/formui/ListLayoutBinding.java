/*
 * Holds the views of a searchable list screen: a root ConstraintLayout and an inner content one, a
 * RecyclerView, a progress bar, a search field, a clear icon and two nested bindings. It exposes
 * the root as the screen's view and two of the views under names that other screens use.
 */
package app.formui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomET;

public final class ListLayoutBinding implements ViewProvider {
    /**
     * This field and stateBinding hold bindings of included layouts rather than plain views: an
     * ErrorLayoutBinding here and a DetailItemBinding there.
     */
    public final ErrorLayoutBinding contentBinding;
    public final ConstraintLayout contentContainer;
    public final RecyclerView itemList;
    public final AppCompatImageView logoImage;
    public final ProgressBar loadingIndicator;
    public final ConstraintLayout root;
    public final CustomET searchField;
    public final DetailItemBinding stateBinding;

    /**
     * Takes the root first and the content container fourth; both are ConstraintLayout, so
     * swapping them compiles yet makes getView return the inner container.
     */
    public ListLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout constraintLayout2, RecyclerView recyclerView, ProgressBar progressBar, CustomET customET, DetailItemBinding detailItemBinding) {
        this.root = constraintLayout;
        this.logoImage = appCompatImageView;
        this.contentBinding = errorLayoutBinding;
        this.contentContainer = constraintLayout2;
        this.itemList = recyclerView;
        this.loadingIndicator = progressBar;
        this.searchField = customET;
        this.stateBinding = detailItemBinding;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.root;
    }

    /** The search field under the name app.orderhistory.OrderHistoryFragmentAction uses. */
    public CustomET getSearchEt() {
        return searchField;
    }

    /** The clear icon (logoImage: its click empties the search) by the name app.ui.text.FieldTextWatcher 1 uses. */
    public AppCompatImageView getCancelTv() {
        return logoImage;
    }
}
