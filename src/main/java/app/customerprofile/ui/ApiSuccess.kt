/*
 * Success outcome of an API call, holding the customer profile entity.
 */
package app.customerprofile.ui

import com.jallatro.entity.customer.CustomerProfileApiEntity

    data class ApiSuccess(val userProfileData: CustomerProfileApiEntity) : ApiResult2
