/*
 * An ApiResult2 case that carries a RegularOrderDetailsApiEntity as its payload.
 */
package orderdetails

import com.jallatro.entity.order.RegularOrderDetailsApiEntity

data class ApiSuccess(
    val orderDetails: RegularOrderDetailsApiEntity
) : ApiResult2
