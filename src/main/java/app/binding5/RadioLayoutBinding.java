/*
 * Gives the leave-summary host screen typed access to a radio group with three radio buttons, an
 * included detail section and a ViewPager2, all under one constraint root. inflate creates the
 * layout without a parent and looks up every child by id. It wraps the included section through
 * DetailItemBinding.bind and passes the results to the constructor. getView returns the root,
 * which the caller must attach itself.
 */
package app.binding5;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.elvovel.radio.RadioButtonRegular;

public final class RadioLayoutBinding implements ViewProvider {

    public final ConstraintLayout root;

    /**
     * The three buttons are held as separate fields next to radioGroup, so each one can be reached
     * directly without searching the group's children.
     */
    public final com.elvovel.radio.RadioButtonRegular firstRadio;
    public final com.elvovel.radio.RadioButtonRegular secondRadio;
    public final RadioGroup radioGroup;
    public final com.elvovel.radio.RadioButtonRegular thirdRadio;
    public final app.binding.footer.DetailItemBinding contentBinding;
    public final ViewPager2 pager;

    /**
     * Only root is marked non-null. The other references are stored exactly as the id lookups in
     * inflate return them.
     */
    public RadioLayoutBinding(@NonNull ConstraintLayout root, com.elvovel.radio.RadioButtonRegular firstRadio, com.elvovel.radio.RadioButtonRegular secondRadio, RadioGroup radioGroup, com.elvovel.radio.RadioButtonRegular thirdRadio, app.binding.footer.DetailItemBinding contentBinding, ViewPager2 pager) {
        this.root = root;

        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.thirdRadio = thirdRadio;
        this.contentBinding = contentBinding;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }

    /** Inflates res/layout/fragment_leave_summary_host.xml (com.jallatro.leavesummary.LeaveSummaryHostFragment). */
    @NonNull
    public static RadioLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent, inflate returns the layout's own root element, which must be a
        // ConstraintLayout for the cast below.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.fragment_leave_summary_host, null, false);
        // The arguments follow the constructor: first button, second button, the group, third
        // button, then the detail binding and the pager. Swapping any two buttons would silently
        // mislabel them, because all three share one type.
        return new RadioLayoutBinding((ConstraintLayout) root,
                app.views.ViewFinder.<com.elvovel.radio.RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.firstRadio, root),
                app.views.ViewFinder.<com.elvovel.radio.RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.secondRadio, root),
                app.views.ViewFinder.<RadioGroup>findChildViewById(com.mononsoft.jerp.R.id.radioGroup, root),
                app.views.ViewFinder.<com.elvovel.radio.RadioButtonRegular>findChildViewById(com.mononsoft.jerp.R.id.thirdRadio, root),
                app.binding.footer.DetailItemBinding.bind(app.views.ViewFinder.<View>findChildViewById(com.mononsoft.jerp.R.id.contentBinding, root)),
                app.views.ViewFinder.<ViewPager2>findChildViewById(com.mononsoft.jerp.R.id.pager, root));
    }
}
