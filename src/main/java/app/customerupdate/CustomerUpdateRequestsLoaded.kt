package app.customerupdate

import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity

/**
 * loadingState value once the pending update requests arrive (never empty).
 */
data class CustomerUpdateRequestsLoaded(val customerUpdateRequests: List<CustomerUpdateRequestApiEntity>) : UiState
