/*
 * Binds the tour plan day screen from tour_day_plan, and getView returns its root. The views are
 * four radio buttons and their radio group, three text labels, a note input and its layout, a
 * list, a submit button, several constraint containers, and bindings for an error view and an
 * action panel. bind walks a fixed id table, fails on the first missing view, then casts each
 * found view by its table position into the constructor. inflate creates the layout without a
 * parent and goes straight to bind.
 */
package app.binding.lists;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomTV;

import app.binding2.ViewProvider;
import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;

public final class OptionFormBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RadioButton firstRadio;
    public final CustomTV secondField;
    public final CustomTV thirdField;
    /**
     * header and actionPanel hold bindings of included sub-layouts rather than plain views.
     */
    public final ErrorLayoutBinding header;
    public final ConstraintLayout panel;
    public final RadioButton secondRadio;
    public final RecyclerView list;
    public final ConstraintLayout footer;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final CustomTV label;
    public final RadioGroup group;
    public final AppCompatButton submitButton;
    public final DetailItemBinding actionPanel;

    /**
     * Several parameters share a type: four RadioButton, three CustomTV, and four ConstraintLayout
     * counting the root. A swapped argument therefore still compiles, and bind passes them
     * strictly by position.
     */
    public OptionFormBinding(
        ConstraintLayout rootView,
        ConstraintLayout container,
        RadioButton firstRadio,
        CustomTV secondField,
        CustomTV thirdField,
        ErrorLayoutBinding header,
        ConstraintLayout panel,
        RadioButton secondRadio,
        RecyclerView list,
        ConstraintLayout footer,
        RadioButton thirdRadio,
        RadioButton fourthRadio,
        TextInputEditText input,
        TextInputLayout inputLayout,
        CustomTV label,
        RadioGroup group,
        AppCompatButton submitButton,
        DetailItemBinding actionPanel
    ) {
        this.root = rootView;
        this.container = container;
        this.firstRadio = firstRadio;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.header = header;
        this.panel = panel;
        this.secondRadio = secondRadio;
        this.list = list;
        this.footer = footer;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.input = input;
        this.inputLayout = inputLayout;
        this.label = label;
        this.group = group;
        this.submitButton = submitButton;
        this.actionPanel = actionPanel;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** The views under the names the tour plan day screen (VelraLioFragment) reads. */
    public final ErrorLayoutBinding getErrorUi() { return header; }
    public final TextInputEditText getNoteEt() { return input; }
    public final AppCompatButton getSubmitBtn() { return submitButton; }
    public final RecyclerView getItemsRv() { return list; }
    public final CustomTV getAddMicoUnion() { return thirdField; }
    public final ConstraintLayout getActiveCl() { return container; }
    public final ConstraintLayout getLeaveHolidayMeetingCl() { return footer; }

    /** Inflates res/layout/tour_day_plan.xml and binds it. */
    public static OptionFormBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent leaves the root detached, with its layout_ attributes ignored.
        return bind(inflater.inflate(com.mononsoft.jerp.R.layout.tour_day_plan, null, false));
    }

    /** Looks the views up by id; throws naming the first one missing. */
    public static OptionFormBinding bind(View rootView) {
        // This table's order is the contract with the constructor call below: index i must be the
        // id of the view passed as v[i]. For example, index 4 is errorUi and becomes the header
        // binding, and index 16 is actionPanel. Inserting or reordering an id without changing the
        // casts shifts every later view into the wrong parameter, usually ending in a
        // ClassCastException.
        int[] ids = {
            com.mononsoft.jerp.R.id.activeCl, com.mononsoft.jerp.R.id.firstRadio, com.mononsoft.jerp.R.id.statusTv,
            com.mononsoft.jerp.R.id.addMicoUnion, com.mononsoft.jerp.R.id.errorUi, com.mononsoft.jerp.R.id.panel,
            com.mononsoft.jerp.R.id.secondRadio, com.mononsoft.jerp.R.id.itemsRv, com.mononsoft.jerp.R.id.leaveHolidayMeetingCl,
            com.mononsoft.jerp.R.id.thirdRadio, com.mononsoft.jerp.R.id.fourthRadio, com.mononsoft.jerp.R.id.noteEt,
            com.mononsoft.jerp.R.id.inputLayout, com.mononsoft.jerp.R.id.label, com.mononsoft.jerp.R.id.group,
            com.mononsoft.jerp.R.id.submitBtn, com.mononsoft.jerp.R.id.actionPanel
        };
        View[] v = new View[ids.length];
        // For example, an absent noteEt at index 11 throws naming noteEt before any cast runs, and
        // the ids after it are never searched.
        for (int i = 0; i < ids.length; i++) {
            v[i] = app.views.ViewFinder.findChildViewById(ids[i], rootView);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts go by table position. Index 2, statusTv, feeds secondField, and index 3,
        // addMicoUnion, feeds thirdField, which getAddMicoUnion returns.
        return new OptionFormBinding((ConstraintLayout) rootView, (ConstraintLayout) v[0], (RadioButton) v[1],
                (CustomTV) v[2], (CustomTV) v[3], ErrorLayoutBinding.bind(v[4]), (ConstraintLayout) v[5],
                (RadioButton) v[6], (RecyclerView) v[7], (ConstraintLayout) v[8], (RadioButton) v[9],
                (RadioButton) v[10], (TextInputEditText) v[11], (TextInputLayout) v[12], (CustomTV) v[13],
                (RadioGroup) v[14], (AppCompatButton) v[15], DetailItemBinding.bind(v[16]));
    }
}
