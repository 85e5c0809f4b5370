/*
 * Wraps edit-customer use case parameters as an EditCustomerAction3 value with data-class
 * equality.
 */
package app.customeredit

import com.jallatro.domain.apiusecase.customer.EditCustomerApiUseCase

data class EditCustomerAction2(
  public val params: EditCustomerApiUseCase.Params
) : EditCustomerAction3
