/*
 * Binds the target-achievement screen: three radio options in a group, a dropdown inside a
 * TextInputLayout, a progress bar, a header and a ViewPager2. inflate looks up each view by id and
 * passes them to the constructor in its parameter order; the header is wrapped by
 * DetailItemBinding.bind. header, pager and inputLayout are set to the same objects as
 * panelHeader, groupPager and dropdownLayout, so code using either name sees one view.
 */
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

public final class RadioFormBinding implements app.binding2.ViewProvider {
    public final ConstraintLayout root;
    public final RadioGroup group;
    /**
     * Bound to customerWiseSalesRadio; optionTwo is productwiseSalesRadio and optionThree is
     * achievementRadio.
     */
    public final RadioButtonRegular optionOne;
    public final AutoCompleteTextView dropdown;
    public final TextInputLayout dropdownLayout;
    public final ProgressBar progress;
    public final RadioButtonRegular optionTwo;
    public final RadioButtonRegular optionThree;
    public final DetailItemBinding panelHeader;
    public final ViewPager2 groupPager;
    /**
     * The names the achievement screen (com.jallatro.pelvomex.AchievementHostFragment) uses: the
     * toolbar (panelHeader), the pager (groupPager) and the employee picker's layout (dropdownLayout).
     */
    public final DetailItemBinding header;
    public final ViewPager2 pager;
    public final TextInputLayout inputLayout;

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
        // The aliases are assigned from the parameters, not looked up again, so they cannot differ
        // from the primary fields.
        this.header = panelHeader;
        this.pager = groupPager;
        this.inputLayout = dropdownLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/fragment_target_achievement.xml (the achievement screen). */
    public static RadioFormBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and the root's XML layout params are
        // not applied.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_target_achievement, null, false);
        // The three options share one type, so swapping their ids in this argument list would
        // still compile and silently rebind the fields. The order must follow the constructor, and
        // no lookup is null-checked.
        return new RadioFormBinding((ConstraintLayout) root,
                app.views.ViewFinder.<RadioGroup>findChildViewById(com.mononsoft.jerp.R.id.group, root),
                app.views.ViewFinder.<RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.customerWiseSalesRadio, root),
                app.views.ViewFinder.<AutoCompleteTextView>findChildViewById(com.mononsoft.jerp.R.id.dropdown, root),
                app.views.ViewFinder.<TextInputLayout>findChildViewById(com.mononsoft.jerp.R.id.inputLayout, root),
                app.views.ViewFinder.<ProgressBar>findChildViewById(com.mononsoft.jerp.R.id.progress, root),
                app.views.ViewFinder.<RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.productwiseSalesRadio, root),
                app.views.ViewFinder.<RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.achievementRadio, root),
                DetailItemBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.header, root)),
                app.views.ViewFinder.<ViewPager2>findChildViewById(com.mononsoft.jerp.R.id.pager, root));
    }
}
