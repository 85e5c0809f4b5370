package app.formui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

/**
 * Holds the views of a form layout under one root: two dropdowns, six radio buttons, a logo, a
 * title and a submit button.
 */
public final class FormLayoutBinding implements ViewProvider {
    public final AutoCompleteTextView firstDropdown;
    public final RadioButton firstRadio;
    public final ConstraintLayout root;

    public final AppCompatImageView logoImage;

    public final RadioButton fifthRadio;
    public final RadioButton fourthRadio;
    public final RadioButton sixthRadio;
    public final CustomBtn submitButton;
    public final AutoCompleteTextView secondDropdown;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final CustomTV titleText;

    /**
     * Arguments come in a different order from the field declarations. Several share a type, so a
     * swapped argument still compiles; callers must follow this constructor order exactly.
     */
    public FormLayoutBinding(ConstraintLayout constraintLayout, CustomBtn customBtn, RadioButton radioButton,AppCompatImageView appCompatImageView, RadioButton radioButton2, CustomTV customTV,RadioButton radioButton3,
                             AutoCompleteTextView autoCompleteTextView,
                             RadioButton radioButton4,
                             RadioButton radioButton5,AutoCompleteTextView autoCompleteTextView2,
                             RadioButton radioButton6) {
        this.root = constraintLayout;
        this.submitButton = customBtn;
        this.firstRadio = radioButton;
        this.logoImage = appCompatImageView;
        this.secondRadio = radioButton2;
        this.titleText = customTV;
        this.thirdRadio = radioButton3;
        this.firstDropdown = autoCompleteTextView;
        this.fourthRadio = radioButton4;
        this.fifthRadio = radioButton5;
        this.secondDropdown = autoCompleteTextView2;
        this.sixthRadio = radioButton6;
    }

    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.root;
    }
}
