package app.ui.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

/**
 * Holds the views of one form layout; every field is final, set once here and never reassigned.
 */
public final class FormViewBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    public final RadioButton enableFlagOne;
    public final CustomBtn saveButton;
    public final AppCompatImageView heroImage;
    public final RadioButton enableFlagTwo;
    public final RadioButton enableFlagThree;
    public final RadioButton enableFlagFour;
    public final CustomTV pageTitle;
    public final RadioButton enableFlagFive;
    public final AutoCompleteTextView dropdownOne;
    public final TextInputEditText editTextOne;
    public final TextInputEditText editTextTwo;
    public final AutoCompleteTextView dropdownTwo;
    public final RadioButton enableFlagSix;
    public final RadioButton enableFlagSeven;
    
    /**
     * Seven RadioButtons, two dropdowns and two edit texts share types, so swapped positional
     * arguments compile but bind the wrong views; keep the field order. No argument is
     * null-checked.
     */
    public FormViewBinding(
            ConstraintLayout rootView,
            RadioButton enableFlagOne,
            CustomBtn saveButton,
            AppCompatImageView heroImage,
            RadioButton enableFlagTwo,
            RadioButton enableFlagThree,
            RadioButton enableFlagFour,
            CustomTV pageTitle,
            RadioButton enableFlagFive,
            AutoCompleteTextView dropdownOne,
            TextInputEditText editTextOne,
            TextInputEditText editTextTwo,
            AutoCompleteTextView dropdownTwo,
            RadioButton enableFlagSix,
            RadioButton enableFlagSeven) {
        this.rootView = rootView;
        this.enableFlagOne = enableFlagOne;
        this.saveButton = saveButton;
        this.heroImage = heroImage;
        this.enableFlagTwo = enableFlagTwo;
        this.enableFlagThree = enableFlagThree;
        this.enableFlagFour = enableFlagFour;
        this.pageTitle = pageTitle;
        this.enableFlagFive = enableFlagFive;
        this.dropdownOne = dropdownOne;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.dropdownTwo = dropdownTwo;
        this.enableFlagSix = enableFlagSix;
        this.enableFlagSeven = enableFlagSeven;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor; the @NonNull promise holds only
        // if that argument was non-null.
        return rootView;
    }
}
