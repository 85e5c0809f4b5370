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
    /** The same view as submitButton, under the name the screen's helpers use. */
    public final AppCompatButton proceedBtn;
    /** The same view as iconView, under the name the screen's helpers use. */
    public final AppCompatImageView cancelIV;
    /** The same view as inputField, under the name the screen's helpers use. */
    public final CustomET noteEt;
    /** The same view as cancelButton, under the name the screen's helpers use. */
    public final AppCompatButton cancelBtn;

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
        this.proceedBtn = this.submitButton;
        this.cancelIV = this.iconView;
        this.noteEt = this.inputField;
        this.cancelBtn = this.cancelButton;
    }

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return this.rootLayout;
    }

    /** Inflates res/layout/proceed_form.xml (the note sheet of VisitFormFragment variant 1) and binds it. */
    public static ProceedFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.proceed_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the sheet's views up by id; throws naming a missing one. */
    public static ProceedFormBinding bind(View rootView) {
        int id = com.mononsoft.jerp.R.id.proceedBtn;
        AppCompatButton submitButton = app.views.ViewFinder.findChildViewById(id, rootView);
        if (submitButton != null) {
            id = com.mononsoft.jerp.R.id.cancelIV;
            AppCompatImageView iconView = app.views.ViewFinder.findChildViewById(id, rootView);
            if (iconView != null) {
                id = com.mononsoft.jerp.R.id.noteEt;
                CustomET inputField = app.views.ViewFinder.findChildViewById(id, rootView);
                if (inputField != null) {
                    id = com.mononsoft.jerp.R.id.cancelBtn;
                    AppCompatButton cancelButton = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (cancelButton != null) {
                        return new ProceedFormBinding((ConstraintLayout) rootView, submitButton, iconView, inputField, cancelButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
