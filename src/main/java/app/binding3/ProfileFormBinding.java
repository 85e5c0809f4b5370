/*
 * Binds the note form sheet layout. inflate inflates it with no parent and passes five lookups
 * straight to the constructor without checking them, so a view missing from the layout leaves its
 * field null instead of failing during inflate. The getters expose four fields under the id names
 * the note dialog reads.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton saveButton;
    public final AppCompatImageView avatarImage;
    /**
     * Holds the view with id noteEt.
     */
    public final TextInputEditText nameInput;
    /**
     * Filled from noteLayout; no getter exposes it, so callers reach it only through this field.
     */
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

    @Override
    public final View getRoot() {
        return root;
    }

    /** Inflates the note form of app.pelvavia.NoteDialogFragment key 1 (res/layout/sheet_note_form.xml). */
    public static ProfileFormBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.sheet_note_form, null, false);
        // Argument order must match the constructor: submitBtn, cancelIV, noteEt, noteLayout,
        // cancelBtn. The root cast requires a ConstraintLayout root.
        return new ProfileFormBinding((ConstraintLayout) root,
                app.views.ViewFinder.<AppCompatButton>findChildViewById(com.mononsoft.jerp.R.id.submitBtn, root),
                app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelIV, root),
                app.views.ViewFinder.<TextInputEditText>findChildViewById(com.mononsoft.jerp.R.id.noteEt, root),
                app.views.ViewFinder.<TextInputLayout>findChildViewById(com.mononsoft.jerp.R.id.noteLayout, root),
                app.views.ViewFinder.<AppCompatButton>findChildViewById(com.mononsoft.jerp.R.id.cancelBtn, root));
    }

    // The views under the names app.pelvavia.NoteDialogFragment (key 1) reads them by.
    public AppCompatButton getSubmitBtn() { return saveButton; }
    /**
     * getCancelIV reads avatarImage and getNoteEt reads nameInput, following the ids rather than
     * the field names.
     */
    public AppCompatImageView getCancelIV() { return avatarImage; }
    public TextInputEditText getNoteEt() { return nameInput; }
    public AppCompatButton getCancelBtn() { return cancelButton; }
}
