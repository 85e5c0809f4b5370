/*
 * Small types of the invoice payment screen, plus two collectors that turn the bank and branch
 * list results into screen updates. Each collector maps a success to a list event on eventFlow, an
 * error to a toast event and a loading result to the ShowLoading uiState. getIntValue reads an
 * EditText as a whole number: " 12 " gives 12, while an empty field, "abc" or "1.5" gives 0.
 */
package app.obrinex.support

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.helper.BankApiEntity
import com.jallatro.entity.helper.BranchApiEntity
import com.jallatro.obrinex.ObriNexViewModel
import kotlinx.coroutines.flow.FlowCollector

// Small types of the invoice payment screen that its collectors and the dispatcher
// (app.invoice.EventDispatcher kind 11) name but the tree lacked.

/** A one-off message of the payment screen (the view model's eventFlow). */
interface UiEvent

/** What the payment screen asks its view model to do (EventDispatcher kind 11). */
interface InvoicePaymentAction

/** Reload the bank list. */
object PaymentClearEvent : InvoicePaymentAction

/** The payment was saved: leave the screen (StateCollector kind 2). */
object CloseEvent : UiEvent

/** CloseEvent as the delivered-invoice result handler sends it. */
val CloseEvent2 = CloseEvent

/** Whether a payment request is running (the view model's uiState). */
data class ShowLoading(val value: Boolean)

/** The loading state under the name StateCollector's last branch casts to. */
typealias AuthRepository = ShowLoading

/**
 * Aliases only: each name is the same type as its target.
 */
internal typealias BankListEntity = BankApiEntity
internal typealias BankBrunchEntity = BranchApiEntity
internal typealias CollectDeliveredPayment = CollectInvoicePartialPayment
typealias InvoicePaymentFragmentArgs = ObriNexFragmentArgs

/** The bank list: shown in the bank dropdown (BankApiSuccess), or the error as a message. */
internal class BankListHandler(private val viewModel: ObriNexViewModel) : FlowCollector<ApiResult<*>> {
    /**
     * A result that matches none of the three branches is dropped without any update.
     */
    override suspend fun emit(value: ApiResult<*>) {
        // The list cast is unchecked, so a wrong element type surfaces only where the list's items
        // are later used.
        when (value) {
            is ApiResult.Success -> @Suppress("UNCHECKED_CAST") viewModel.eventFlow.send(BankApiSuccess(value.data as List<BankApiEntity>))
            is ApiResult.Error -> viewModel.eventFlow.send(ShowToast(value.message))
            is ApiResult.Loading -> viewModel.uiState.value = ShowLoading(value.loading)
        }
    }
}

/** The branches of the picked bank: shown in the branch dropdown (BranchApiSuccess), or the error. */
internal class BranchListCollector(private val viewModel: ObriNexViewModel) : FlowCollector<ApiResult<*>> {
    /**
     * Same mapping as the bank handler, for the picked bank's branches.
     */
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success -> @Suppress("UNCHECKED_CAST") viewModel.eventFlow.send(BranchApiSuccess(value.data as List<BranchApiEntity>))
            is ApiResult.Error -> viewModel.eventFlow.send(ShowToast(value.message))
            is ApiResult.Loading -> viewModel.uiState.value = ShowLoading(value.loading)
        }
    }
}

/** The whole number typed into [this] field, 0 when it holds none (InvoicePaymentCallback). */
internal fun android.widget.EditText.getIntValue(): Int = text.toString().trim().toIntOrNull() ?: 0
