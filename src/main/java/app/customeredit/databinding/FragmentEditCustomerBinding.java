/*
 * Inflates the edit-customer layout and collects its views once, in the constructor. It groups
 * them into CustomerInfo, TaxInfo and Flags holders, each searching the same root. Each holder and
 * each payment radio button is stored under two names that point to one object, so text or a check
 * set through either name changes the same view. findViewById returns null for an absent id, so
 * these fields depend on the layout containing every id.
 */
package app.customeredit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.binding.error.ErrorLayoutBinding;
import app.binding.footer.DetailItemBinding;
import app.binding2.ViewProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.jallatro.designsystem.CustomBtn;
import com.mononsoft.jerp.R;

/**
 * The views of res/layout/fragment_edit_customer.xml (com.jallatro.customeredit.EditCustomerFragment), under
 * the names the fragment uses and the names app.customeredit's helpers use (customerInfo = customerInfoLayout,
 * includedContent = taxInfoLayout, radioBase = paymentBaseRb ...). Also named ui.binding.customeredit.EditCustomerBinding.
 */
public final class FragmentEditCustomerBinding implements ViewProvider {
    /**
     * The inflated root, returned by getView.
     */
    @NonNull private final View rootView;
    @NonNull public final DetailItemBinding toolbar;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final CustomerInfo customerInfo;
    @NonNull public final CustomerInfo customerInfoLayout;
    @NonNull public final TaxInfo includedContent;
    @NonNull public final TaxInfo taxInfoLayout;
    @NonNull public final RadioButton radioBase;
    @NonNull public final RadioButton radioEx;
    @NonNull public final RadioButton radioOs;
    @NonNull public final RadioButton paymentBaseRb;
    @NonNull public final RadioButton paymentExRb;
    @NonNull public final RadioButton paymentOsRb;
    @NonNull public final Flags flagsLayout;
    @NonNull public final CustomBtn updateRequestBtn;
    @NonNull public final ErrorLayoutBinding errorUi;

    /**
     * Private, so instances are built only by inflate, which passes the freshly inflated root.
     */
    private FragmentEditCustomerBinding(@NonNull View root) {
        this.rootView = root;
        this.toolbar = DetailItemBinding.bind(root.findViewById(R.id.toolbar));
        this.scrollView = root.findViewById(R.id.scrollView);
        // customerInfo and customerInfoLayout are one CustomerInfo object, not two copies; the
        // same holds for includedContent and taxInfoLayout.
        this.customerInfo = new CustomerInfo(root);
        this.customerInfoLayout = customerInfo;
        this.includedContent = new TaxInfo(root);
        this.taxInfoLayout = includedContent;
        // These are the payment-base radio buttons, stored again below as paymentBaseRb,
        // paymentExRb and paymentOsRb.
        this.radioBase = root.findViewById(R.id.paymentBaseRb);
        this.radioEx = root.findViewById(R.id.paymentExRb);
        this.radioOs = root.findViewById(R.id.paymentOsRb);
        this.paymentBaseRb = radioBase;
        this.paymentExRb = radioEx;
        this.paymentOsRb = radioOs;
        this.flagsLayout = new Flags(root);
        this.updateRequestBtn = root.findViewById(R.id.updateRequestBtn);
        this.errorUi = ErrorLayoutBinding.bind(root.findViewById(R.id.errorUi));
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @NonNull
    public static FragmentEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getView(), and the root's XML layout
        // params apply only once it is added.
        return new FragmentEditCustomerBinding(inflater.inflate(R.layout.fragment_edit_customer, null, false));
    }

    /** Name (display name), owner, phone, email, address. */
    public static final class CustomerInfo {
        @NonNull public final AutoCompleteTextView customerNameActv;
        @NonNull public final TextInputEditText ownerFullNameEt;
        @NonNull public final TextInputEditText contactNumberEt;
        @NonNull public final TextInputEditText emailAddressEt;
        @NonNull public final TextInputEditText customerAddressEt;
        @NonNull public final AutoCompleteTextView displayName;
        @NonNull public final TextInputEditText customerName;
        @NonNull public final TextInputEditText phone;
        @NonNull public final TextInputEditText email;
        @NonNull public final TextInputEditText address;

        /**
         * Finds the five views by id, then points displayName, customerName, phone, email and
         * address at them. displayName is the name dropdown, while customerName is the owner's
         * full-name field.
         */
        CustomerInfo(@NonNull View root) {
            this.customerNameActv = root.findViewById(R.id.customerNameActv);
            this.ownerFullNameEt = root.findViewById(R.id.ownerFullNameEt);
            this.contactNumberEt = root.findViewById(R.id.contactNumberEt);
            this.emailAddressEt = root.findViewById(R.id.emailAddressEt);
            this.customerAddressEt = root.findViewById(R.id.customerAddressEt);
            this.displayName = customerNameActv;
            this.customerName = ownerFullNameEt;
            this.phone = contactNumberEt;
            this.email = emailAddressEt;
            this.address = customerAddressEt;
        }
    }

    /** NID and TIN. */
    public static final class TaxInfo {
        @NonNull public final TextInputEditText nidEt;
        @NonNull public final TextInputEditText tinEt;
        @NonNull public final TextInputEditText nid;
        @NonNull public final TextInputEditText tinNo;

        /**
         * nid and tinNo are the same fields as nidEt and tinEt.
         */
        TaxInfo(@NonNull View root) {
            this.nidEt = root.findViewById(R.id.nidEt);
            this.tinEt = root.findViewById(R.id.tinEt);
            this.nid = nidEt;
            this.tinNo = tinEt;
        }
    }

    /** AIT challan and VAT registration flags. */
    public static final class Flags {
        @NonNull public final CheckBox aitCb;
        @NonNull public final CheckBox vatRegiCb;

        /**
         * Looks up the two check boxes on the whole root; unlike the other holders, it stores no
         * second names.
         */
        Flags(@NonNull View root) {
            this.aitCb = root.findViewById(R.id.aitCb);
            this.vatRegiCb = root.findViewById(R.id.vatRegiCb);
        }
    }
}
