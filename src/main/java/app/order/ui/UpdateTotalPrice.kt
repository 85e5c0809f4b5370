/*
 * A PlaceOrderEvent that carries one special-discount entity for updating the total price.
 */
package app.order.ui

import com.jallatro.entity.order.OrderSpecialDiscountAprEntity

internal data class UpdateTotalPrice(val specialDiscount: OrderSpecialDiscountAprEntity) : PlaceOrderEvent
