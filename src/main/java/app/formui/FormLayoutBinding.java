/*
 * Holds the views of the order history filter layout: a root ConstraintLayout, an apply button, a
 * cancel icon, a clear-filter text, two date fields and six status radio buttons. inflate builds
 * the layout, finds each child by id and passes them to the constructor. The constructor stores
 * them in fields named by position, and the getters expose the same views under the ids' names.
 */
package app.formui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;

public final class FormLayoutBinding implements ViewProvider {
    public final AutoCompleteTextView firstDropdown;
    public final RadioButton firstRadio;
    public final ConstraintLayout root;

    /**
     * Holds the view with id cancelIV; likewise titleText holds clearFilterTV and submitButton
     * holds applyFilerBtn.
     */
    public final AppCompatImageView logoImage;

    /**
     * Radio field names count constructor positions, not screen order: firstRadio is approvedRb,
     * secondRadio cancelledRb, thirdRadio deliveredRb, fourthRadio pendingRb, fifthRadio submitRb
     * and sixthRadio verifiedRb.
     */
    public final RadioButton fifthRadio;
    public final RadioButton fourthRadio;
    public final RadioButton sixthRadio;
    public final CustomBtn submitButton;
    public final AutoCompleteTextView secondDropdown;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final CustomTV titleText;

    /**
     * Several parameters share a type, so swapping two RadioButton or AutoCompleteTextView
     * arguments still compiles but binds the wrong view to each field.
     */
    public FormLayoutBinding(ConstraintLayout constraintLayout, CustomBtn customBtn, RadioButton radioButton,AppCompatImageView appCompatImageView, RadioButton radioButton2, CustomTV customTV,RadioButton radioButton3,
                             AutoCompleteTextView autoCompleteTextView,
                             RadioButton radioButton4,
                             RadioButton radioButton5,AutoCompleteTextView autoCompleteTextView2,
                             RadioButton radioButton6) {
        this.root = constraintLayout;
        this.submitButton = customBtn;
        this.firstRadio = radioButton;
        this.logoImage = appCompatImageView;
        this.secondRadio = radioButton2;
        this.titleText = customTV;
        this.thirdRadio = radioButton3;
        this.firstDropdown = autoCompleteTextView;
        this.fourthRadio = radioButton4;
        this.fifthRadio = radioButton5;
        this.secondDropdown = autoCompleteTextView2;
        this.sixthRadio = radioButton6;
    }

    /**
     * Returns the layout's root, so a caller can place the whole form as a single view.
     */
    @Override // app.binding2.ViewProvider
    public View getView() {
        return this.root;
    }

    // The order history filter (app.orderhistory.OrderHistoryFilterFragment) reads the views by
    // their ids' names (res/layout/order_history_filter.xml; the constructor takes them in that
    // name order).
    public CustomBtn getApplyFilerBtn() { return submitButton; }
    public RadioButton getApprovedRb() { return firstRadio; }
    public AppCompatImageView getCancelIV() { return logoImage; }
    public RadioButton getCancelledRb() { return secondRadio; }
    public CustomTV getClearFilterTV() { return titleText; }
    public RadioButton getDeliveredRb() { return thirdRadio; }
    public AutoCompleteTextView getFromDateAtv() { return firstDropdown; }
    public RadioButton getPendingRb() { return fourthRadio; }
    public RadioButton getSubmitRb() { return fifthRadio; }
    public AutoCompleteTextView getToDateAtv() { return secondDropdown; }
    public RadioButton getVerifiedRb() { return sixthRadio; }

    public static FormLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root itself; the
        // layout's root must be a ConstraintLayout or the cast in the next statement throws.
        View root = inflater.inflate(com.mononsoft.jerp.R.layout.order_history_filter, null, false);
        // Each lookup searches below root by id, and the arguments follow the constructor's order
        // exactly; for example, the ids applyFilerBtn and cancelIV end up in submitButton and
        // logoImage.
        return new FormLayoutBinding((ConstraintLayout) root,
                app.views.ViewFinder.<CustomBtn>findChildViewById(com.mononsoft.jerp.R.id.applyFilerBtn, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.approvedRb, root),
                app.views.ViewFinder.<AppCompatImageView>findChildViewById(com.mononsoft.jerp.R.id.cancelIV, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.cancelledRb, root),
                app.views.ViewFinder.<CustomTV>findChildViewById(com.mononsoft.jerp.R.id.clearFilterTV, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.deliveredRb, root),
                app.views.ViewFinder.<AutoCompleteTextView>findChildViewById(com.mononsoft.jerp.R.id.fromDateAtv, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.pendingRb, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.submitRb, root),
                app.views.ViewFinder.<AutoCompleteTextView>findChildViewById(com.mononsoft.jerp.R.id.toDateAtv, root),
                app.views.ViewFinder.<RadioButton>findChildViewById(com.mononsoft.jerp.R.id.verifiedRb, root));
    }
}
