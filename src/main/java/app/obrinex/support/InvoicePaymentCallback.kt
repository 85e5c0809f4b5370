/*
 * Acts as a no-argument function that runs one of several fragment actions, chosen by an integer
 * fixed at construction. It can navigate back, rebuild the current invoice from shared state, open
 * an image picker, or read the payment form and send a payment event to the view model. Only the
 * invoice branch returns a real value; the others return Unit.
 */
package app.obrinex.support

import app.constants.AppConstants
import androidx.navigation.fragment.findNavController
import app.ui.lifecycle.textOf
import app.util2.base64Decode
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.obrinex.ObriNexFragment
import imagepicker.ImagePicker as ImagePickerBuilder

// type selects which of the fragment's actions this callback performs
internal class InvoicePaymentCallback(private val fragment: ObriNexFragment, private val type: Int) : () -> Any? {
    /**
     * Values other than 0, 1 and 2, including negative ones, all fall through to payment
     * submission.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            fragment.findNavController().navigateUp()
            Unit
        }
        // The shared view model keeps the invoice as a base64 string: it is decoded and then
        // parsed as JSON into InvoiceDetailsApiEntity.
        1 -> fragment.gson.fromJson(fragment.sharedViewModel.invoice.base64Decode(), InvoiceDetailsApiEntity::class.java)
        2 -> {
            // Crop settings go back to their defaults before the size limits are set, so a picked
            // image is capped at 1080 by 1080. The result goes to a FragmentCallback for the same
            // fragment, with type 0.
            ImagePickerBuilder(fragment).apply { resetCropDefaults(); setDefaultMaxFileSize(); setMaxSize(1080, 1080) }.pickImage(FragmentCallback(fragment,0))
            Unit
        }
        else -> {
            // A null or any other flag value counts as not "N" and takes the partial payment path.
            if (fragment.invoiceDetails.invoiceDetails.deliveryFlag=="N"){
                // This full payment request also sends the invoice's product list as Gson JSON.
                // The mode is the first checked radio among cash, cheque and EFTN, so with cheque
                // checked it is "CHEQUE", and with none checked it falls back to "CHALLAN". Empty
                // document and account texts become null, spinners without a tag give null, and
                // the time is sent as epoch milliseconds.
                fragment.viewModel.eventHandler(
                    CollectInvoicePayment(
                        CollectInvoicePaymentApiUseCase.Param(
                            fragment.invoiceDetails.invoiceDetails.invoiceId,
                            fragment.gson.toJson(fragment.invoiceDetails.invoiceDetails.invoiceProducts),
                            fragment.invoiceDetails.invoiceDetails.dsId,
                            fragment.invoiceDetails.invoiceDetails.customerId,
                            if (fragment.binding.cashRadio.isChecked) "CASH" else if (fragment.binding.chequeRadio.isChecked) "CHEQUE" else if (fragment.binding.eftnRadio.isChecked) "EFTN" else "CHALLAN",
                            fragment.binding.documentNoEt.textOf().takeIf { it.isNotEmpty() },
                            fragment.binding.saleManSpinner.tag?.toString(),
                            fragment.viewModel.bankName,
                            System.currentTimeMillis().toString(),
                            fragment.binding.bankBranchSpinners.tag?.toString(),
                            fragment.binding.bankBranchSpinnerss.tag?.toString(),
                            fragment.binding.accountNoEt.textOf().takeIf { it.isNotEmpty() },
                            fragment.paymentAmount(),
                            fragment.binding.receivedAmountEt.getIntValue()
                        )
                    )
                )
            }else{
                // Builds the same fields as the full payment request, with the same mode and null
                // rules, but leaves out the product list.
                fragment.viewModel.eventHandler(
                    CollectInvoicePartialPayment(
                        CollectDeliveredInvoicePaymentApiUseCase.Param(
                            fragment.invoiceDetails.invoiceDetails.invoiceId,
                            fragment.invoiceDetails.invoiceDetails.dsId,
                            fragment.invoiceDetails.invoiceDetails.customerId,
                            if (fragment.binding.cashRadio.isChecked) "CASH" else if (fragment.binding.chequeRadio.isChecked) "CHEQUE" else if (fragment.binding.eftnRadio.isChecked) "EFTN" else "CHALLAN",
                            fragment.binding.documentNoEt.textOf().takeIf { it.isNotEmpty() },
                            fragment.binding.saleManSpinner.tag?.toString(),
                            fragment.viewModel.bankName,
                            System.currentTimeMillis().toString(),
                            fragment.binding.bankBranchSpinners.tag?.toString(),
                            fragment.binding.bankBranchSpinnerss.tag?.toString(),
                            fragment.binding.accountNoEt.textOf().takeIf { it.isNotEmpty() },
                            fragment.paymentAmount(),
                            fragment.binding.receivedAmountEt.getIntValue()
                        )
                    )
                )
            }
            // Returns Unit so this branch gives no value to the caller.
            Unit
        }
    }
}
