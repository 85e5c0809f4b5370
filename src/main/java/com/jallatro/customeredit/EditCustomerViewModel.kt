/*
 * Holds the edit-customer use case, an ActionDispatcher and an event flow that the fragment
 * collects; with no replay, an event emitted while no view collects is dropped.
 */
package com.jallatro.customeredit

import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class EditCustomerViewModel(
    val editCustomerApiUseCase: EditCustomerApiUseCase
) : BaseViewModel() {

    val errorMapper = ActionDispatcher(this, 29)

    /**
     * The events of app.customeredit.ApiResultCollector; the fragment shows them (EditCustomerResultCollector kind 0).
     */
    @JvmField val eventFlow = MutableSharedFlow<Any?>()
}
