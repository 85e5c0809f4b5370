/*
 * Gives a filter sheet's views typed fields: a submit button, a close icon, a title text, three
 * radio groups and nine radio buttons under a ConstraintLayout root. Instances come only from the
 * constructor, which stores each view unchanged. getView returns the root, and the getters
 * re-expose the button, icon, title and groups under the names a filter sheet reads.
 */
package app.binding.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class RadioFormBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final RadioGroup groupOne;

  public final RadioGroup groupThree;

  public final RadioGroup groupTwo;

  public final RadioButton optionEight;

  public final RadioButton optionFive;

  public final RadioButton optionFour;

  public final RadioButton optionNine;

  public final RadioButton optionOne;

  public final RadioButton optionSeven;

  public final RadioButton optionSix;

  public final RadioButton optionThree;

  public final RadioButton optionTwo;

  public final CustomBtn submitButton;

  public final CustomTV titleText;

  /**
   * The parameter order interleaves buttons, groups and other views and differs from the field
   * order. Arguments must match this list position by position, and two RadioButton or RadioGroup
   * arguments swapped still compile.
   */
  public RadioFormBinding(ConstraintLayout rootView, RadioButton optionOne,
      RadioButton optionTwo, RadioButton optionThree, CustomBtn submitButton,
      AppCompatImageView imageView, RadioButton optionFour, RadioButton optionFive,
      CustomTV titleText, RadioButton optionSix, RadioGroup groupOne,
      RadioButton optionSeven, RadioGroup groupTwo, RadioButton optionEight,
      RadioGroup groupThree, RadioButton optionNine) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.titleText = titleText;
    this.optionSix = optionSix;
    this.groupOne = groupOne;
    this.optionSeven = optionSeven;
    this.groupTwo = groupTwo;
    this.optionEight = optionEight;
    this.groupThree = groupThree;
    this.optionNine = optionNine;
  }

  @Override
  public final View getView() {
    return rootView;
  }

    // The names app.customer.list.FilterSheetFragment reads these views by.
    public CustomBtn getApplyFilerBtn() {
        return submitButton;
    }
    public AppCompatImageView getCancelIV() {
        return imageView;
    }
    public CustomTV getClearFilterTV() {
        return titleText;
    }
    /**
     * Only the groups have getters, and callers reach the nine buttons through the public fields.
     * Group one is customer type, group two is payment type and group three is verification.
     */
    public RadioGroup getCustomerTypeRg() {
        return groupOne;
    }
    public RadioGroup getPaymentTypeRg() {
        return groupTwo;
    }
    public RadioGroup getVerificationRg() {
        return groupThree;
    }
}
