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
     * Each message emitted here is shown by the fragment, which then closes.
     */
    val eventFlow = MutableSharedFlow<String>()
}
