package app.customeredit

import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase

/**
 * Action carrying the parameters for the edit customer use case.
 */
internal data class EditCustomer(
  public val params: EditCustomerApiUseCase.Params
) : EditCustomerAction
