/*
 * Holds the views of a searchable list screen so a fragment can reach them by field: the root
 * ConstraintLayout, a clear icon, a search field, an error layout binding, a content layout, a
 * RecyclerView, a progress bar and a nested toolbar binding. inflate builds the layout and passes
 * its root to bind, which looks up each child by id under that root and hands them to the
 * constructor. getView returns the root for whatever hosts the binding.
 */
package app.binding.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class ListFormBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  /**
   * Holds the DetailItemBinding that bind builds from the child with id toolbar.
   */
  public final DetailItemBinding listAdapter;

  public final RecyclerView recyclerList;

  public final CustomET searchField;

  public final ErrorLayoutBinding stateView;

  public final ProgressBar progressBar;

  public ListFormBinding(ConstraintLayout rootView, ImageView imageView,
      ErrorLayoutBinding stateView, ConstraintLayout contentLayout, RecyclerView recyclerList,
      ProgressBar progressBar, CustomET searchField, DetailItemBinding listAdapter) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.stateView = stateView;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.progressBar = progressBar;
    this.searchField = searchField;
    this.listAdapter = listAdapter;
  }

  @Override
  public final View getView() {
    return rootView;
  }


  /** The delivery history's names for these views (DeliveryHistoryFragment). */
  public CustomET getSearchEt() {
    return searchField;
  }

  /**
   * getErrorUi and getItemRv return the same objects as the public stateView and recyclerList
   * fields, so both access paths reach one view.
   */
  public ErrorLayoutBinding getErrorUi() {
    return stateView;
  }

  public RecyclerView getItemRv() {
    return recyclerList;
  }

  /** The clear-search icon. */
  public ImageView getCancelTv() {
    return imageView;
  }

  public static ListFormBinding inflate(android.view.LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached root, so the caller
    // must add it to a view hierarchy itself.
    return bind(inflater.inflate(com.mononsoft.jerp.R.layout.fragment_delivery_history, null, false));
  }

  public static ListFormBinding bind(View view) {
    // The passed view must be a ConstraintLayout, and each id's view must have the class it is
    // cast to; otherwise the cast throws ClassCastException.
    ConstraintLayout root = (ConstraintLayout) view;
    return new ListFormBinding(root,
        (ImageView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelTv, root),
        ErrorLayoutBinding.bind(app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.errorUi, root)),
        (ConstraintLayout) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.contentLayout, root),
        (RecyclerView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.itemRv, root),
        (ProgressBar) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.progressBar, root),
        (CustomET) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.searchEt, root),
        DetailItemBinding.bind(app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.toolbar, root)));
  }
}
