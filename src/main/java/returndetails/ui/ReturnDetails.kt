/*
 * Return state that holds one return order detail entity for display.
 */
package returndetails.ui

import com.jallatro.entity.returns.ReturnOrderDetailApiEntity

data class ReturnDetails(
    val returnDetails: ReturnOrderDetailApiEntity
) : ReturnState
