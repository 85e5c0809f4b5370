package ui.bindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;

/**
 * View binding for a card with title, value and subtitle views. The card itself is the root.
 */
public final class SummaryCardBinding implements ViewBinding {
  public final CardView cardView;

  public final TextViewRegular titleView;

  public final CustomTV valueView;

  public final CustomMediumTV subtitleView;

  /**
   * rootView is stored as cardView and returned from getRoot.
   */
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

}
