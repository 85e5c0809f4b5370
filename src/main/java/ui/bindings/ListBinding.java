/*
 * View binding for the notification list layout: inflate inflates fragment_notification_list, then
 * bind looks up the toolbar, itemRv and errorUi children by id and wraps them. The toolbar is
 * bound as a DetailItemBinding and the error panel as an ErrorLayoutBinding. errorUi and itemRv
 * point at the same objects as headerBinding and recyclerView.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.footer.DetailItemBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

public final class ListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ErrorLayoutBinding headerBinding;

  public final RecyclerView recyclerView;

  public final DetailItemBinding contentBinding;

  /** The names the notification list reads the error panel and the list by. */
  public final ErrorLayoutBinding errorUi;

  public final RecyclerView itemRv;

  public ListBinding(DetailItemBinding contentBinding, ConstraintLayout rootView,
      RecyclerView recyclerView, ErrorLayoutBinding headerBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
    this.errorUi = headerBinding;
    this.itemRv = recyclerView;
  }

  /** Inflates res/layout/fragment_notification_list.xml. */
  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's layout params apply;
    // attachToParent true with a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Looks every view up by id; throws naming the first one the layout lacks. */
  public static ListBinding bind(View rootView) {
    // id is reassigned before each lookup so the message names the view that failed; with the
    // toolbar present but itemRv absent, it names itemRv's resource.
    int id = R.id.toolbar;
    View toolbar = ViewFinder.findChildViewById(id, rootView);
    if (toolbar != null) {
      id = R.id.itemRv;
      RecyclerView itemRv = ViewFinder.findChildViewById(id, rootView);
      if (itemRv != null) {
        id = R.id.errorUi;
        View errorUi = ViewFinder.findChildViewById(id, rootView);
        if (errorUi != null) {
          // The root must be a ConstraintLayout, else this cast throws ClassCastException.
          return new ListBinding(DetailItemBinding.bind(toolbar), (ConstraintLayout) rootView, itemRv,
              ErrorLayoutBinding.bind(errorUi));
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
