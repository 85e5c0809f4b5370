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
    val loadingState = MutableStateFlow<Any>(LoadingState(true))
    val lookupHelper = EventHandler(this, 2)
    var selectedImagePath: String? = null

    init {
        // The bank list is requested once, when the view model is created, not on each initView.
        execute { FetchBankListLambda(this)() }
    }
}
