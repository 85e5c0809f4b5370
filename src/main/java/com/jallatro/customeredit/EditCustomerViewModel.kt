package com.jallatro.customeredit

import app.events.channelFlow
import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase
import com.jallatro.domain.base.BaseViewModel

class EditCustomerViewModel(
    val editCustomerApiUseCase: EditCustomerApiUseCase
) : BaseViewModel() {

    val errorMapper = ActionDispatcher(this, 29)

    /**
     * Each message emitted here is shown by the fragment, which then closes.
     */
    val eventFlow = channelFlow<String>()
}
