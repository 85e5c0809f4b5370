/*
 * Holds the views of a searchable list screen: the root ConstraintLayout, an AppCompatImageView
 * icon, a search field, an error layout binding, a content layout, a RecyclerView, a progress bar
 * and a nested DetailItemBinding. Views come only through the constructor, which stores them
 * unchanged, and getView returns the root for the host to display.
 */
package app.binding.radio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatro.designsystem.CustomET;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

public final class RecyclerFormBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView imageView;

  /**
   * Holds a DetailItemBinding, which is a nested view binding rather than an adapter for
   * recyclerList.
   */
  public final DetailItemBinding listAdapter;

  public final RecyclerView recyclerList;

  public final CustomET searchField;

  public final ErrorLayoutBinding stateView;

  public final ProgressBar progressBar;

  public RecyclerFormBinding(ConstraintLayout rootView, AppCompatImageView imageView,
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

}
