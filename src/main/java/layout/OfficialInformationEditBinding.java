/*
 * Holds direct references to the views of the official-information edit screen, so callers can
 * reach each widget without looking it up by id. The constructor stores each argument in the
 * matching final field. getView exposes the root ConstraintLayout as the screen's view. The three
 * nested bindings cover included sections, each with its own binding type.
 */
package layout;

import app.binding.footer.SettingsCardHolder;
import app.binding.footer.DetailItemBinding;

import app.binding.error.ErrorLayoutBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elvovel.radio.RadioButtonRegular;
import com.elvovel.textview.TextViewRegular;
import com.jallatro.designsystem.CustomSemiBoldTV;
import com.jallatro.designsystem.CustomTV;

/**
 * Implements ViewProvider so generic fragment code can get the root view without knowing this
 * class.
 */
public final class OfficialInformationEditBinding
implements ViewProvider {

    /**
     * The root of the screen, returned by getView.
     */
    public final ConstraintLayout rootLayout;
    public final CustomSemiBoldTV captionText;
    public final CustomSemiBoldTV footerText;
    public final CustomSemiBoldTV headingText;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final CustomSemiBoldTV subheadingText;
    public final AutoCompleteTextView dropdownFirst;
    public final AutoCompleteTextView dropdownSecond;
    public final AutoCompleteTextView dropdownThird;
    public final ImageView iconImage;
    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references at
     * once.
     */
    public final Group groupView;
    public final RadioButtonRegular optionYes;
    public final RadioButtonRegular optionNo;
    public final RadioButtonRegular optionOther;
    public final CustomTV valueText;
    /**
     * Binding for an included section, kept as its own binding type rather than as separate views.
     */
    public final SettingsCardHolder sectionOneBinding;
    public final TextInputEditText secondInputEditText;
    public final RadioButtonRegular optionFourth;
    public final RadioGroup radioGroup;
    /**
     * A second included section, held through its own binding type.
     */
    public final ErrorLayoutBinding sectionTwoBinding;
    public final TextInputEditText thirdInputEditText;
    public final TextViewRegular hintText;
    /**
     * A third included section, held through its own binding type.
     */
    public final DetailItemBinding sectionThreeBinding;

    /**
     * The parameter order differs from the field declaration order: dropdownThird follows
     * sectionOneBinding, and footerText comes last. Several parameters share a type: four
     * CustomSemiBoldTV, three TextInputEditText, three AutoCompleteTextView and four
     * RadioButtonRegular. A swapped pair of these still compiles, so callers must keep exactly
     * this order.
     */
    public OfficialInformationEditBinding(
            ConstraintLayout rootView,
            CustomSemiBoldTV headingText,
            TextInputEditText inputEditText,
            TextInputLayout inputLayout,
            CustomSemiBoldTV subheadingText,
            AutoCompleteTextView dropdownFirst,
            AutoCompleteTextView dropdownSecond,
            RadioButtonRegular optionYes,
            RadioButtonRegular optionNo,
            RadioButtonRegular optionOther,
            CustomTV valueText,
            SettingsCardHolder sectionOneBinding,
            AutoCompleteTextView dropdownThird,
            ImageView iconImage,
            CustomSemiBoldTV captionText,
            TextInputEditText secondInputEditText,
            RadioButtonRegular optionFourth,
            ErrorLayoutBinding sectionTwoBinding,
            Group groupView,
            RadioGroup radioGroup,
            TextInputEditText thirdInputEditText,
            TextViewRegular hintText,
            DetailItemBinding sectionThreeBinding,
            CustomSemiBoldTV footerText) {

        this.rootLayout = rootView;
        this.headingText = headingText;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.subheadingText = subheadingText;
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.optionYes = optionYes;
        this.optionNo = optionNo;
        this.optionOther = optionOther;
        this.valueText = valueText;
        this.sectionOneBinding = sectionOneBinding;
        this.dropdownThird = dropdownThird;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.secondInputEditText = secondInputEditText;
        this.optionFourth = optionFourth;
        this.sectionTwoBinding = sectionTwoBinding;
        this.groupView = groupView;
        this.radioGroup = radioGroup;
        this.thirdInputEditText = thirdInputEditText;
        this.hintText = hintText;
        this.sectionThreeBinding = sectionThreeBinding;
        this.footerText = footerText;
    }

    /**
     * Returns the stored root rather than inflating anything, so repeated calls give the same
     * view.
     */
    @Override
    public final View getView() {
        return rootLayout;
    }
}
