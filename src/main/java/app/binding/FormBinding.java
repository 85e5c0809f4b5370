/*
 * Inflates the chamber details sheet and keeps its root, its bold text fields, a photo image and
 * two buttons as fields, so sheet code can set text and attach click handlers without looking
 * views up again. inflate is where the layout ids are resolved. The constructor only stores what
 * it is given, and getView returns the root. The four getters give a second route to some of the
 * same views, under the names the layout ids use.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import com.mononsoft.jerp.R;
import app.views.ViewFinder;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBoldTv;

public final class FormBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomBoldTv nameLabel;

    public final CustomBoldTv emailLabel;

    public final CustomBoldTv phoneLabel;

    public final CustomBoldTv addressLabel;

    public final AppCompatImageView photoView;

    public final CustomBoldTv fieldValue1;

    public final CustomBoldTv fieldValue2;

    public final CustomBoldTv fieldValue3;

    public final CustomBoldTv fieldValue4;

    public final CustomBoldTv fieldValue5;

    public final CustomBoldTv fieldValue6;

    public final CustomBoldTv fieldValue7;

    public final AppCompatButton saveButton;

    public final CustomBoldTv fieldValue8;

    public final CustomBoldTv fieldValue9;

    public final CustomBoldTv fieldValue10;

    public final AppCompatButton cancelButton;

    public final CustomBoldTv fieldValue11;

    /**
     * Stores references only and checks nothing, so a null handed in stays null in its field.
     */
    public FormBinding(
            ConstraintLayout root,
            CustomBoldTv nameLabel,
            CustomBoldTv emailLabel,
            CustomBoldTv phoneLabel,
            CustomBoldTv addressLabel,
            AppCompatImageView photoView,
            CustomBoldTv fieldValue1,
            CustomBoldTv fieldValue2,
            CustomBoldTv fieldValue3,
            CustomBoldTv fieldValue4,
            CustomBoldTv fieldValue5,
            CustomBoldTv fieldValue6,
            CustomBoldTv fieldValue7,
            AppCompatButton saveButton,
            CustomBoldTv fieldValue8,
            CustomBoldTv fieldValue9,
            CustomBoldTv fieldValue10,
            AppCompatButton cancelButton,
            CustomBoldTv fieldValue11) {
        this.root = root;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.photoView = photoView;
        this.fieldValue1 = fieldValue1;
        this.fieldValue2 = fieldValue2;
        this.fieldValue3 = fieldValue3;
        this.fieldValue4 = fieldValue4;
        this.fieldValue5 = fieldValue5;
        this.fieldValue6 = fieldValue6;
        this.fieldValue7 = fieldValue7;
        this.saveButton = saveButton;
        this.fieldValue8 = fieldValue8;
        this.fieldValue9 = fieldValue9;
        this.fieldValue10 = fieldValue10;
        this.cancelButton = cancelButton;
        this.fieldValue11 = fieldValue11;
    }

    @Override
    public final View getView() {
        return root;
    }

    // The names the chamber details sheet (app.doctorprofile.ChamberDetailsItem) reads.
    public final AppCompatImageView getCancelIV() { return photoView; }
    public final AppCompatButton getUpdateBtn() { return saveButton; }
    /**
     * The getter names follow the layout ids, not the field names: getRemoveBtn returns the field
     * named cancelButton, and getCancelIV returns photoView.
     */
    public final AppCompatButton getRemoveBtn() { return cancelButton; }
    public final CustomBoldTv getDocumentTv() { return fieldValue3; }

    /**
     * Inflating with a null parent and attachToRoot false returns the layout's own root,
     * unattached. Layout attributes on that root are not turned into layout params until a
     * container adds it. The root must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_chamber_details, null, false);
        // Each lookup is passed by position, so the id order must match the constructor's
        // parameter order. Four ids differ from their field names: cancelIV fills photoView,
        // documentTv fills fieldValue3, updateBtn fills saveButton and removeBtn fills
        // cancelButton. Most fields share the CustomBoldTv type, so moving a line here rewires a
        // field without any compile error.
        return new FormBinding((ConstraintLayout) view,
                ViewFinder.findChildViewById(R.id.nameLabel, view),
                ViewFinder.findChildViewById(R.id.emailLabel, view),
                ViewFinder.findChildViewById(R.id.phoneLabel, view),
                ViewFinder.findChildViewById(R.id.addressLabel, view),
                ViewFinder.findChildViewById(R.id.cancelIV, view),
                ViewFinder.findChildViewById(R.id.fieldValue1, view),
                ViewFinder.findChildViewById(R.id.fieldValue2, view),
                ViewFinder.findChildViewById(R.id.documentTv, view),
                ViewFinder.findChildViewById(R.id.fieldValue4, view),
                ViewFinder.findChildViewById(R.id.fieldValue5, view),
                ViewFinder.findChildViewById(R.id.fieldValue6, view),
                ViewFinder.findChildViewById(R.id.fieldValue7, view),
                ViewFinder.findChildViewById(R.id.updateBtn, view),
                ViewFinder.findChildViewById(R.id.fieldValue8, view),
                ViewFinder.findChildViewById(R.id.fieldValue9, view),
                ViewFinder.findChildViewById(R.id.fieldValue10, view),
                ViewFinder.findChildViewById(R.id.removeBtn, view),
                ViewFinder.findChildViewById(R.id.fieldValue11, view));
    }
}
