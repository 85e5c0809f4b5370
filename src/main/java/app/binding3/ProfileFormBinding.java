package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one form's views. The constructor stores each argument as given, without null checks, so
 * callers must pass the views in the declared order.
 */
public final class ProfileFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton saveButton;
    public final AppCompatImageView avatarImage;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final AppCompatButton cancelButton;

    public ProfileFormBinding(ConstraintLayout root, AppCompatButton saveButton,
                              AppCompatImageView avatarImage, TextInputEditText nameInput,
                              TextInputLayout nameLayout, AppCompatButton cancelButton) {
        this.root = root;
        this.saveButton = saveButton;
        this.avatarImage = avatarImage;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the root passed to the constructor, typed as a plain View to satisfy ViewBinding.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
