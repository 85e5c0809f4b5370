package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Twelve views are passed by position. Neighbours share types (three checkboxes, two inputs, two
 * layouts, two buttons), so swapped arguments still compile and bind the wrong view.
 */
public final class ExtendedFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final AppCompatImageView photoImage;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final AppCompatCheckBox agreeCheckBox;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    public final AppCompatButton resetButton;
    public final AppCompatCheckBox option1CheckBox;
    public final AppCompatCheckBox option2CheckBox;
    public final AppCompatCheckBox option3CheckBox;

    /**
     * Argument order must match field order. option1 to option3 are told apart only by their
     * position.
     */
    public ExtendedFormBinding(ConstraintLayout root, AppCompatButton submitButton,
                               AppCompatImageView photoImage, TextInputEditText titleInput,
                               TextInputLayout titleLayout, AppCompatCheckBox agreeCheckBox,
                               TextInputEditText noteInput, TextInputLayout noteLayout,
                               AppCompatButton resetButton, AppCompatCheckBox option1CheckBox,
                               AppCompatCheckBox option2CheckBox, AppCompatCheckBox option3CheckBox) {
        this.root = root;
        this.submitButton = submitButton;
        this.photoImage = photoImage;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
        this.resetButton = resetButton;
        this.option1CheckBox = option1CheckBox;
        this.option2CheckBox = option2CheckBox;
        this.option3CheckBox = option3CheckBox;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
