/*
 * Holds the five views of the note, cancel and proceed sheet so callers reach them without
 * repeated lookups. inflate builds the layout detached, adds it to the parent itself when asked,
 * then hands the root to bind. bind finds each child by id in a fixed order and builds the
 * binding. The warning sheet reads the views through the four alias getters, and every field is
 * set once in the constructor.
 */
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

    // The names the warning sheet (alriza.details.VisitFormFragment variant 2: the invoice cancel warning) reads.
    public final AppCompatImageView getCancelIV() { return icon; }
    public final AppCompatButton getCancelBtn() { return secondaryButton; }
    public final AppCompatButton getProceedBtn() { return primaryButton; }
    public final CustomET getNoteEt() { return input; }

    /** Inflates res/layout/proceed_form.xml (the same note / cancel / proceed sheet) and binds it. */
    public static ActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately keeps the inflated root as the return
        // value, so bind can cast it to ConstraintLayout; inflating with attachToRoot true would
        // return the parent instead.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.proceed_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the sheet's views up by id; throws naming a missing one. */
    public static ActionBinding bind(View rootView) {
        // id is updated before each lookup, so a failed lookup's exception names that view. For
        // example, if noteEt is absent the message carries noteEt's resource name and cancelBtn is
        // never searched.
        int id = com.mononsoft.jerp.R.id.proceedBtn;
        AppCompatButton primary = app.views.ViewFinder.findChildViewById(id, rootView);
        if (primary != null) {
            id = com.mononsoft.jerp.R.id.cancelIV;
            AppCompatImageView icon = app.views.ViewFinder.findChildViewById(id, rootView);
            if (icon != null) {
                id = com.mononsoft.jerp.R.id.noteEt;
                CustomET input = app.views.ViewFinder.findChildViewById(id, rootView);
                if (input != null) {
                    id = com.mononsoft.jerp.R.id.cancelBtn;
                    AppCompatButton secondary = app.views.ViewFinder.findChildViewById(id, rootView);
                    if (secondary != null) {
                        // The cast assumes the layout's top element is a ConstraintLayout; any
                        // other root throws ClassCastException.
                        return new ActionBinding((ConstraintLayout) rootView, primary, icon, input, secondary);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
