/*
 * Runs one of three actions on an EditCustomerFragment, chosen by the kind passed to the
 * constructor. Kind 0 navigates up. Kind 1 passes the fragment's customerProfile argument through
 * FontUtils.base64Decode and parses the result with Gson into a CustomerProfile. Any other kind
 * reads the form into EditCustomerApiUseCase.Params, wraps them in EditCustomerAction2 and hands
 * that to the view model's errorMapper.
 */
package app.customeredit

import app.customeredit.databinding.FragmentEditCustomerBinding
import app.scheduling.FontUtils
import app.util2.AppUtils
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputEditText
import com.jallatro.customeredit.EditCustomerFragment
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.entity.customer.CustomerProfile
import app.ui.lifecycle.ViewUtils

/**
 * The action does nothing when it is built; the kind value decides the work only when invoke is
 * called.
 */
class EditCustomerAction(
    val fragment: EditCustomerFragment,
    val kind: Int
) : Function0<@kotlin.jvm.JvmSuppressWildcards Any?> {

    /**
     * Kind 1 returns a CustomerProfile and every other kind returns Unit, so a caller that wants
     * the profile must cast the Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            AppUtils.findNavController(fragment).navigateUp()
            Unit
        }

        // The navigation args are read and parsed again on every call, so each kind 1 invocation
        // returns a new CustomerProfile instance.
        1 -> fragment.gson.fromJson(
            FontUtils.base64Decode((fragment.fragmentViewModelDelegate.value as EditCustomerFragmentArgs).customerProfile),
            CustomerProfile::class.java
        )

        else -> {
            // Params are built from the form at the moment of the call and passed by position, so
            // their order must match the Params constructor. Each read of binding throws if the
            // view has been destroyed. The payment radio buttons are tested BASE, EX, OS, and the
            // first checked one wins; with none checked the value is "". The checkboxes become "Y"
            // or "N". Customer type, AIT duration, VAT challan flag, latitude and longitude come
            // from getCustomer() rather than the form, so they are sent unchanged.
            fragment.viewModelDelegate.value.errorMapper(
                EditCustomerAction2(
                    EditCustomerApiUseCase.Params(
                        (fragment.fragmentViewModelDelegate.value as EditCustomerFragmentArgs).customerId,
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.customerNameActv as AutoCompleteTextView).text.toString(),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).customerInfoLayout.ownerFullNameEt as TextInputEditText),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).customerInfoLayout.contactNumberEt as TextInputEditText),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).customerInfoLayout.emailAddressEt as TextInputEditText),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).customerInfoLayout.customerAddressEt as TextInputEditText),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).taxInfoLayout.nidEt),
                        ViewUtils.textOf((fragment.binding as FragmentEditCustomerBinding).taxInfoLayout.tinEt),
                        when {
                            (fragment.binding as FragmentEditCustomerBinding).paymentBaseRb.isChecked -> {
                                "BASE"
                            }

                            (fragment.binding as FragmentEditCustomerBinding).paymentExRb.isChecked -> {
                                "EX"
                            }

                            (fragment.binding as FragmentEditCustomerBinding).paymentOsRb.isChecked -> {
                                "OS"
                            }

                            else -> ""
                        },
                        fragment.getCustomer().customerType,
                        if (((fragment.binding as FragmentEditCustomerBinding).flagsLayout.aitCb as CheckBox).isChecked) {
                            "Y"
                        } else {
                            "N"
                        },
                        fragment.getCustomer().aitDuration,
                        fragment.getCustomer().vatChallanFlag,
                        if (((fragment.binding as FragmentEditCustomerBinding).flagsLayout.vatRegiCb as CheckBox).isChecked) {
                            "Y"
                        } else {
                            "N"
                        },
                        fragment.getCustomer().latitude,
                        fragment.getCustomer().longitude
                    )
                )
            )
            Unit
        }
    }
}
