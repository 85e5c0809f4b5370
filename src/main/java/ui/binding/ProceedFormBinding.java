package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomET;
import app.binding2.ViewProvider;

/**
 * Holds the views of the proceed form. Every field is assigned once, and getView returns the root
 * layout that contains them.
 */
public final class ProceedFormBinding implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton submitButton;
    public final AppCompatImageView iconView;
    public final CustomET inputField;
    public final AppCompatButton cancelButton;

    /**
     * Both buttons share a type, so the order alone decides their roles: the first becomes
     * submitButton, the second cancelButton.
     */
    public ProceedFormBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, CustomET customET, AppCompatButton appCompatButton2) {
        this.rootLayout = constraintLayout;
        this.submitButton = appCompatButton;
        this.iconView = appCompatImageView;
        this.inputField = customET;
        this.cancelButton = appCompatButton2;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }
}
