package com.jallatro.obrinex

import app.invoice.EventDispatcher
import app.obrinex.support.FetchBankListLambda
import app.obrinex.support.LoadingState
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBankListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Invoice payment screen. Actions given to eventHandler load the bank list, the branches of one
 * bank, or submit a payment through collectInvoicePaymentUseCase (invoice not yet delivered) or
 * collectDeliveredInvoicePaymentUseCase; the results come back as events on eventFlow and loading
 * states on uiState (app.obrinex.support collectors). Input errors come from each payment use
 * case's ioError.
 */
class ObriNexViewModel(
    val fetchBankListUseCase: FetchBankListApiUseCase,
    val fetchBranchListUseCase: FetchBranchListApiUseCase,
    val collectInvoicePaymentUseCase: CollectInvoicePaymentApiUseCase,
    val collectDeliveredInvoicePaymentUseCase: CollectDeliveredInvoicePaymentApiUseCase
) : BaseViewModel() {

    @JvmField
    val eventFlow = Channel<Any>()

    /**
     * Starts as not loading; the payment and list collectors replace it while a request runs.
     */
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))

    val eventHandler = EventDispatcher(this, 11)

    var bankName: String? = null

    /**
     * The picked receipt image as a base64 data URI, or null when none is picked.
     */
    var receiptImage: String? = null

    init {
        // The bank list is requested once, when the view model is created.
        execute { FetchBankListLambda(this)() }
    }
}
