package app.ui.form;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of one inflated layout. Constructor parameters are in a different order from the
 * fields, and the two buttons share a type. A swapped argument still compiles.
 */
public final class SignUpViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText nameField;

    public final TextInputEditText phoneField;

    public final ImageView iconImage;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public SignUpViewBinding(
            ConstraintLayout root,
            AppCompatButton primaryButton,
            ImageView iconImage,
            TextInputEditText nameField,
            TextInputEditText phoneField,
            AppCompatButton secondaryButton
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Always returns the root layout passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
