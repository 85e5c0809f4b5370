/*
 * Holds the twelve views of the visit form layout so callers reach them as typed fields instead of
 * repeated id lookups. inflate builds the view tree and hands it to bind. bind finds eleven child
 * views by id, fails on the first absent one, and passes them with the root to the constructor in
 * a fixed order. getRoot and getView both return the same root. The getters from getNoteEt on
 * return the fields under the layout's id names.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ExtendedFormBinding implements app.binding2.ViewProvider {
    /**
     * The inflated layout itself; bind casts the root view to this type, so a layout whose root is
     * another class fails with ClassCastException.
     */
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

    @Override // app.binding2.ViewProvider
    public final View getView() {
        return root;
    }

    // The names the visit form (alriza.details.VisitFormFragment variant 0) reads.
    public final TextInputEditText getNoteEt() { return noteInput; }
    public final TextInputLayout getNoteTil() { return noteLayout; }
    public final TextInputEditText getDoctorNameEt() { return titleInput; }
    public final TextInputLayout getDoctorNameTil() { return titleLayout; }
    /**
     * Field names do not follow the ids: the view with id cancelIv sits in photoImage and
     * cancelBtn in resetButton, so these getters are the map from id to field.
     */
    public final AppCompatImageView getCancelIv() { return photoImage; }
    public final AppCompatButton getCancelBtn() { return resetButton; }
    public final AppCompatButton getSubmitBtn() { return submitButton; }
    public final AppCompatCheckBox getGuestDoctorCb() { return agreeCheckBox; }
    public final AppCompatCheckBox getVisitingWithAm() { return option1CheckBox; }
    public final AppCompatCheckBox getVisitingWithRsm() { return option2CheckBox; }
    public final AppCompatCheckBox getVisitingWithHqp() { return option3CheckBox; }

    /** Inflates res/layout/visit_form.xml and binds it. */
    public static ExtendedFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the new root take layout parameters from
        // parent without being added; it is added by hand below only when asked. With
        // attachToParent true, a null parent throws NullPointerException.
        View view = inflater.inflate(com.mononsoft.jerp.R.layout.visit_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the form's views up by id; throws naming a missing one. */
    public static ExtendedFormBinding bind(View rootView) {
        // Position in this array decides the constructor slot: index 0 becomes submitButton, 1
        // photoImage, 2 titleInput, 4 agreeCheckBox, 7 resetButton and 8 to 10 the three option
        // boxes, so adding or moving an id means moving the matching cast below.
        int[] ids = {com.mononsoft.jerp.R.id.submitBtn, com.mononsoft.jerp.R.id.cancelIv, com.mononsoft.jerp.R.id.doctorNameEt,
                com.mononsoft.jerp.R.id.doctorNameTil, com.mononsoft.jerp.R.id.guestDoctorCb, com.mononsoft.jerp.R.id.noteEt,
                com.mononsoft.jerp.R.id.noteTil, com.mononsoft.jerp.R.id.cancelBtn, com.mononsoft.jerp.R.id.visitingWithAm,
                com.mononsoft.jerp.R.id.visitingWithRsm, com.mononsoft.jerp.R.id.visitingWithHqp};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // Stops at the first id not found and reports its full resource name; a layout
                // lacking noteTil fails at index 6, before any binding object exists.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ExtendedFormBinding((ConstraintLayout) rootView, (AppCompatButton) views[0], (AppCompatImageView) views[1],
                (TextInputEditText) views[2], (TextInputLayout) views[3], (AppCompatCheckBox) views[4], (TextInputEditText) views[5],
                (TextInputLayout) views[6], (AppCompatButton) views[7], (AppCompatCheckBox) views[8], (AppCompatCheckBox) views[9],
                (AppCompatCheckBox) views[10]);
    }
}
