/*
 * A UiState that holds the loaded list of customer update request entities.
 */
package app.customerupdate

import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity

data class CustomerUpdateRequest(
    val customerUpdateRequest: List<CustomerUpdateRequestApiEntity>
) : UiState
