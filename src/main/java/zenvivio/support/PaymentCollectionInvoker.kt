/*
 * Performs the payment screen's actions, choosing one by the index fixed at construction. Index 0
 * pops back. Index 1 opens an image picker with cropping, whose result goes to callback case 0.
 * Index 2 reads the form and sends a collect-payment action to the view model. Any other index
 * parses the activity's stored customer string into a customer entity with Gson. That last branch
 * returns the entity, while the other branches return Unit.
 */
package zenvivio.support

import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.scheduling.base64Decode
import app.ui.lifecycle.textOf
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import imagepicker.ImagePicker as ImagePickerBuilder

internal class PaymentCollectionInvoker(
    private val fragment: ZenviVioFragment,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            fragment.findNavController().navigateUp()
            Unit
        }

        1 -> {
            val picker = ImagePickerBuilder(fragment)
            picker.enableImageCropping()
            // Limits the picked image to 1080 by 1080.
            picker.setMaxSize(1080, 1080)
            picker.pickImage(PaymentCollectionCallback(fragment, 0))
            Unit
        }

        2 -> {
            fragment.paymentViewModel.eventHandler.invoke(
                CollectCustomerPaymentAction(
                    CollectCustomerPaymentApiUseCase.Param(
                        fragment.customer.customerId,
                        when {
                            // The buttons are checked in this order, so the first checked one sets
                            // the mode, and CHALLAN is used when none of the first three is
                            // checked.
                            fragment.binding.optionYes.isChecked -> "CASH"
                            fragment.binding.optionOther.isChecked -> "CHEQUE"
                            fragment.binding.optionFourth.isChecked -> "EFTN"
                            else -> "CHALLAN"
                        },
                        fragment.binding.receivedAmountEt.parseInt(),
                        if (fragment.binding.optionNo.isChecked) fragment.customer.totalDueAit else fragment.customer.currentDue.minus(fragment.customer.totalDueAit),
                        fragment.binding.dropdownThird.tag?.toString(),
                        fragment.binding.documentNoEt.textOf().ifEmpty { null },
                        fragment.paymentViewModel.referenceNo,
                        System.currentTimeMillis().toString(),
                        fragment.binding.dropdownFirst.tag?.toString(),
                        fragment.binding.dropdownSecond.tag?.toString(),
                        fragment.binding.accountNoEt.textOf().ifEmpty { null },
                    ),
                ),
            )
            Unit
        }

        else -> fragment.gson.fromJson(
            fragment.activityViewModel.value.customer.base64Decode(),
            CustomerForPaymentApiEntity::class.java,
        )
    }
}
