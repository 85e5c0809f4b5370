/*
 * Holds direct references to the views of one form layout, so callers reach them without repeated
 * id lookups. The layout has a constraint root, two buttons, an icon and three text inputs, and
 * the constructor stores each view exactly as given.
 */
package app.binding.forms;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ButtonFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btnA;
    public final AppCompatImageView ivIcon;
    public final TextInputEditText etA;
    public final TextInputEditText etB;
    public final TextInputEditText etC;
    public final AppCompatButton btnB;

    public ButtonFormBinding(ConstraintLayout root, AppCompatButton btnA, AppCompatImageView ivIcon, TextInputEditText etA, TextInputEditText etB, TextInputEditText etC, AppCompatButton btnB) {
        this.root = root;
        this.btnA = btnA;
        this.ivIcon = ivIcon;
        this.etA = etA;
        this.etB = etB;
        this.etC = etC;
        this.btnB = btnB;
    }

    /**
     * Returns the constraint root, which is the view to attach to a window or a parent.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
