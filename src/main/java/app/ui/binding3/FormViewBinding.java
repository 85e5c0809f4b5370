/*
 * Holds the views of the collection filter bottom sheet layout so callers can reach them without
 * lookups. inflate builds the layout without a parent, finds each child by id and passes them
 * positionally to the constructor. getRoot and getView both return the same root, and the getters
 * expose each field under its id-based name.
 */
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

public final class FormViewBinding implements app.binding2.ViewProvider {
    
    public final ConstraintLayout rootView;
    /**
     * Seven radio options: enableFlagOne through enableFlagSeven hold the views with ids optionOne
     * through optionSeven, in the same order.
     */
    public final RadioButton enableFlagOne;
    public final CustomBtn saveButton;
    public final AppCompatImageView heroImage;
    public final RadioButton enableFlagTwo;
    public final RadioButton enableFlagThree;
    public final RadioButton enableFlagFour;
    public final CustomTV pageTitle;
    public final RadioButton enableFlagFive;
    /**
     * dropdownOne and dropdownTwo hold the views with ids dropdownFirst and dropdownSecond, and
     * editTextOne and editTextTwo hold inputFirst and inputSecond.
     */
    public final AutoCompleteTextView dropdownOne;
    public final TextInputEditText editTextOne;
    public final TextInputEditText editTextTwo;
    public final AutoCompleteTextView dropdownTwo;
    public final RadioButton enableFlagSix;
    public final RadioButton enableFlagSeven;
    
    /**
     * Arguments are positional and must follow this exact order, since inflate passes the found
     * views in the same sequence. Swapping two parameters of the same type, such as two
     * RadioButtons, still compiles but binds the wrong views.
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
        return rootView;
    }

    @Override
    @NonNull
    public View getView() {
        // The same root that getRoot returns, for ViewProvider callers.
        return rootView;
    }

    // The collection filter sheet's names for these views (app.galtator.GaltaTorFilterSheet).
    public CustomBtn getSubmitButton() { return saveButton; }
    public AppCompatImageView getIconImage() { return heroImage; }
    public CustomTV getTitleText() { return pageTitle; }
    public AutoCompleteTextView getDropdownFirst() { return dropdownOne; }
    public AutoCompleteTextView getDropdownSecond() { return dropdownTwo; }
    public TextInputEditText getInputFirst() { return editTextOne; }
    public TextInputEditText getInputSecond() { return editTextTwo; }
    /**
     * Each getOptionN returns enableFlagN; for example, getOptionThree yields the view inflate
     * found under R.id.optionThree.
     */
    public RadioButton getOptionOne() { return enableFlagOne; }
    public RadioButton getOptionTwo() { return enableFlagTwo; }
    public RadioButton getOptionThree() { return enableFlagThree; }
    public RadioButton getOptionFour() { return enableFlagFour; }
    public RadioButton getOptionFive() { return enableFlagFive; }
    public RadioButton getOptionSix() { return enableFlagSix; }
    public RadioButton getOptionSeven() { return enableFlagSeven; }

    @NonNull
    public static FormViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root is left detached and its
        // XML layout params are not resolved against any parent.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.bottom_sheet_collection_filter, null, false);
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. In the
        // positional mapping, the first lookup (optionOne) becomes enableFlagOne, the second
        // (submitButton) becomes saveButton, and the seventh (titleText) becomes pageTitle.
        return new FormViewBinding((ConstraintLayout) root,
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionOne, root),
                (CustomBtn) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.submitButton, root),
                (AppCompatImageView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.iconImage, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionTwo, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionThree, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionFour, root),
                (CustomTV) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.titleText, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionFive, root),
                (AutoCompleteTextView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.dropdownFirst, root),
                (TextInputEditText) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.inputFirst, root),
                (TextInputEditText) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.inputSecond, root),
                (AutoCompleteTextView) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.dropdownSecond, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionSix, root),
                (RadioButton) app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.optionSeven, root));
    }
}
