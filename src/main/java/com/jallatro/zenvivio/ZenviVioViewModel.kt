package com.jallatro.zenvivio

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.reviewrequest.ui.EventHandler
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBankListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import zenvivio.support.FetchBankListLambda
import zenvivio.support.LoadingState
import javax.inject.Inject

class ZenviVioViewModel @Inject constructor(
    val fetchBankListApiUseCase: FetchBankListApiUseCase,
    val fetchBranchListApiUseCase: FetchBranchListApiUseCase,
    val collectCustomerPaymentApiUseCase: CollectCustomerPaymentApiUseCase,
) : BaseViewModel() {

    val eventFlow = MutableSharedFlow<Any>()
    /**
     * Starts as loading, so the UI shows progress until the first update arrives.
     */
    @JvmField
    val loadingState = MutableStateFlow<Any>(LoadingState(true))
    val lookupHelper = EventHandler(this, 2)
    var selectedImagePath: String? = null

    // The other names the screen's helpers use for these members.
    /** eventFlow, as the Java list collectors emit to it. */
    @JvmField
    val _eventFlow = eventFlow
    val eventHandler get() = lookupHelper
    val bankSelected get() = lookupHelper
    val fetchBankListUseCase get() = fetchBankListApiUseCase
    val fetchBranchListUseCase get() = fetchBranchListApiUseCase
    val collectPaymentUseCase get() = collectCustomerPaymentApiUseCase

    /** The picked document photo (a base64 data URI, DocumentImageLoader), sent with the payment. */
    var selectedAccountNo: String? = null
    val referenceNo get() = selectedAccountNo

    init {
        // The bank list is requested once, when the view model is created, not on each initView.
        execute { FetchBankListLambda(this)() }
    }
}
