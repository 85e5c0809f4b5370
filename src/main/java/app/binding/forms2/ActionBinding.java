package app.binding.forms2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomET;

import app.binding2.ViewProvider;

public final class ActionBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatImageView icon;
    public final CustomET input;
    public final AppCompatButton secondaryButton;

    /**
     * primaryButton and secondaryButton share a type and are told apart only by position. Swapping
     * the arguments compiles but binds the wrong buttons.
     */
    public ActionBinding(
        ConstraintLayout root,
        AppCompatButton primaryButton,
        AppCompatImageView icon,
        CustomET input,
        AppCompatButton secondaryButton
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.input = input;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getView() {
        return root;
    }
}
