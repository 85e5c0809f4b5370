package bindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.elvovel.radio.RadioButtonRegular;

import app.binding.footer.DetailItemBinding;

/**
 * Immutable holder for a form with three radio options and a dropdown. The fields are set once and
 * never reassigned.
 */
public final class RadioFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioGroup group;
    public final RadioButtonRegular optionOne;
    public final AutoCompleteTextView dropdown;
    public final TextInputLayout dropdownLayout;
    public final ProgressBar progress;
    public final RadioButtonRegular optionTwo;
    public final RadioButtonRegular optionThree;
    /**
     * panelHeader is a nested DetailItemBinding, so its views are reached through it.
     */
    public final DetailItemBinding panelHeader;
    public final ViewPager2 groupPager;

    public RadioFormBinding(ConstraintLayout root, RadioGroup group, RadioButtonRegular optionOne, AutoCompleteTextView dropdown, TextInputLayout dropdownLayout, ProgressBar progress, RadioButtonRegular optionTwo, RadioButtonRegular optionThree, DetailItemBinding panelHeader, ViewPager2 groupPager) {
        this.root = root;
        this.group = group;
        this.optionOne = optionOne;
        this.dropdown = dropdown;
        this.dropdownLayout = dropdownLayout;
        this.progress = progress;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.panelHeader = panelHeader;
        this.groupPager = groupPager;
    }

    /**
     * Always returns root, the ConstraintLayout given to the constructor.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
