/*
 * Inflates the credit limit details layout without a parent and finds its views once, in the
 * constructor, with findViewById on the inflated root. The header and the error panel are wrapped
 * in their own bindings; the other fields are the plain views. getMapPanel and getContentHolder
 * both build a Panel over the same text views, regrouped under the field names another reader
 * expects, with several names sharing one view. Nothing is attached here, so the caller must add
 * getView() to a container.
 */
package app.creditlimit;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.jallatro.designsystem.CustomBtn;
import com.jallatro.designsystem.CustomMediumTV;
import com.jallatro.designsystem.CustomTV;
import com.mononsoft.jerp.R;

/**
 * The views of res/layout/fragment_credit_limit_details.xml (com.jallatro.creditlimitrequestdetails.
 * CreditLimitRequestDetailsFragment): the request's customer, terms, and Verify / Reject.
 */
public final class CreditLimitDetailsBinding implements ViewProvider {
    /**
     * The inflated layout's top view, returned by getView; rootLayout is a child found inside it.
     */
    @NonNull
    private final View rootView;
    /** Everything but the error/loading panel (what the panel hides). */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DetailItemBinding header;
    @NonNull
    public final CustomMediumTV customerNameText;
    @NonNull
    public final CustomTV addressText;
    @NonNull
    public final CustomMediumTV creditLimitText;
    @NonNull
    public final CustomTV discountText;
    @NonNull
    public final CustomTV invoiceScopeText;
    @NonNull
    public final CustomTV durationText;
    @NonNull
    public final CustomTV paymentModeText;
    @NonNull
    public final CustomBtn verifyCreditLimitBtn;
    @NonNull
    public final CustomBtn cancelCreditLimitBtn;
    @NonNull
    public final ErrorLayoutBinding errorUi;

    private CreditLimitDetailsBinding(@NonNull View root) {
        this.rootView = root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.header = DetailItemBinding.bind(root.findViewById(R.id.header));
        this.customerNameText = root.findViewById(R.id.customerNameText);
        this.addressText = root.findViewById(R.id.addressText);
        this.creditLimitText = root.findViewById(R.id.creditLimitText);
        this.discountText = root.findViewById(R.id.discountText);
        this.invoiceScopeText = root.findViewById(R.id.invoiceScopeText);
        this.durationText = root.findViewById(R.id.durationText);
        this.paymentModeText = root.findViewById(R.id.paymentModeText);
        this.verifyCreditLimitBtn = root.findViewById(R.id.verifyCreditLimitBtn);
        this.cancelCreditLimitBtn = root.findViewById(R.id.cancelCreditLimitBtn);
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static CreditLimitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root's XML layout params take effect
        // only once the caller adds the view to a container.
        return new CreditLimitDetailsBinding(inflater.inflate(R.layout.fragment_credit_limit_details, null, false));
    }

    /** The customer panel under the names app.creditlimit.UiStateCollector reads (mapPanel). */
    public Panel getMapPanel() {
        // Builds a new Panel on every call, but each one refers to the same views, so a write
        // through any Panel shows on screen.
        return new Panel(customerNameText, addressText, paymentModeText, creditLimitText, discountText,
                invoiceScopeText, durationText);
    }

    /** The terms under the names app.creditlimit.UiStateCollector reads (contentHolder). */
    public Panel getContentHolder() {
        // Returns the same grouping as getMapPanel, so both names reach one set of views.
        return getMapPanel();
    }

    public static final class Panel {
        public final android.widget.TextView customerNameText;
        public final android.widget.TextView addressText;
        public final android.widget.TextView paymentModeText;
        public final android.widget.TextView activity;
        public final android.widget.TextView pendingFragments;
        public final android.widget.TextView pendingCallbacks;
        public final android.widget.TextView locationFragments;
        public final android.widget.TextView lock;
        public final android.widget.TextView listener;
        public final android.widget.TextView savedState;

        /**
         * Maps each name to one view: activity is the credit limit, pendingFragments and
         * pendingCallbacks are the discount, locationFragments is the invoice scope, lock and
         * savedState are the duration, and listener is the payment mode, the same view as
         * paymentModeText.
         */
        Panel(android.widget.TextView name, android.widget.TextView address, android.widget.TextView paymentMode,
                android.widget.TextView creditLimit, android.widget.TextView discount, android.widget.TextView invoiceScope,
                android.widget.TextView duration) {
            this.customerNameText = name;
            this.addressText = address;
            this.paymentModeText = paymentMode;
            this.activity = creditLimit;
            this.pendingFragments = discount;
            this.pendingCallbacks = discount;
            this.locationFragments = invoiceScope;
            this.lock = duration;
            this.listener = paymentMode;
            this.savedState = duration;
        }
    }
}
