/*
 * Gives the credit limit details fragment and view model the names this package's helpers call, as
 * extension members that forward to the screen's own members. It also supplies kotlin.Result-style
 * getOrElse, onFailure and onSuccess for the domain ApiResult, which turn an Error's message into
 * an IllegalStateException. DetailsState reads and writes the loaded request through uiState, and
 * OneShotMessage lets a toast be used once.
 */
package app.creditlimit

import android.app.Activity
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.state.Holder
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity
import com.jallatro.domain.base.ApiResult as DomainResult

// The names this package's other helpers of the credit-limit review use (UiStateCollector, FragmentActionLambda,
// ObserveUiStateLambda, FetchDetailsLambda, VerifyRequestLambda, RejectRequestLambda) for the screen's members.

/** The one-off effects on CreditLimitRequestDetailsViewModel.eventChannel (UiStateCollector kind 0). */
interface Effect

/** A message to show as it is. */
typealias Effect2 = ShowToastEffect

/** showConfirmDialog under the parameter names FragmentActionLambda passes. */
internal fun DialogAndCursorUtils.Companion.showConfirmDialog(
    context: Activity,
    title: String,
    description: String,
    onYesListener: () -> Any?,
    onNoListener: () -> Any?
) = DialogAndCursorUtils.showConfirmDialog(context, title, description, { onYesListener() }, { onNoListener() })

/** Holder.showError under the parameter names UiStateCollector passes. */
internal fun Holder.Companion.showError(errorHandler: Holder, errorMsg: String, errorListener: (Any?) -> Unit) =
    Holder.showError(errorHandler, errorMsg) { count: Any? -> errorListener(count) }

/**
 * The cast is unchecked: the caller picks T, and a wrong T fails with ClassCastException where the
 * result is used, not here.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> CreditLimitRequestDetailsFragment.getBinding(): T = binding as T

internal val CreditLimitRequestDetailsFragment.errorHandler: Holder get() = pageState

internal fun CreditLimitRequestDetailsFragment.toggleProgress(show: Boolean) = pageState.showLoading(show)

internal val CreditLimitRequestDetailsViewModel.onEvent get() = onAction
internal val CreditLimitRequestDetailsViewModel.fetchDetailsUseCase get() = creditLimitRequestDetailsApiUseCase
internal val CreditLimitRequestDetailsViewModel.verifyUseCase get() = verifyCreditLimitRequestApiUseCase
internal val CreditLimitRequestDetailsViewModel.rejectUseCase get() = rejectCreditLimitRequestApiUseCase

/** A message for the screen to toast (Effect2). */
internal suspend fun CreditLimitRequestDetailsViewModel.showToast(message: Any?) =
    eventChannel.send(ShowToastEffect(message.toString()))

/** The loaded request: shown as the view model's success state. */
internal val CreditLimitRequestDetailsViewModel.dataState get() = DetailsState(this)

internal class DetailsState(private val viewModel: CreditLimitRequestDetailsViewModel) {
    // Reads null unless uiState currently holds an ApiSuccessResult. Setting null does nothing, so
    // this property never clears the state; a non-null value replaces whatever state was there.
    var value: CreditLimitRequestDetailsApiEntity?
        get() = (viewModel.uiState.value as? ApiSuccessResult)?.creditLimitDetails
        set(details) {
            if (details != null) viewModel.uiState.value = ApiSuccessResult(details)
        }
}

// kotlin.Result's operators on the use cases' ApiResult: Success is the value, anything else a failure.
internal inline fun <T> DomainResult<T>.getOrElse(onFailure: (Throwable) -> T): T =
    if (this is DomainResult.Success) data else onFailure(IllegalStateException((this as? DomainResult.Error)?.message))

/**
 * Unlike getOrElse, which treats every non-Success as a failure, this runs action only for Error;
 * Loading passes through. It returns the receiver, so calls chain as onSuccess { }.onFailure { }.
 */
internal inline fun <T> DomainResult<T>.onFailure(action: (Throwable) -> Unit): DomainResult<T> {
    if (this is DomainResult.Error) action(IllegalStateException(message))
    return this
}

/**
 * Runs action with data only for Success, then returns the same result for chaining.
 */
internal inline fun <T> DomainResult<T>.onSuccess(action: (T) -> Unit): DomainResult<T> {
    if (this is DomainResult.Success) action(data)
    return this
}

/** The state ObserveUiStateLambda renders: the loading flag and a toast shown once. */
class CreditLimitRequestDetailsUiState(val isLoading: Boolean, val _toastMessage: OneShotMessage)

/**
 * message is nulled by the first take, so a second singleLet on the same instance does nothing.
 */
class OneShotMessage(private var message: String?) {
    /** Runs [block] with the message the first time only. */
    inline fun singleLet(block: (String) -> Unit) {
        val pending = take() ?: return
        block(pending)
    }

    /**
     * also hands back the old value before clearing it: with message "Saved", the first take
     * returns "Saved" and the next returns null.
     */
    fun take(): String? = message.also { message = null }
}
