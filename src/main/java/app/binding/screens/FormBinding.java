/*
 * Binds the create-chamber form: a photo view and a choose-image label, two number inputs, a
 * create button and a content layout. It also holds nested bindings for a location block, an info
 * block, an error view and a panel. inflate builds the layout without a parent and fills the
 * constructor straight from findViewById and the nested binders. The getters map the screen's
 * names onto these fields, except the two TextInputLayout getters, which search the root on each
 * call.
 */
package app.binding.screens;

import android.view.View;
import android.view.LayoutInflater;
import com.google.android.material.textfield.TextInputLayout;
import com.mononsoft.jerp.R;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import app.binding.chamber.ChamberInfoFormBinding;
import app.binding.chamber.ChamberLocationBinding;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class FormBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final ChamberInfoFormBinding detailsField;
    public final ChamberLocationBinding infoField;
    public final CustomTV titleText;
    public final CustomBtn submitButton;
    public final ImageView photoView;
    public final ErrorLayoutBinding headerView;
    public final ConstraintLayout contentLayout;
    public final TextInputEditText nameInput;
    public final DetailItemBinding panel;
    public final TextInputEditText noteInput;

    /**
     * Parameter order differs from field order, and the two TextInputEditText parameters sit side
     * by side. Swapping nameInput and noteInput still compiles, so inflate is the reference for
     * the right order.
     */
    public FormBinding(
        DetailItemBinding panel,
        ChamberLocationBinding infoField,
        ChamberInfoFormBinding detailsField,
        ImageView photoView,
        ConstraintLayout rootView,
        ConstraintLayout contentLayout,
        TextInputEditText nameInput,
        TextInputEditText noteInput,
        CustomBtn submitButton,
        CustomTV titleText,
        ErrorLayoutBinding headerView
    ) {
        this.root = rootView;
        this.detailsField = detailsField;
        this.infoField = infoField;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.photoView = photoView;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.panel = panel;
        this.noteInput = noteInput;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The names the create-chamber screen (CreateChamberFragment and app/chamber/event) reads.
    public final ErrorLayoutBinding getErrorUi() { return headerView; }
    public final ImageView getDocImageIv() { return photoView; }
    public final TextInputEditText getPatientPerDaysEt() { return nameInput; }
    public final TextInputEditText getVisitFrequencyEt() { return noteInput; }
    /**
     * This searches the tree under root on every call and returns null when the id is absent.
     */
    public final TextInputLayout getPatientPerDayInput() { return (TextInputLayout) root.findViewById(R.id.patientPerDayInput); }
    public final TextInputLayout getVisitFrequencyInput() { return (TextInputLayout) root.findViewById(R.id.visitFrequencyInput); }
    public final CustomTV getChooseImageBtn() { return titleText; }
    public final CustomBtn getCreateChamberBtn() { return submitButton; }

    public static FormBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.fragment_create_chamber, null, false);
        // ChamberLocationBinding and ChamberInfoFormBinding are built from the whole root v, not
        // from a child. The other lookups are plain findViewById calls whose null results are
        // stored unchecked and whose casts assume the layout's element types.
        return new FormBinding(DetailItemBinding.bind(v.findViewById(R.id.panel)),
                new ChamberLocationBinding(v), new ChamberInfoFormBinding(v),
                (ImageView) v.findViewById(R.id.docImageIv), (ConstraintLayout) v,
                (ConstraintLayout) v.findViewById(R.id.contentLayout),
                (TextInputEditText) v.findViewById(R.id.patientPerDaysEt),
                (TextInputEditText) v.findViewById(R.id.visitFrequencyEt),
                (CustomBtn) v.findViewById(R.id.createChamberBtn),
                (CustomTV) v.findViewById(R.id.chooseImageBtn),
                ErrorLayoutBinding.bind(v.findViewById(R.id.errorUi)));
    }
}
