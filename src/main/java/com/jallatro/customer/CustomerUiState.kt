package com.jallatro.customer

/**
 * uiState value of the customer list: whether a page is loading.
 */
data class CustomerUiState(val isLoading: Boolean)
