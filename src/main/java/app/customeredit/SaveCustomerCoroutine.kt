/*
 * Runs the edit-customer use case with the given params and hands its results to a collector bound
 * to this view model.
 */
package app.customeredit

import com.jallatro.customeredit.EditCustomerViewModel
import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase

internal suspend fun EditCustomerViewModel.saveCustomer(params: EditCustomerApiUseCase.Params) {
  editCustomerApiUseCase.execute(params).collect(ApiResultCollector(this))
}
