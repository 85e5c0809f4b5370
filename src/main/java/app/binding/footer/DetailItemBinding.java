/*
 * Holds typed references to the eleven child views of a row whose root is a ConstraintLayout, plus
 * extra fields that point at some of the same views under other names. The static bind method
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. getView hands back the root. The alias fields share objects with the originals, so a
 * change made through toolbarTitleTv, logoTv or title shows on boldValue, and one made through
 * changePlanTv lands on labelOne.
 */
package app.binding.footer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomBoldTv;

public final class DetailItemBinding implements ViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextViewRegular labelOne;

  @NonNull
  public final TextViewRegular labelTwo;

  @NonNull
  public final TextViewRegular labelThree;

  @NonNull
  public final TextViewRegular labelFour;

  @NonNull
  public final TextViewRegular labelFive;

  @NonNull
  public final CustomBoldTv boldValue;

  @NonNull
  public final TextViewRegular labelSix;

  @NonNull
  public final TextViewRegular labelSeven;

  /** The screens that use this row as their toolbar name the back arrow (leftIcon) and the title (boldValue) so. */
  @NonNull
  public final ImageView toolbarBackIv;

  @NonNull
  public final CustomBoldTv toolbarTitleTv;

  /** The title under the name the attendance summary screen uses (the same view as boldValue). */
  @NonNull
  public final CustomBoldTv logoTv;

  /** The title and the right icon under the names the return screens use (title = boldValue, toolbarFilterIv = rightIcon). */
  @NonNull
  public final CustomBoldTv title;

  @NonNull
  public final ImageView toolbarFilterIv;

  /** The daily call report's "change plan" action (label_one; gone unless a screen shows it). */
  @NonNull
  public final TextViewRegular changePlanTv;

  /**
   * The aliases are copied from parameters, not looked up, so each alias is only as valid as the
   * view it copies. The parameter order here differs from the lookup order in bind, and bind
   * passes its arguments by position to match this list.
   */
  public DetailItemBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull TextViewRegular labelOne,
          @NonNull TextViewRegular labelTwo,
          @NonNull TextViewRegular labelThree,
          @NonNull TextViewRegular labelFour,
          @NonNull TextViewRegular labelFive,
          @NonNull ImageView leftIcon,
          @NonNull ImageView rightIcon,
          @NonNull CustomBoldTv boldValue,
          @NonNull TextViewRegular labelSix,
          @NonNull TextViewRegular labelSeven) {
    this.root = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.boldValue = boldValue;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.toolbarBackIv = leftIcon;
    this.toolbarTitleTv = boldValue;
    this.logoTv = boldValue;
    this.title = boldValue;
    this.toolbarFilterIv = rightIcon;
    this.changePlanTv = labelOne;
  }

  @NonNull
  @Override
  public final View getView() {
    return root;
  }

  /** The monthly tour plan's "create" and "track" actions (label_one, label_two). */
  /** The call report details' change doctor text (the toolbar's change plan text). */
  public final TextViewRegular getChangeDoctorTv() {
    return changePlanTv;
  }

  /**
   * Returns labelOne, the same object that changePlanTv and getChangeDoctorTv expose, so these
   * three accessors cannot address different views.
   */
  public final TextViewRegular getCreateZaltaRoTv() {
    return labelOne;
  }

  public final TextViewRegular getTrackZaltaRoTv() {
    return labelTwo;
  }

  /** The toolbar title under the name the micro-union advisor list reads. */
  public final CustomBoldTv getDetailItemBoldValue() {
    return boldValue;
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {


    // id is reassigned just before each lookup, so when a lookup returns null and control falls
    // out of the nested ifs, id still names the first missing view. For example, if label_one
    // through label_five resolve but left_icon does not, the exception names left_icon and the
    // later ids are never searched.
    int id;
    missingId:
    {
      id = R.id.label_one;
      final TextViewRegular labelOne = ViewFinder.findChildViewById(R.id.label_one, rootView);
      if (labelOne != null) {
        id = R.id.label_two;
        final TextViewRegular labelTwo = ViewFinder.findChildViewById(R.id.label_two, rootView);
        if (labelTwo != null) {
          id = R.id.label_three;
          final TextViewRegular labelThree = ViewFinder.findChildViewById(R.id.label_three, rootView);
          if (labelThree != null) {
            id = R.id.label_four;
            final TextViewRegular labelFour = ViewFinder.findChildViewById(R.id.label_four, rootView);
            if (labelFour != null) {
              id = R.id.label_five;
              final TextViewRegular labelFive = ViewFinder.findChildViewById(R.id.label_five, rootView);
              if (labelFive != null) {
                id = R.id.left_icon;
                final ImageView leftIcon = ViewFinder.findChildViewById(R.id.left_icon, rootView);
                if (leftIcon != null) {
                  id = R.id.right_icon;
                  final ImageView rightIcon = ViewFinder.findChildViewById(R.id.right_icon, rootView);
                  if (rightIcon != null) {
                    id = R.id.bold_value;
                    final CustomBoldTv boldValue = ViewFinder.findChildViewById(R.id.bold_value, rootView);
                    if (boldValue != null) {
                      id = R.id.label_six;
                      final TextViewRegular labelSix = ViewFinder.findChildViewById(R.id.label_six, rootView);
                      if (labelSix != null) {
                        id = R.id.label_seven;
                        final TextViewRegular labelSeven = ViewFinder.findChildViewById(R.id.label_seven, rootView);
                        if (labelSeven != null) {
                          // The cast assumes the inflated root is a ConstraintLayout; any other
                          // root type fails with a ClassCastException instead of the missing-view
                          // error below.
                          return new DetailItemBinding((ConstraintLayout) rootView, labelOne,
                                  labelTwo, labelThree, labelFour, labelFive, leftIcon, rightIcon, boldValue,
                                  labelSix, labelSeven);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; leaving the labelled block skips the return
      // and falls through to build the error message.
      break missingId;
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
