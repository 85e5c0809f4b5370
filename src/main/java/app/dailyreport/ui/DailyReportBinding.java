/*
 * Holds direct references to the views of one inflated layout so screen code can reach them
 * without repeated id lookups. inflate creates the view tree and passes it to bind. bind looks up
 * each required view by id in a fixed order, wraps the included toolbar, card and error
 * sub-layouts in their own bindings, then calls the constructor, which also copies several views
 * into alias fields. A missing view stops bind with an exception naming it, so a binding never
 * holds a null view.
 */
package app.dailyreport.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomET;
import com.jallatro.designsystem.CustomTV;
import com.jallatro.invoicedetails.databinding.ShopCardBinding;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the invoice payment screen (res/layout/fragment_invoice_payment.xml, ObriNexFragment):
 * customer card, payment mode, bank details, amount, document photo and submit. Its helpers name some
 * views differently (app/obrinex/support, app/input, app/listeners): those names are extra fields
 * holding the same views.
 */
public final class DailyReportBinding implements ViewBinding {
    /**
     * Layout root, which bind casts to LinearLayout; getRoot returns it, and it is the view added
     * to the parent when inflate attaches.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Binding built by ToolbarBinding.bind over the view with id toolbarBinding; views inside that
     * included layout are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final NestedScrollView contentLayout;
    /**
     * ShopCardBinding over the view with id filterBinding; this class keeps no direct fields for
     * the views inside it.
     */
    @NonNull
    public final ShopCardBinding filterBinding;
    /**
     * Found under its own id. The radio buttons after it are separate fields and are not looked up
     * through this group.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Same object as cashRadio and radioOne; checking or adding a listener through any of the
     * three names acts on this one button.
     */
    @NonNull
    public final RadioButton statusRadioThree;
    @NonNull
    public final RadioButton statusRadioOne;
    @NonNull
    public final RadioButton depositRb;
    @NonNull
    public final RadioButton challanRb;
    @NonNull
    public final LinearLayout paymentModeGroup;
    /**
     * Same object as bankDropdown, routeDropdown and bankBranchSpinners. An adapter set through
     * any of the four names replaces the one set through the others.
     */
    @NonNull
    public final AutoCompleteTextView bankAtv;
    /**
     * Same object as branchDropdown, areaDropdown and bankBranchSpinnerss, so all four names share
     * one adapter and one text value.
     */
    @NonNull
    public final AutoCompleteTextView branchAtv;
    /**
     * Same object as saleManSpinner; code using either name reads and writes the same text.
     */
    @NonNull
    public final AutoCompleteTextView dealerDropdown;
    @NonNull
    public final CustomET documentNoEt;
    @NonNull
    public final CustomTV documentNoErrorTv;
    @NonNull
    public final TextInputLayout accountTil;
    /**
     * Found by id accountNoEt and also stored as accountNoInput. accountTil is a separate lookup,
     * so both ids must exist in the layout.
     */
    @NonNull
    public final TextInputEditText accountNoEt;
    @NonNull
    public final CustomTV accountNoErrorTv;
    /**
     * Also stored as amountInput and amountEt: three fields, one view, one text value.
     */
    @NonNull
    public final CustomET receivedAmountEt;
    @NonNull
    public final CustomTV amountErrorTv;
    @NonNull
    public final CustomBtn chooseImageBtn;
    /**
     * Found by id docImageIv; only the reference is held, and nothing is loaded into it here.
     */
    @NonNull
    public final AppCompatImageView docImageIv;
    @NonNull
    public final CustomBoldTv footerText;
    @NonNull
    public final CustomBtn submitBtn;
    /**
     * ErrorLayoutBinding over the view with id errorUi, created in the last step of bind.
     */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** The same view as statusRadioThree (the name other helpers use). */
    @NonNull
    public final RadioButton cashRadio;
    /** The same view as statusRadioThree (the name other helpers use). */
    @NonNull
    public final RadioButton radioOne;
    /** The same view as statusRadioOne (the name other helpers use). */
    @NonNull
    public final RadioButton chequeRadio;
    /** The same view as statusRadioOne (the name other helpers use). */
    @NonNull
    public final RadioButton radioTwo;
    /** The same view as depositRb (the name other helpers use). */
    @NonNull
    public final RadioButton eftnRadio;
    /** The same view as depositRb (the name other helpers use). */
    @NonNull
    public final RadioButton radioThree;
    /** The same view as challanRb (the name other helpers use). */
    @NonNull
    public final RadioButton radioFour;
    /** The same view as bankAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView bankDropdown;
    /** The same view as bankAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView routeDropdown;
    /** The same view as bankAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView bankBranchSpinners;
    /** The same view as branchAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView branchDropdown;
    /** The same view as branchAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView areaDropdown;
    /** The same view as branchAtv (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView bankBranchSpinnerss;
    /** The same view as dealerDropdown (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView saleManSpinner;
    /** The same view as documentNoEt (the name other helpers use). */
    @NonNull
    public final CustomET documentNoInput;
    /** The same view as accountNoEt (the name other helpers use). */
    @NonNull
    public final TextInputEditText accountNoInput;
    /** The same view as receivedAmountEt (the name other helpers use). */
    @NonNull
    public final CustomET amountInput;
    /** The same view as receivedAmountEt (the name other helpers use). */
    @NonNull
    public final CustomET amountEt;

    /**
     * Stores each view passed in, then fills every alias field from those same arguments, so no
     * alias can differ from its source. Nothing here checks for null; the non-null guarantee comes
     * from bind.
     */
    public DailyReportBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbarBinding, @NonNull NestedScrollView contentLayout, @NonNull ShopCardBinding filterBinding, @NonNull RadioGroup radioGroup, @NonNull RadioButton statusRadioThree, @NonNull RadioButton statusRadioOne, @NonNull RadioButton depositRb, @NonNull RadioButton challanRb, @NonNull LinearLayout paymentModeGroup, @NonNull AutoCompleteTextView bankAtv, @NonNull AutoCompleteTextView branchAtv, @NonNull AutoCompleteTextView dealerDropdown, @NonNull CustomET documentNoEt, @NonNull CustomTV documentNoErrorTv, @NonNull TextInputLayout accountTil, @NonNull TextInputEditText accountNoEt, @NonNull CustomTV accountNoErrorTv, @NonNull CustomET receivedAmountEt, @NonNull CustomTV amountErrorTv, @NonNull CustomBtn chooseImageBtn, @NonNull AppCompatImageView docImageIv, @NonNull CustomBoldTv footerText, @NonNull CustomBtn submitBtn, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.filterBinding = filterBinding;
        this.radioGroup = radioGroup;
        this.statusRadioThree = statusRadioThree;
        this.statusRadioOne = statusRadioOne;
        this.depositRb = depositRb;
        this.challanRb = challanRb;
        this.paymentModeGroup = paymentModeGroup;
        this.bankAtv = bankAtv;
        this.branchAtv = branchAtv;
        this.dealerDropdown = dealerDropdown;
        this.documentNoEt = documentNoEt;
        this.documentNoErrorTv = documentNoErrorTv;
        this.accountTil = accountTil;
        this.accountNoEt = accountNoEt;
        this.accountNoErrorTv = accountNoErrorTv;
        this.receivedAmountEt = receivedAmountEt;
        this.amountErrorTv = amountErrorTv;
        this.chooseImageBtn = chooseImageBtn;
        this.docImageIv = docImageIv;
        this.footerText = footerText;
        this.submitBtn = submitBtn;
        this.errorUi = errorUi;
        // Alias assignments: several names point at one view, for example bankAtv is stored three
        // more times, so the 25 constructor arguments fill 43 fields.
        this.cashRadio = statusRadioThree;
        this.radioOne = statusRadioThree;
        this.chequeRadio = statusRadioOne;
        this.radioTwo = statusRadioOne;
        this.eftnRadio = depositRb;
        this.radioThree = depositRb;
        this.radioFour = challanRb;
        this.bankDropdown = bankAtv;
        this.routeDropdown = bankAtv;
        this.bankBranchSpinners = bankAtv;
        this.branchDropdown = branchAtv;
        this.areaDropdown = branchAtv;
        this.bankBranchSpinnerss = branchAtv;
        this.saleManSpinner = dealerDropdown;
        this.documentNoInput = documentNoEt;
        this.accountNoInput = accountNoEt;
        this.amountInput = receivedAmountEt;
        this.amountEt = receivedAmountEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind received, which is the layout's own root because inflate
        // never passes the parent to bind.
        return root;
    }

    @NonNull
    public static DailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. Attaching happens just after, so bind always
        // receives the inflated root, not the parent. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_invoice_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static DailyReportBinding bind(@NonNull View rootView) {
        // id starts at 0 but is set before every lookup, so when the chain stops, the throw below
        // names the id whose lookup returned null. For example, a layout without submitBtn reports
        // that name.
        int id = 0;
        id = R.id.toolbarBinding;
        // Each step runs only if the previous view was found; an included layout such as this one
        // is wrapped in its own binding right away, before later lookups.
        View toolbarBindingView = ViewFinder.findChildViewById(id, rootView);
        if (toolbarBindingView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            id = R.id.contentLayout;
            NestedScrollView contentLayout = ViewFinder.findChildViewById(id, rootView);
            if (contentLayout != null) {
                id = R.id.filterBinding;
                View filterBindingView = ViewFinder.findChildViewById(id, rootView);
                if (filterBindingView != null) {
                    // The card view is wrapped at once, so the views inside it are resolved
                    // through ShopCardBinding rather than by this method.
                    ShopCardBinding filterBinding = ShopCardBinding.bind(filterBindingView);
                    id = R.id.radioGroup;
                    RadioGroup radioGroup = ViewFinder.findChildViewById(id, rootView);
                    if (radioGroup != null) {
                        id = R.id.statusRadioThree;
                        // The four radio buttons are looked up one by one from the root, not
                        // through radioGroup, so each must exist under its own id.
                        RadioButton statusRadioThree = ViewFinder.findChildViewById(id, rootView);
                        if (statusRadioThree != null) {
                            id = R.id.statusRadioOne;
                            RadioButton statusRadioOne = ViewFinder.findChildViewById(id, rootView);
                            if (statusRadioOne != null) {
                                id = R.id.depositRb;
                                RadioButton depositRb = ViewFinder.findChildViewById(id, rootView);
                                if (depositRb != null) {
                                    id = R.id.challanRb;
                                    RadioButton challanRb = ViewFinder.findChildViewById(id, rootView);
                                    if (challanRb != null) {
                                        id = R.id.paymentModeGroup;
                                        LinearLayout paymentModeGroup = ViewFinder.findChildViewById(id, rootView);
                                        if (paymentModeGroup != null) {
                                            id = R.id.bankAtv;
                                            // Three dropdowns follow; each is stored once here and
                                            // later copied into alias fields by the constructor.
                                            AutoCompleteTextView bankAtv = ViewFinder.findChildViewById(id, rootView);
                                            if (bankAtv != null) {
                                                id = R.id.branchAtv;
                                                AutoCompleteTextView branchAtv = ViewFinder.findChildViewById(id, rootView);
                                                if (branchAtv != null) {
                                                    id = R.id.dealerDropdown;
                                                    AutoCompleteTextView dealerDropdown = ViewFinder.findChildViewById(id, rootView);
                                                    if (dealerDropdown != null) {
                                                        id = R.id.documentNoEt;
                                                        // Every input and text view in this run is required.
                                                        // Dropping one from the layout, for example to hide
                                                        // a field, breaks bind, so hiding must be done
                                                        // through visibility instead.
                                                        CustomET documentNoEt = ViewFinder.findChildViewById(id, rootView);
                                                        if (documentNoEt != null) {
                                                            id = R.id.documentNoErrorTv;
                                                            CustomTV documentNoErrorTv = ViewFinder.findChildViewById(id, rootView);
                                                            if (documentNoErrorTv != null) {
                                                                id = R.id.accountTil;
                                                                TextInputLayout accountTil = ViewFinder.findChildViewById(id, rootView);
                                                                if (accountTil != null) {
                                                                    id = R.id.accountNoEt;
                                                                    TextInputEditText accountNoEt = ViewFinder.findChildViewById(id, rootView);
                                                                    if (accountNoEt != null) {
                                                                        id = R.id.accountNoErrorTv;
                                                                        CustomTV accountNoErrorTv = ViewFinder.findChildViewById(id, rootView);
                                                                        if (accountNoErrorTv != null) {
                                                                            id = R.id.receivedAmountEt;
                                                                            CustomET receivedAmountEt = ViewFinder.findChildViewById(id, rootView);
                                                                            if (receivedAmountEt != null) {
                                                                                id = R.id.amountErrorTv;
                                                                                CustomTV amountErrorTv = ViewFinder.findChildViewById(id, rootView);
                                                                                if (amountErrorTv != null) {
                                                                                    id = R.id.chooseImageBtn;
                                                                                    CustomBtn chooseImageBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                    if (chooseImageBtn != null) {
                                                                                        id = R.id.docImageIv;
                                                                                        AppCompatImageView docImageIv = ViewFinder.findChildViewById(id, rootView);
                                                                                        if (docImageIv != null) {
                                                                                            id = R.id.footerText;
                                                                                            CustomBoldTv footerText = ViewFinder.findChildViewById(id, rootView);
                                                                                            if (footerText != null) {
                                                                                                id = R.id.submitBtn;
                                                                                                CustomBtn submitBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                                if (submitBtn != null) {
                                                                                                    id = R.id.errorUi;
                                                                                                    // The error sub-layout is the last lookup; the
                                                                                                    // binding is built only after it resolves.
                                                                                                    View errorUiView = ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (errorUiView != null) {
                                                                                                        ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                                                                                        // The cast requires the layout's top element to be a
                                                                                                        // LinearLayout; any other root throws
                                                                                                        // ClassCastException here even though every child
                                                                                                        // view was found.
                                                                                                        return new DailyReportBinding((LinearLayout) rootView, toolbarBinding, contentLayout, filterBinding, radioGroup, statusRadioThree, statusRadioOne, depositRb, challanRb, paymentModeGroup, bankAtv, branchAtv, dealerDropdown, documentNoEt, documentNoErrorTv, accountTil, accountNoEt, accountNoErrorTv, receivedAmountEt, amountErrorTv, chooseImageBtn, docImageIv, footerText, submitBtn, errorUi);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, such as one ending in "id/submitBtn", so the message shows which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
