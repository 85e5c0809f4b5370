/*
 * Wires the credit limit request screen: type aliases give its actions the names other classes
 * use, two suspend lambdas run the area-list and request use cases, a click listener shows or
 * hides the credit duration field, and creditLimitParams turns the form into the request. The form
 * goes through creditLimitParams into VeldeTorLambda, whose results go to the view model's events;
 * area results go to its state.
 */
package app.veldetor.handlers

import android.view.View
import app.binding.footer.DetailItemBinding
import app.form.RegistrationFormBinding
import app.ui.state.Holder
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import com.jallatro.veldetor.CreateCreditLimitViewModel

// The names VeldeTorFragment and app/invoice/EventDispatcher (kind 25) use for this screen's actions.
typealias FetchAreaListAction = FetchAreaList
typealias VeldeTorAction2 = VeldeTor
typealias CreditLimitAction = CreditRequestAction

/** The request was stored (ApiResultEffectCollector's success event): CreditRequestCollector 0 toasts and goes back. */
object CustomerSearchState : ChamberInitEvent

/** An error for the error panel (CreditRequestCollector 0). */
data class ErrorMessageEffect(val message: String) : ChamberInitEvent

/** The toolbar title the fragment sets. */
val DetailItemBinding.text get() = boldValue

/** Shows [message] in the error panel; retry just closes it. */
fun Holder.showErrorMessage(message: String) = showError(message) { _: Any? -> }

/** Fetches the customer's areas into the view model's state (EventDispatcher 25). */
class FetchAreaListLambda(
    val viewModel: CreateCreditLimitViewModel,
    val params: FetchAreaListApiUseCase.Params,
    unused: Any?
) : suspend () -> Unit {
    /**
     * collect suspends until the use case's flow ends, passing each value to
     * ApiResultStateCollector.
     */
    override suspend fun invoke() =
        viewModel.areaListApiUseCase.execute(params).collect(ApiResultStateCollector(viewModel))
}

/** Sends the credit-limit request; its results go to the view model's events (EventDispatcher 25). */
class VeldeTorLambda(
    val viewModel: CreateCreditLimitViewModel,
    val params: VeldeTorApiUseCase.Params,
    unused: Any?
) : suspend () -> Unit {
    override suspend fun invoke() =
        viewModel.veldeTorApiUseCase.execute(params).collect(ApiResultEffectCollector(viewModel))
}

/**
 * The form's three choices (kind 0: optionRadio, 1: statusRadioOne, 2: agreeRadio: applied at each invoice,
 * monthly, month end); the credit duration is asked only for monthly and month end (IoValidation wants it
 * for "M" and "E").
 */
class CreditDurationToggleListener(val binding: RegistrationFormBinding, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Example: tapping optionRadio (kind 0) hides the duration field and clears it, so
        // creditLimitParams then sends an empty duration; statusRadioOne or agreeRadio shows it
        // again.
        binding.emailLayout.visibility = if (kind == 0) View.GONE else View.VISIBLE
        if (kind == 0) binding.emailInput.setText("")
    }
}

/** The request the form describes, for [customerId]; the territory is the area picked (its id in the tag). */
fun RegistrationFormBinding.creditLimitParams(customerId: String) = VeldeTorApiUseCase.Params(
    customerId,
    stateDropdown.tag?.toString().orEmpty(),
    nameInput.text.toString().trim(),
    phoneInput.text.toString().trim(),
    when {
        // The first checked radio wins: with statusRadioOne checked this is "M", and none checked
        // gives "".
        optionRadio.isChecked -> "I"
        statusRadioOne.isChecked -> "M"
        agreeRadio.isChecked -> "E"
        else -> ""
    },
    emailInput.text.toString().trim(),
    when {
        // Same rule: "S", "A", or "" when neither is checked.
        statusRadioTwo.isChecked -> "S"
        statusRadioThree.isChecked -> "A"
        else -> ""
    },
    "",
    cityDropdown.text.toString(),
    districtDropdown.text.toString(),
    "N",
    when {
        // Read from genderMaleRadio, genderFemaleRadio and genderOtherRadio in that order; "" when
        // none is checked.
        genderMaleRadio.isChecked -> "cash"
        genderFemaleRadio.isChecked -> "cheque"
        genderOtherRadio.isChecked -> "online"
        else -> ""
    }
)
