package com.jallatro.customerprofile

/**
 * uiState value of the customer profile screen: whether the profile is loading.
 */
data class AreaListState(val isLoading: Boolean)
