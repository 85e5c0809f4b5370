/*
 * Holds the state for an invoice-details view: the three invoice use cases passed in, the loaded
 * invoice (null until assigned), a channel of adapter update events, a loading flag that starts
 * false, and an EventDispatcher built over this view model. The getters at the end return these
 * same objects under other names, so reads through them always match the fields.
 */
package com.jallatro.invoicedetails

import app.invoice.EventDispatcher
import app.invoice.events.AdaptersUpdateEvent
import app.invoice.events.ApiMapper
import app.invoice.events.LoadingState
import com.jallatro.domain.apiusecase.invoice.CancelInvoiceApiUseCase
import com.jallatro.domain.apiusecase.invoice.DeliveryInvoiceWithFullDueApiUseCase
import com.jallatro.domain.apiusecase.invoice.FetchInvoiceDetailsApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class InvoiceViewModel(
    val fetchInvoiceDetailsApiUseCase: FetchInvoiceDetailsApiUseCase,
    val cancelInvoiceApiUseCase: CancelInvoiceApiUseCase,
    val deliveryInvoiceWithFullDueApiUseCase: DeliveryInvoiceWithFullDueApiUseCase
) : BaseViewModel() {
    @JvmField
    var invoiceDetails: InvoiceDetailsApiEntity? = null

    val eventHandler = EventDispatcher(this, 6)

    /**
     * It is created with no capacity argument, so it is a rendezvous channel: each send suspends
     * until a collector receives that element.
     */
    val eventProducer = Channel<AdaptersUpdateEvent>()

    @JvmField
    val loadingState = MutableStateFlow<ApiMapper>(LoadingState(false))

    // The other names the screen's helpers use for these members (the same objects).
    /** eventProducer, as the Java result collectors send to it. */
    @JvmField
    val uiState = eventProducer
    val details get() = invoiceDetails
    val invoice get() = invoiceDetails
    val dispatcher get() = eventHandler
    val eventDispatcher get() = eventHandler
    val onAction get() = eventHandler
}
