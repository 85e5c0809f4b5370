package ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;

/**
 * View binding with a root ConstraintLayout, a RecyclerView and two nested bindings. getRoot
 * returns the layout.
 */
public final class ListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ErrorLayoutBinding headerBinding;

  public final RecyclerView recyclerView;

  public final DetailItemBinding contentBinding;

  /**
   * Parameter order differs from field order: the content binding comes first and the header
   * binding last.
   */
  public ListBinding(DetailItemBinding contentBinding, ConstraintLayout rootView,
      RecyclerView recyclerView, ErrorLayoutBinding headerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
