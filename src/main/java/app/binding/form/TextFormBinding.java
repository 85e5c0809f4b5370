/*
 * Gives a filter form's views typed fields: a submit button, a close icon, a title text, four
 * radio options, two dropdowns and two text inputs under a ConstraintLayout root. The constructor
 * is the only way to build it and stores each view unchanged. getView hands the root to the host,
 * and a set of getters re-exposes the same views under the names a filter sheet reads.
 */
package app.binding.form;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;

public final class TextFormBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final RadioButton optionFour;

  public final RadioButton optionOne;

  public final RadioButton optionThree;

  public final RadioButton optionTwo;

  public final CustomBtn submitButton;

  public final CustomTV titleText;

  public final AutoCompleteTextView dropdownOne;

  public final AutoCompleteTextView dropdownTwo;

  public final TextInputEditText inputOne;

  public final TextInputEditText inputTwo;

  /**
   * Parameters come in a different order from the field declarations, so callers must follow this
   * parameter list rather than the field order; swapping two views of the same type still
   * compiles.
   */
  public TextFormBinding(ConstraintLayout rootView, CustomBtn submitButton,
      AppCompatImageView imageView, RadioButton optionOne, CustomTV titleText,
      RadioButton optionTwo, AutoCompleteTextView dropdownOne, TextInputEditText inputOne,
      TextInputEditText inputTwo, RadioButton optionThree, RadioButton optionFour,
      AutoCompleteTextView dropdownTwo) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.optionOne = optionOne;
    this.titleText = titleText;
    this.optionTwo = optionTwo;
    this.dropdownOne = dropdownOne;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.dropdownTwo = dropdownTwo;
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
    public RadioButton getCashDueRb() {
        return optionOne;
    }
    public RadioButton getDeliveredRb() {
        return optionTwo;
    }
    public RadioButton getPartialReturnRb() {
        return optionThree;
    }
    public RadioButton getReturnRb() {
        return optionFour;
    }
    /**
     * The date getters follow the numbering: dropdownOne is the from date and dropdownTwo the to
     * date.
     */
    public AutoCompleteTextView getFromDateAtv() {
        return dropdownOne;
    }
    public AutoCompleteTextView getToDateAtv() {
        return dropdownTwo;
    }
    /**
     * The minimum amount maps to inputTwo and the maximum amount to inputOne, so the amount inputs
     * do not follow the numbering the dates use.
     */
    public TextInputEditText getMinAmountEt() {
        return inputTwo;
    }
    public TextInputEditText getMaxAmountEt() {
        return inputOne;
    }
}
