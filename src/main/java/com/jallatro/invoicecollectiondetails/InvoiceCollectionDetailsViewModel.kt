/*
 * Keeps the invoice-collections screen's state for the fragment. uiState holds the latest value,
 * starting at LoadingState(false), and eventFlow carries one-off effects. Every action enters
 * through one EventDispatcher, reachable as onAction, actionDispatcher or onEvent.
 */
package com.jallatro.invoicecollectiondetails

import app.invoice.EventDispatcher
import app.invoice.LoadingState
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase
import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collections made against one invoice. Actions given to onAction fetch them
 * (fetchInvoiceCollectionDetailsUseCase) or delete one (deleteCollectionUseCase); the list and the
 * loading state go to uiState, one-off effects to eventFlow (app.invoice collectors).
 */
class InvoiceCollectionDetailsViewModel(
    val fetchInvoiceCollectionDetailsUseCase: FetchInvoiceCollectionDetailsApiUseCase,
    val deleteCollectionUseCase: DeleteCollectionApiUseCase
) : BaseViewModel() {

    /**
     * No replay: an effect emitted while nothing collects is dropped.
     */
    @JvmField
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * A StateFlow, so a new collector gets the current value at once, and a value equal to the
     * current one is not emitted again.
     */
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))

    val onAction = EventDispatcher(this, 0)

    // onAction under the names the screen's helpers use (InvoiceDetailsFetchHandler, the delete confirmation).
    @JvmField
    val actionDispatcher = onAction
    /**
     * A getter, so every read returns the onAction instance itself.
     */
    val onEvent get() = onAction
}
