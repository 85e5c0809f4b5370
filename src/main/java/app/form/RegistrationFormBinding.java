/*
 * Binds the views of a form layout: text inputs and their layouts, three dropdowns, several radio
 * buttons, a submit button, a scroll container and two nested bindings. inflate inflates the
 * layout with no parent, looks up every view by id with findViewById and hands them, in
 * constructor order, to the constructor, which only stores them. getRoot and getView return the
 * same root, and the extra getters expose some fields under other names.
 */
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

public final class RegistrationFormBinding implements app.binding2.ViewProvider {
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

    /**
     * Bound from the layout's errorUi view, not from an id named after this field; getErrorUi
     * returns it.
     */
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

    /**
     * Bound from the layout's toolbar view, passed through DetailItemBinding.bind.
     */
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
     * Parameter order differs from both the field order and the getter names. Every argument is
     * positional, so inflate must match this list and not the field names.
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

    @Override
    public View getRoot() {
        return rootView;
    }

    // The credit-limit form (com.jallatro.veldetor.VeldeTorFragment, res/layout/fragment_veldetor.xml):
    // the names the fragment reads for the fields above.
    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    public ErrorLayoutBinding getErrorUi() {
        return headerBinding;
    }

    /**
     * These getters map differently named fields: getTerritoryTil returns addressLayout,
     * getTerritoryAtv returns stateDropdown, getFromDateAtv returns cityDropdown and getToDateAtv
     * returns districtDropdown. Renaming or swapping these fields changes which view callers of
     * the getters receive.
     */
    public TextInputLayout getTerritoryTil() {
        return addressLayout;
    }

    public AutoCompleteTextView getTerritoryAtv() {
        return stateDropdown;
    }

    public AutoCompleteTextView getFromDateAtv() {
        return cityDropdown;
    }

    public AutoCompleteTextView getToDateAtv() {
        return districtDropdown;
    }

    /**
     * Returns submitButton, which inflate looks up from id submitButton.
     */
    public AppCompatButton getSubmitReqBtn() {
        return submitButton;
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached,
        // so attaching it is left to the caller.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_veldetor, null, false);
        // findViewById returns null for an id the layout lacks, so each id here must exist in
        // fragment_veldetor for the @NonNull fields to hold views. Its result type is inferred
        // from each constructor parameter, so swapping two arguments still compiles. The swap
        // fails at runtime with a ClassCastException when the view classes differ, and binds the
        // wrong view silently when they match. The root must also be a ConstraintLayout.
        return new RegistrationFormBinding((ConstraintLayout) root, root.findViewById(com.mononsoft.jerp.R.id.nameInput),
                root.findViewById(com.mononsoft.jerp.R.id.genderMaleRadio), root.findViewById(com.mononsoft.jerp.R.id.genderFemaleRadio),
                root.findViewById(com.mononsoft.jerp.R.id.genderOtherRadio), root.findViewById(com.mononsoft.jerp.R.id.emailInput),
                root.findViewById(com.mononsoft.jerp.R.id.emailLayout), root.findViewById(com.mononsoft.jerp.R.id.phoneInput),
                root.findViewById(com.mononsoft.jerp.R.id.agreeRadio),
                ErrorLayoutBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.errorUi)),
                root.findViewById(com.mononsoft.jerp.R.id.scrollView), root.findViewById(com.mononsoft.jerp.R.id.cityDropdown),
                root.findViewById(com.mononsoft.jerp.R.id.statusRadioOne), root.findViewById(com.mononsoft.jerp.R.id.statusRadioTwo),
                root.findViewById(com.mononsoft.jerp.R.id.statusRadioThree), root.findViewById(com.mononsoft.jerp.R.id.submitButton),
                root.findViewById(com.mononsoft.jerp.R.id.stateDropdown), root.findViewById(com.mononsoft.jerp.R.id.addressLayout),
                root.findViewById(com.mononsoft.jerp.R.id.districtDropdown),
                DetailItemBinding.bind(root.findViewById(com.mononsoft.jerp.R.id.toolbar)),
                root.findViewById(com.mononsoft.jerp.R.id.optionRadio));
    }
}
