/*
 * Outcome holding the deliveries that remain after a local search.
 */
package pendingdelivery.list

import com.jallatro.entity.delivery.PendingDeliveryListApiEntity

data class SearchDeliveryResult(
    val searchResult: ArrayList<PendingDeliveryListApiEntity>
) : DeliveryResult
