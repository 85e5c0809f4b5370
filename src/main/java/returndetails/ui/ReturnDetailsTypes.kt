/*
 * Declares the return details screen's actions, states and one-off effects. Aliases let different
 * call sites use their own names for the same types. FetchResultCollector turns the fetch flow's
 * ApiResult values into uiState and stores the loaded details on the view model.
 * ReturnDetailsErrorAction lets the error panel's retry run the fragment's fetch again.
 */
package returndetails.ui

import com.jallatro.domain.base.ApiResult
import com.jallatro.returndetails.ReturnDetailsFragment
import com.jallatro.returndetails.ReturnDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** What the return details screen asks its view model to do (app.invoice.EventDispatcher kind 23). */
sealed interface ReturnAction
typealias ReturnDetailsAction = ReturnAction
typealias FetchReturnDetailsAction = FetchReturnDetails
/**
 * CancelReturnAction and CancelReturnsAction both name CancelReturn, just as VerifyReturnAction
 * and InvoiceVerifyAction both name VerifyReturn. A when branch written with either name therefore
 * matches the same objects.
 */
typealias CancelReturnAction = CancelReturn
typealias CancelReturnsAction = CancelReturn
typealias SubmitReturnAction = SubmitReturn
typealias VerifyReturnAction = VerifyReturn
typealias InvoiceVerifyAction = VerifyReturn

/** The screen's state (uiState): loading, the loaded details, or the load error. */
sealed interface ReturnState

/** Loading on/off; the submit, cancel and verify collectors set it too. */
data class ClearCartEvent(val isLoading: Boolean) : ReturnState
typealias LoadingState = ClearCartEvent
typealias ApiErrorState = ApiError
typealias ReturnDetailsLoaded = ReturnDetails

/** One-off results (eventFlow): a toast, or done (go back). */
sealed interface UiEffect
typealias EventProvider = UiEffect
typealias ShowToastEffect = ShowToast

/**
 * There is only one instance, and Done returns that same object, so SuccessEffect.Done and
 * SuccessEffect are always equal.
 */
object SuccessEffect : UiEffect {
    val Done: SuccessEffect get() = this
}
typealias ApiMapper = SuccessEffect

/** Puts the fetch results into uiState and keeps the loaded details in the view model. */
class FetchResultCollector(private val viewModel: ReturnDetailsViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> viewModel.uiState.value = ClearCartEvent(value.loading)
            is ApiResult.Error -> viewModel.uiState.value = ApiError(value.message)
            is ApiResult.Success -> {
                // data must be a ReturnOrderDetailApiEntity; for any other type the cast throws.
                val details = value.data as com.jallatro.entity.returns.ReturnOrderDetailApiEntity
                // The details are stored before uiState changes, so anything reacting to the new
                // state already finds viewModel.returnDetails set.
                viewModel.returnDetails = details
                viewModel.uiState.value = ReturnDetails(details)
            }
        }
    }
}

/** Retry of the error panel: loads the details again. */
class ReturnDetailsErrorAction(private val fragment: ReturnDetailsFragment) : (Int) -> Unit {
    /**
     * The retry count is ignored, so every retry calls fetchDetails the same way.
     */
    override fun invoke(count: Int) = fragment.fetchDetails()
}

/** ReturnDetailsCollectLambda / CancelLoadLambda collect uiState with this (kind 1). */
typealias CollectInvoicePaymentSuspendLambda = ReturnDetailsStateCollector

/** Java's String.concat, as the row bindings of this package call it. */
internal fun String.concat(other: String): String = this + other

/** The status rows of the return status sheet. */
internal typealias ReturnOrderStatusAdapter = ReturnStatusDelegate
