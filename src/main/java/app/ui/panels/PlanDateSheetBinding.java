/*
 * A binding for the change-plan sheet: it inflates the sheet's view tree or takes an existing one,
 * finds each required view by its id and keeps it in a final field. Inflation runs from inflate to
 * bind to the constructor. bind checks every child view before the constructor runs, so an
 * instance built through bind holds all ten child views. The constructor also fills the alias
 * fields. These point at the very same view objects as the primary fields, so a change made
 * through either name shows on the same widget.
 */
package app.ui.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBoldTv;
import com.mononsoft.jerp.R;

import app.binding2.ViewProvider;
import app.views.ViewFinder;

/**
 * Binding of the change-plan sheet (app.alriza.ZaltaRoBottomSheet, res/layout/sheet_change_plan.xml):
 * the plan's from/to dates, leave / holiday / meeting choices, a note and submit. The sheet's helpers
 * name the same views differently (they also call this binding SearchFilterBinding and
 * DeliveryFilterBinding): the choices are leaveOption/leaveCheck/checkBox1 (and so on), the to-date
 * is dateText, the note is inputField/inputEt and its layout inputLayout/inputTil.
 */
public final class PlanDateSheetBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomBoldTv titleText;
    @NonNull
    public final AppCompatImageView cancelIV;
    @NonNull
    public final AutoCompleteTextView fromDateAtv;
    @NonNull
    public final AutoCompleteTextView toDateAtv;
    @NonNull
    public final RadioButton leaveRB;
    @NonNull
    public final RadioButton holidayRB;
    @NonNull
    public final RadioButton meetingRB;
    @NonNull
    public final TextInputEditText noteEt;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final AppCompatButton submitBtn;

    // The same views under the helpers' names.
    public final RadioButton leaveOption, holidayOption, meetingOption;
    public final RadioButton leaveCheck, holidayCheck, meetingCheck;
    public final RadioButton checkBox1, checkBox2, checkBox3;
    public final AutoCompleteTextView dateText;
    public final TextInputEditText inputField, inputEt;
    public final TextInputLayout inputLayout, inputTil;

    public PlanDateSheetBinding(@NonNull ConstraintLayout root, @NonNull CustomBoldTv titleText,
            @NonNull AppCompatImageView cancelIV, @NonNull AutoCompleteTextView fromDateAtv,
            @NonNull AutoCompleteTextView toDateAtv, @NonNull RadioButton leaveRB, @NonNull RadioButton holidayRB,
            @NonNull RadioButton meetingRB, @NonNull TextInputEditText noteEt, @NonNull TextInputLayout noteLayout,
            @NonNull AppCompatButton submitBtn) {
        this.root = root;
        this.titleText = titleText;
        this.cancelIV = cancelIV;
        this.fromDateAtv = fromDateAtv;
        this.toDateAtv = toDateAtv;
        this.leaveRB = leaveRB;
        this.holidayRB = holidayRB;
        this.meetingRB = meetingRB;
        this.noteEt = noteEt;
        this.noteLayout = noteLayout;
        this.submitBtn = submitBtn;
        // Java assignment chains evaluate from right to left, so all three fields receive leaveRB.
        // The aliases are not copies; they are the same RadioButton.
        this.leaveOption = this.leaveCheck = this.checkBox1 = leaveRB;
        this.holidayOption = this.holidayCheck = this.checkBox2 = holidayRB;
        this.meetingOption = this.meetingCheck = this.checkBox3 = meetingRB;
        // Only the to-date field has an alias; fromDateAtv is reached by its own name alone.
        this.dateText = toDateAtv;
        this.inputField = this.inputEt = noteEt;
        this.inputLayout = this.inputTil = noteLayout;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }

    @NonNull
    public static PlanDateSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanDateSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the sheet's own root, which bind needs. The
        // parent, if there is one, supplies layout params until the root is added by hand.
        View root = inflater.inflate(R.layout.sheet_change_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds a view inflated from the layout; throws naming the first missing view. */
    @NonNull
    public static PlanDateSheetBinding bind(@NonNull View rootView) {
        // The order of ids is also the order of views[] and of the casts below: index 3 is
        // toDateAtv, index 7 is noteEt, and so on. A new view must be added at the same index in
        // both places.
        int[] ids = {R.id.titleText, R.id.cancelIV, R.id.fromDateAtv, R.id.toDateAtv, R.id.leaveRB,
                R.id.holidayRB, R.id.meetingRB, R.id.noteEt, R.id.noteLayout, R.id.submitBtn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // For example, if noteLayout is missing, the loop throws at i=8 and submitBtn is never
            // looked up.
            views[i] = ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/name form, so the message
                // points at the exact view that is missing.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // rootView itself must be a ConstraintLayout, and each view found must have the class its
        // slot expects; otherwise the cast throws ClassCastException.
        return new PlanDateSheetBinding((ConstraintLayout) rootView, (CustomBoldTv) views[0],
                (AppCompatImageView) views[1], (AutoCompleteTextView) views[2], (AutoCompleteTextView) views[3],
                (RadioButton) views[4], (RadioButton) views[5], (RadioButton) views[6],
                (TextInputEditText) views[7], (TextInputLayout) views[8], (AppCompatButton) views[9]);
    }
}
