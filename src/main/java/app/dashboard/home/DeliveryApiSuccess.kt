/*
 * Wraps a delivery summary as one kind of home API result.
 */
package app.dashboard.home

import com.jallatro.entity.home.DeliverySummaryApiEntity

data class DeliveryApiSuccess(
    val summary: DeliverySummaryApiEntity
):HomeApiResult2
