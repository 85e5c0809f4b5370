/*
 * Event carrying a special discount; the collector shows its rounded amount and refreshes the
 * total.
 */
package app.bradefen

import com.jallatro.entity.order.OrderSpecialDiscountAprEntity

data class UpdateTotalPriceEvent(val specialDiscount: OrderSpecialDiscountAprEntity) : BradeFenOrderEvent {
    override fun toString(): String = "UpdateTotalPrice(specialDiscount=$specialDiscount)"
}
