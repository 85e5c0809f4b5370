/*
 * Hilt-injected view model for a customer profile screen that holds a loading state in uiState,
 * one-shot events in eventFlow, and the loaded profile. Fetch requests passed to refreshCallback
 * run inside the base class's execute. Each value the fetch use case emits is sent to eventFlow
 * for the screen to consume.
 */
package com.jallatro.customerprofile

import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import com.jallatro.domain.apiusecase.customer.VerifyCustomerApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.customer.CustomerProfileApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.customerprofile.ui.LoadingState
import app.reviewrequest.ui.EventHandler

@HiltViewModel
class CustomerProfileViewModel @Inject constructor(
    private val customerProfileApiUseCase: FetchCustomerProfileApiUseCase,
    private val verifyCustomerApiUseCase: VerifyCustomerApiUseCase,
) : BaseViewModel() {

    val uiState = MutableStateFlow<Any>(LoadingState(false))
    /**
     * Default capacity is rendezvous, so each send in refreshCallback suspends until the screen
     * receives the value, and results reach it once and in order.
     */
    val eventFlow = Channel<Any>()
    val items: ArrayList<Any> = arrayListOf()
    var profile: CustomerProfileApiEntity? = null
    /** The loaded profile under the name the screen's helpers (app/customerprofile/ui) read. */
    var profileData: CustomerProfileApiEntity?
        get() = profile
        set(value) { profile = value }
    val fetchUseCase get() = customerProfileApiUseCase
    val verifyUseCase get() = verifyCustomerApiUseCase
    /** Load / verify (app.customerprofile.ui.CustomerProfile, VerifyCustomer) through app.reviewrequest.ui.EventHandler kind 12. */
    val onAction = EventHandler(this, 12)
    val refreshCallback: (Any) -> Unit = { event ->
        execute {
            // The cast throws ClassCastException if the event is anything other than
            // FetchCustomerProfileApiUseCase.Params.
            customerProfileApiUseCase.execute(event as FetchCustomerProfileApiUseCase.Params).collect { eventFlow.send(it) }
        }
    }
}
