package com.jallatro.customer

import com.google.gson.Gson
import com.jallatro.domain.apiusecase.customer.FetchCustomerListApiUseCase
import com.jallatro.domain.apiusecase.customer.SearchCustomerApiUseCase
import com.jallatro.domain.apiusecase.customer.SendPelneRioRequestApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.CustomerFilterArguments
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds filter, paging and selection state for the customer list.
 */
class CustomerViewModel(
    val fetchCustomerListApiUseCase: FetchCustomerListApiUseCase,
    val sendPelneRioRequestApiUseCase: SendPelneRioRequestApiUseCase,
    val searchCustomerApiUseCase: SearchCustomerApiUseCase,
    val gson: Gson
) : BaseViewModel() {
    var filterArguments = CustomerFilterArguments()
    val customerList = ArrayList<Any>()
    val selectedCustomers = ArrayList<Any>()
    var pageNumber = INITIAL_PAGE
    var isLoading = false
    var hasMorePages = false
    /**
     * Rendezvous channel, so a send suspends until the fragment collects it.
     */
    val eventChannel = Channel<Any>()
    /**
     * Clears the loading flag so the list's scroll check can request again after a failure.
     */
    val onError: (Throwable) -> Unit = { isLoading = false }
    val uiState = MutableStateFlow(CustomerUiState(false))

    init {
        // Params are taken once here, so the first fetch uses the default filter and page 1.
        val params = buildFetchParams()
        execute {
            fetchCustomerListApiUseCase.execute(params).collect { if (it is ApiResult.Success) customerList.addAll(it.data) }
        }
    }

    fun buildFetchParams(): FetchCustomerListApiUseCase.Params = FetchCustomerListApiUseCase.Params(
        filterArguments.customerType,
        filterArguments.paymentMethod,
        filterArguments.customerVerification,
        pageNumber,
        RequestLimit
    )

    companion object {
        private const val RequestLimit: Int = 20
        private const val INITIAL_PAGE: Int = 1
    }
}
