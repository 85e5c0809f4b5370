package app.form;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

/**
 * Holds the views of the registration form layout as typed fields instead of id lookups. Every
 * field is final and set once in the constructor, and nothing here changes them.
 */
public final class RegistrationFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton agreeRadio;

    @NonNull
    public final AutoCompleteTextView cityDropdown;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final ErrorLayoutBinding headerBinding;

    @NonNull
    public final RadioButton optionRadio;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final AutoCompleteTextView stateDropdown;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AutoCompleteTextView districtDropdown;

    @NonNull
    public final DetailItemBinding footerBinding;

    @NonNull
    public final RadioButton statusRadioOne;

    @NonNull
    public final RadioButton statusRadioTwo;

    @NonNull
    public final RadioButton statusRadioThree;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final RadioButton genderMaleRadio;

    @NonNull
    public final RadioButton genderFemaleRadio;

    @NonNull
    public final RadioButton genderOtherRadio;

    /**
     * Arguments are positional, and their order differs from the field order above. Eight
     * RadioButtons, three AutoCompleteTextViews and three TextInputEditTexts share their types, so
     * passing two of them swapped still compiles and binds the wrong view. The NonNull marks are
     * annotations only; this constructor does not check them.
     */
    public RegistrationFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText nameInput,
            @NonNull RadioButton genderMaleRadio, @NonNull RadioButton genderFemaleRadio,
            @NonNull RadioButton genderOtherRadio, @NonNull TextInputEditText emailInput,
            @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText phoneInput,
            @NonNull RadioButton agreeRadio, @NonNull ErrorLayoutBinding headerBinding,
            @NonNull NestedScrollView scrollView, @NonNull AutoCompleteTextView cityDropdown,
            @NonNull RadioButton statusRadioOne, @NonNull RadioButton statusRadioTwo,
            @NonNull RadioButton statusRadioThree, @NonNull AppCompatButton submitButton,
            @NonNull AutoCompleteTextView stateDropdown, @NonNull TextInputLayout addressLayout,
            @NonNull AutoCompleteTextView districtDropdown, @NonNull DetailItemBinding footerBinding,
            @NonNull RadioButton optionRadio) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.genderMaleRadio = genderMaleRadio;
        this.genderFemaleRadio = genderFemaleRadio;
        this.genderOtherRadio = genderOtherRadio;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.agreeRadio = agreeRadio;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.cityDropdown = cityDropdown;
        this.statusRadioOne = statusRadioOne;
        this.statusRadioTwo = statusRadioTwo;
        this.statusRadioThree = statusRadioThree;
        this.submitButton = submitButton;
        this.stateDropdown = stateDropdown;
        this.addressLayout = addressLayout;
        this.districtDropdown = districtDropdown;
        this.footerBinding = footerBinding;
        this.optionRadio = optionRadio;
    }

    /**
     * Returns rootView, the first constructor argument. scrollView and the nested header and
     * footer bindings are separate fields, not the root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
