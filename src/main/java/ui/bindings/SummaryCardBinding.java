/*
 * View binding for one notification row card: inflate inflates item_notification, and bind finds
 * the title, value and subtitle text views under a CardView root, throwing when any is missing.
 * getRoot and getView both return the same card.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import app.binding2.ViewProvider;
import app.views.ViewFinder;
import com.mononsoft.jerp.R;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

public final class SummaryCardBinding implements ViewProvider {
  public final CardView cardView;

  public final TextViewRegular titleView;

  public final CustomTV valueView;

  public final CustomMediumTV subtitleView;

  public SummaryCardBinding(CardView rootView,
      TextViewRegular titleView, CustomTV valueView,
      CustomMediumTV subtitleView) {
    this.cardView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
  }

  @Override
  public final View getRoot() {
    return cardView;
  }

  @Override
  public final View getView() {
    return cardView;
  }

  /** Inflates one notification row, res/layout/item_notification.xml. */
  public static SummaryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so its layout params apply; attachToParent
    // true with a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static SummaryCardBinding bind(View rootView) {
    // Lookups run in the order title, value, subtitle; id holds the one last tried, so the
    // exception names the first missing view.
    int id = R.id.titleView;
    TextViewRegular titleView = ViewFinder.findChildViewById(id, rootView);
    if (titleView != null) {
      id = R.id.valueView;
      CustomTV valueView = ViewFinder.findChildViewById(id, rootView);
      if (valueView != null) {
        id = R.id.subtitleView;
        CustomMediumTV subtitleView = ViewFinder.findChildViewById(id, rootView);
        if (subtitleView != null) {
          // The root must be a CardView, or this cast throws ClassCastException.
          return new SummaryCardBinding((CardView) rootView, titleView, valueView, subtitleView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

}
