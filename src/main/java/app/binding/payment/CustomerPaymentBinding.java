/*
 * Binds the customer payment screen's layout to typed fields, including three nested bindings: the
 * toolbar, the customer card and the error panel. inflate inflates the screen and passes it to
 * bind. bind looks up twenty-four children by id in a fixed order, binds each included layout as
 * soon as its view is found, and builds the binding only when every lookup succeeds. The
 * constructor copies eight of the views into second fields, so each extra name always holds the
 * same instance as its original. A failed lookup ends in a NullPointerException that names the
 * missing id.
 */
package app.binding.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.binding.error.ErrorLayoutBinding;
import app.views.ViewFinder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallatro.designsystem.CustomBoldTv;
import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;
import toolbarbinding.ToolbarBinding;

/**
 * Binding of the customer payment screen (res/layout/fragment_customer_payment.xml, ZenviVioFragment):
 * customer card, payment mode, bank details, amount, document photo and submit; rootLayout is the
 * form (the error panel lies over it). Its helpers name some views differently: those names are extra
 * fields holding the same views.
 */
public final class CustomerPaymentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout there; rootLayout, the included layouts and
     * every other view are looked up beneath it.
     */
    @NonNull
    public final FrameLayout root;
    /**
     * Looked up first, so a layout without it fails before any other lookup or nested bind runs.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bound from the included toolbar view as soon as that view is found, before the card is
     * looked up. Any exception from ToolbarBinding.bind leaves this bind unchanged and stops the
     * lookups after it.
     */
    @NonNull
    public final ToolbarBinding sectionThreeBinding;
    /**
     * Made by CustomerCardBinding.bind, which checks the card's eight views itself. A card missing
     * one throws with the card's id, not with sectionOneBinding.
     */
    @NonNull
    public final CustomerCardBinding sectionOneBinding;
    /**
     * Only looked up and held here; this class sets no listener and no checked state on the group
     * or its buttons.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton optionYes;
    @NonNull
    public final RadioButton optionOther;
    @NonNull
    public final RadioButton optionFourth;
    /**
     * Has two extra names, optionNo and radioFour, so three fields hold this one button.
     */
    @NonNull
    public final RadioButton challanRb;
    @NonNull
    public final LinearLayout paymentModeGroup;
    /**
     * Has the extra name bankAtv. dropdownSecond likewise has branchAtv, and dropdownThird has
     * none.
     */
    @NonNull
    public final AutoCompleteTextView dropdownFirst;
    @NonNull
    public final AutoCompleteTextView dropdownSecond;
    @NonNull
    public final CustomTV dropdownThird;
    @NonNull
    public final TextInputEditText documentNoEt;
    @NonNull
    public final CustomTV documentNoErrorTv;
    @NonNull
    public final TextInputLayout accountTil;
    @NonNull
    public final TextInputEditText accountNoEt;
    @NonNull
    public final CustomTV accountNoErrorTv;
    /**
     * Has the extra name amountEt, the only text input in this binding with a second name.
     */
    @NonNull
    public final TextInputEditText receivedAmountEt;
    @NonNull
    public final CustomTV amountErrorTv;
    @NonNull
    public final CustomBtn chooseImageBtn;
    @NonNull
    public final AppCompatImageView docImageIv;
    @NonNull
    public final CustomBoldTv footerText;
    @NonNull
    public final CustomBtn submitBtn;
    /**
     * The error panel's own binding. ErrorLayoutBinding.bind checks its six views, and it runs as
     * the very last step of this bind.
     */
    @NonNull
    public final ErrorLayoutBinding errorUi;
    /** The same view as optionYes (the name other helpers use). */
    @NonNull
    public final RadioButton radioOne;
    /** The same view as optionOther (the name other helpers use). */
    @NonNull
    public final RadioButton radioTwo;
    /** The same view as optionFourth (the name other helpers use). */
    @NonNull
    public final RadioButton radioThree;
    /** The same view as challanRb (the name other helpers use). */
    @NonNull
    public final RadioButton optionNo;
    /** The same view as challanRb (the name other helpers use). */
    @NonNull
    public final RadioButton radioFour;
    /** The same view as dropdownFirst (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView bankAtv;
    /** The same view as dropdownSecond (the name other helpers use). */
    @NonNull
    public final AutoCompleteTextView branchAtv;
    /** The same view as receivedAmountEt (the name other helpers use). */
    @NonNull
    public final TextInputEditText amountEt;

    /**
     * Stores each argument, then fills the eight extra names from the originals, so an extra name
     * can never point at another view. It looks nothing up and checks nothing, so the NonNull
     * arguments are the caller's to supply.
     */
    public CustomerPaymentBinding(@NonNull FrameLayout root, @NonNull LinearLayout rootLayout, @NonNull ToolbarBinding sectionThreeBinding, @NonNull CustomerCardBinding sectionOneBinding, @NonNull RadioGroup radioGroup, @NonNull RadioButton optionYes, @NonNull RadioButton optionOther, @NonNull RadioButton optionFourth, @NonNull RadioButton challanRb, @NonNull LinearLayout paymentModeGroup, @NonNull AutoCompleteTextView dropdownFirst, @NonNull AutoCompleteTextView dropdownSecond, @NonNull CustomTV dropdownThird, @NonNull TextInputEditText documentNoEt, @NonNull CustomTV documentNoErrorTv, @NonNull TextInputLayout accountTil, @NonNull TextInputEditText accountNoEt, @NonNull CustomTV accountNoErrorTv, @NonNull TextInputEditText receivedAmountEt, @NonNull CustomTV amountErrorTv, @NonNull CustomBtn chooseImageBtn, @NonNull AppCompatImageView docImageIv, @NonNull CustomBoldTv footerText, @NonNull CustomBtn submitBtn, @NonNull ErrorLayoutBinding errorUi) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.sectionThreeBinding = sectionThreeBinding;
        this.sectionOneBinding = sectionOneBinding;
        this.radioGroup = radioGroup;
        this.optionYes = optionYes;
        this.optionOther = optionOther;
        this.optionFourth = optionFourth;
        this.challanRb = challanRb;
        this.paymentModeGroup = paymentModeGroup;
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.dropdownThird = dropdownThird;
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
        this.radioOne = optionYes;
        this.radioTwo = optionOther;
        this.radioThree = optionFourth;
        // challanRb gets two more names here, so optionNo, radioFour and challanRb are all the
        // same reference.
        this.optionNo = challanRb;
        this.radioFour = challanRb;
        // An adapter set through bankAtv or dropdownFirst goes to the one view; the same holds for
        // branchAtv and dropdownSecond.
        this.bankAtv = dropdownFirst;
        this.branchAtv = dropdownSecond;
        this.amountEt = receivedAmountEt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The FrameLayout that bind received, not rootLayout.
        return root;
    }

    @NonNull
    public static CustomerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are dropped and the screen is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The screen is always inflated unattached and added afterwards, so bind gets the screen's
        // root, not the parent. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.fragment_customer_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up by id; throws naming the first one the layout lacks. */
    @NonNull
    public static CustomerPaymentBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, and the throw at the end reads it. Example:
        // every view up to documentNoErrorTv is found but accountTil is not. id is then
        // R.id.accountTil, the message names accountTil, and no later lookup runs.
        int id = 0;
        id = R.id.rootLayout;
        LinearLayout rootLayout = ViewFinder.findChildViewById(id, rootView);
        if (rootLayout != null) {
            id = R.id.sectionThreeBinding;
            // Found as a plain View because it is an included layout, then handed at once to
            // ToolbarBinding.bind.
            View sectionThreeBindingView = ViewFinder.findChildViewById(id, rootView);
            if (sectionThreeBindingView != null) {
                ToolbarBinding sectionThreeBinding = ToolbarBinding.bind(sectionThreeBindingView);
                id = R.id.sectionOneBinding;
                // The card's root must be a LinearLayout, or CustomerCardBinding.bind throws
                // ClassCastException after its own lookups.
                View sectionOneBindingView = ViewFinder.findChildViewById(id, rootView);
                if (sectionOneBindingView != null) {
                    CustomerCardBinding sectionOneBinding = CustomerCardBinding.bind(sectionOneBindingView);
                    id = R.id.radioGroup;
                    RadioGroup radioGroup = ViewFinder.findChildViewById(id, rootView);
                    if (radioGroup != null) {
                        // The four radio buttons are looked up in a fixed order: optionYes,
                        // optionOther, optionFourth, challanRb. The first missing one is the one
                        // the message names.
                        id = R.id.optionYes;
                        RadioButton optionYes = ViewFinder.findChildViewById(id, rootView);
                        if (optionYes != null) {
                            id = R.id.optionOther;
                            RadioButton optionOther = ViewFinder.findChildViewById(id, rootView);
                            if (optionOther != null) {
                                id = R.id.optionFourth;
                                RadioButton optionFourth = ViewFinder.findChildViewById(id, rootView);
                                if (optionFourth != null) {
                                    id = R.id.challanRb;
                                    RadioButton challanRb = ViewFinder.findChildViewById(id, rootView);
                                    if (challanRb != null) {
                                        id = R.id.paymentModeGroup;
                                        LinearLayout paymentModeGroup = ViewFinder.findChildViewById(id, rootView);
                                        if (paymentModeGroup != null) {
                                            id = R.id.dropdownFirst;
                                            AutoCompleteTextView dropdownFirst = ViewFinder.findChildViewById(id, rootView);
                                            if (dropdownFirst != null) {
                                                id = R.id.dropdownSecond;
                                                AutoCompleteTextView dropdownSecond = ViewFinder.findChildViewById(id, rootView);
                                                if (dropdownSecond != null) {
                                                    // Typed as CustomTV, unlike the two
                                                    // AutoCompleteTextView lookups just before it.
                                                    id = R.id.dropdownThird;
                                                    CustomTV dropdownThird = ViewFinder.findChildViewById(id, rootView);
                                                    if (dropdownThird != null) {
                                                        id = R.id.documentNoEt;
                                                        TextInputEditText documentNoEt = ViewFinder.findChildViewById(id, rootView);
                                                        if (documentNoEt != null) {
                                                            id = R.id.documentNoErrorTv;
                                                            CustomTV documentNoErrorTv = ViewFinder.findChildViewById(id, rootView);
                                                            if (documentNoErrorTv != null) {
                                                                // accountTil is found separately from accountNoEt,
                                                                // so a layout must contain both ids even though both
                                                                // serve the account number.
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
                                                                            TextInputEditText receivedAmountEt = ViewFinder.findChildViewById(id, rootView);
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
                                                                                                // The last plain view looked up; only the error
                                                                                                // panel follows.
                                                                                                id = R.id.submitBtn;
                                                                                                CustomBtn submitBtn = ViewFinder.findChildViewById(id, rootView);
                                                                                                if (submitBtn != null) {
                                                                                                    id = R.id.errorUi;
                                                                                                    // Found as a plain View, then bound by
                                                                                                    // ErrorLayoutBinding.bind. A panel missing one of
                                                                                                    // its views throws with the panel's id, and this
                                                                                                    // method's own message is never reached.
                                                                                                    View errorUiView = ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (errorUiView != null) {
                                                                                                        ErrorLayoutBinding errorUi = ErrorLayoutBinding.bind(errorUiView);
                                                                                                        // Only here are all twenty-four views in hand. The
                                                                                                        // cast still throws ClassCastException if the
                                                                                                        // screen's root is not a FrameLayout.
                                                                                                        return new CustomerPaymentBinding((FrameLayout) rootView, rootLayout, sectionThreeBinding, sectionOneBinding, radioGroup, optionYes, optionOther, optionFourth, challanRb, paymentModeGroup, dropdownFirst, dropdownSecond, dropdownThird, documentNoEt, documentNoErrorTv, accountTil, accountNoEt, accountNoErrorTv, receivedAmountEt, amountErrorTv, chooseImageBtn, docImageIv, footerText, submitBtn, errorUi);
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
        // Reached only from a failed lookup in this method, since the nested binds throw their own
        // exceptions. id names the view that failed, given in full package:type/name form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
