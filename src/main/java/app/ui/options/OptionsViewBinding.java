/*
 * Binds the review order filter sheet. It holds six status radio buttons, three drop-down text
 * fields (a sales person and a from/to date range), a close icon, a clear-filter label and an
 * apply button. inflate inflates the layout detached and hands it to a private constructor. That
 * constructor finds each child by id and forwards the children, in the public constructor's order,
 * to final fields. The getters re-expose those fields under the sheet's id names, and getView
 * returns the same root as getRoot.
 */
package app.ui.options;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

public final class OptionsViewBinding implements app.binding2.ViewProvider {

    public final ConstraintLayout root;

    public final CustomBtn actionButton;

    public final AutoCompleteTextView dropdownOne;

    public final AutoCompleteTextView dropdownTwo;

    public final AutoCompleteTextView dropdownThree;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    public final RadioButton radioFour;

    public final RadioButton radioFive;

    public final RadioButton radioSix;

    public final AppCompatImageView iconView;

    public final CustomTV label;

    /**
     * The parameter order interleaves radio buttons with other views. The private constructor's
     * arguments must follow it position by position, because a swap between two RadioButton or two
     * AutoCompleteTextView parameters would compile without error.
     */
    public OptionsViewBinding(
            ConstraintLayout root,
            CustomBtn actionButton,
            RadioButton radioOne,
            AppCompatImageView iconView,
            RadioButton radioTwo,
            CustomTV label,
            RadioButton radioThree,
            AutoCompleteTextView dropdownOne,
            AutoCompleteTextView dropdownTwo,
            RadioButton radioFour,
            RadioButton radioFive,
            AutoCompleteTextView dropdownThree,
            RadioButton radioSix
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.radioOne = radioOne;
        this.iconView = iconView;
        this.radioTwo = radioTwo;
        this.label = label;
        this.radioThree = radioThree;
        this.dropdownOne = dropdownOne;
        this.dropdownTwo = dropdownTwo;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.dropdownThree = dropdownThree;
        this.radioSix = radioSix;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    // The review order filter (revieworder.ui.ReviewOrderFilterFragment, res/layout/review_order_filter.xml):
    // the sheet's names for the views above.
    private OptionsViewBinding(View v) {
        // Ids map by position: applyFilerBtn to actionButton, submitRb to radioOne, cancelIV to
        // iconView, approvedRb to radioTwo, clearFilterTV to label, cancelledRb to radioThree,
        // salesPersonAtv to dropdownOne, fromDateAtv to dropdownTwo, pendingRb to radioFour,
        // deliveredRb to radioFive, toDateAtv to dropdownThree and verifiedRb to radioSix.
        this((ConstraintLayout) v,
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.applyFilerBtn, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.submitRb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelIV, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.approvedRb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.clearFilterTV, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.cancelledRb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.salesPersonAtv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.fromDateAtv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.pendingRb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.deliveredRb, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.toDateAtv, v),
                app.views.ViewFinder.findChildViewById(com.mononsoft.jerp.R.id.verifiedRb, v));
    }

    public static OptionsViewBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent, so the sheet's root starts detached until the
        // caller places it.
        return new OptionsViewBinding(inflater.inflate(com.mononsoft.jerp.R.layout.review_order_filter, null, false));
    }

    @Override
    public View getView() { return root; }
    public CustomBtn getApplyFilerBtn() { return actionButton; }
    public AppCompatImageView getCancelIV() { return iconView; }
    public CustomTV getClearFilterTV() { return label; }
    /**
     * dropdownTwo holds fromDateAtv and dropdownThree holds toDateAtv, following the argument
     * order in the private constructor.
     */
    public AutoCompleteTextView getFromDateAtv() { return dropdownTwo; }
    public AutoCompleteTextView getToDateAtv() { return dropdownThree; }
    public RadioButton getSubmitRb() { return radioOne; }
    public RadioButton getApprovedRb() { return radioTwo; }
    public RadioButton getCancelledRb() { return radioThree; }
    public RadioButton getPendingRb() { return radioFour; }
    public RadioButton getDeliveredRb() { return radioFive; }
    public RadioButton getVerifiedRb() { return radioSix; }
}
