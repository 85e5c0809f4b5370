/*
 * Successful delivery fetch outcome, wrapping the list of fetched pending deliveries.
 */
package pendingdelivery.list

import com.jallatro.entity.delivery.PendingDeliveryListApiEntity

data class ApiSuccess(val deliveries: ArrayList<PendingDeliveryListApiEntity>): DeliveryResult
