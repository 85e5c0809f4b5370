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

/**
 * Holds a form with a radio group and a text input. getView returns rootView only.
 */
public final class OptionFormBinding implements ViewProvider {

    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final RadioButton firstRadio;
    public final CustomTV secondField;
    public final CustomTV thirdField;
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
     * Parameters share types in groups. rootView, container, panel and footer are all
     * ConstraintLayout. firstRadio to fourthRadio are RadioButton, and secondField, thirdField and
     * label are CustomTV. A swap within a group compiles but binds the wrong view. header and
     * actionPanel are nested bindings, not views.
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
}
