/*
 * Update-order action carrying one area id; data-class equality compares it alone.
 */
package updateorder

data class FetchEstimatedDeliveryDates(
    val areaId: String,
) : UpdateOrderAction
