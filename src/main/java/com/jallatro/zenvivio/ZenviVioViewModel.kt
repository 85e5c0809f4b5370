package com.jallatro.zenvivio

import aa.e_2
import app.reviewrequest.ui.EventHandler
import app.flow.u_2
import app.flow.x_2
import com.jallatro.domain.apiusecase.collection.CollectCustomerPaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBankListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import zenvivio.support.FetchBankListLambda
import zenvivio.support.LoadingState
import javax.inject.Inject
import app.cyvino.u0_2

class ZenviVioViewModel @Inject constructor(
    val fetchBankListApiUseCase: FetchBankListApiUseCase,
    val fetchBranchListApiUseCase: FetchBranchListApiUseCase,
    val collectCustomerPaymentApiUseCase: CollectCustomerPaymentApiUseCase,
) : BaseViewModel() {

    val eventFlow: e_2 = u0_2.a(0, 7, null)
    /**
     * Starts as loading, so the UI shows progress until the first update arrives.
     */
    val loadingState: x_2 = u_2.a(LoadingState(true))
    val lookupHelper = EventHandler(this, 2)
    var selectedImagePath: String? = null

    init {
        // The bank list is requested once, when the view model is created, not on each initView.
        execute(FetchBankListLambda(this, null))
    }
}
