/*
 * Successful outcome of loading order details, wrapping the fetched order entity.
 */
package app.reviewdetails

import com.jallatro.entity.order.RegularOrderDetailsApiEntity

data class ApiSuccess(val orderDetails: RegularOrderDetailsApiEntity) : ReviewOrderResult
