/*
 * Wraps the views of a note sheet. inflate builds the layout and looks up its two buttons, its
 * icon and its text field by id. The four getters return the same views under the id-style names.
 */
package lanvizo;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ViewProvider;

public final class FormBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final AppCompatImageView iconView;

    public final TextInputEditText inputField;

    public final AppCompatButton cancelButton;

    /**
     * Field names differ from the layout ids: submitButton is proceedBtn, iconView is cancelIV,
     * inputField is noteEt and cancelButton is cancelBtn.
     */
    public FormBinding(
            ConstraintLayout root,
            AppCompatButton submitButton,
            AppCompatImageView iconView,
            TextInputEditText inputField,
            AppCompatButton cancelButton
    ) {
        this.root = root;
        this.submitButton = submitButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.cancelButton = cancelButton;
    }

    @Override
    public View getView() {
        return root;
    }

    /** Inflates the note sheet asked for before a draft return is submitted (res/layout/sheet_return_note.xml). */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root view itself, and
        // the root's layout params are not resolved against any parent.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.sheet_return_note, null, false);
        // The layout root must be a ConstraintLayout or the cast throws ClassCastException; the
        // child lookups are passed on as returned.
        return new FormBinding((ConstraintLayout) root,
                app.views.ViewFinder.<AppCompatButton>findChildViewById(com.mononsoft.jerp.R.id.proceedBtn, root),
                app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelIV, root),
                app.views.ViewFinder.<TextInputEditText>findChildViewById(com.mononsoft.jerp.R.id.noteEt, root),
                app.views.ViewFinder.<AppCompatButton>findChildViewById(com.mononsoft.jerp.R.id.cancelBtn, root));
    }

    // The views under the names app.pelvavia.NoteDialogFragment (key 0) reads them by.
    public AppCompatButton getProceedBtn() { return submitButton; }
    public AppCompatImageView getCancelIV() { return iconView; }
    public TextInputEditText getNoteEt() { return inputField; }
    public AppCompatButton getCancelBtn() { return cancelButton; }
}
