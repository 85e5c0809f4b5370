/*
 * Event requesting a customer profile fetch with the given use-case parameters.
 */
package app.customerprofile.ui

import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase

    data class CustomerProfile(val params: FetchCustomerProfileApiUseCase.Params)
        : CustomerProfileEvent
