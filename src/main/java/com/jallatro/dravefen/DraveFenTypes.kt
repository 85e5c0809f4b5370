/*
 * Defines the four requests the Rx details screen sends its view model.
 */
package com.jallatro.dravefen

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase

/** What DraveFenFragment (Rx details) asks of DraveFenViewModel.action. */
sealed interface DraveFenAction {
    /**
     * Loads the rx itself; the advisors are requested separately by sales area id.
     */
    data class FetchDraveFen(val params: FetchDraveFenApiUseCase.Params) : DraveFenAction
    data class FetchAdvisors(val zenvoTecId: String) : DraveFenAction
    /**
     * Removing a product needs both ids: the rx that holds the product and the product itself.
     */
    data class RemoveProduct(val rxId: String, val productId: String) : DraveFenAction
    data class RemoveRx(val rxId: String) : DraveFenAction
}

/**
 * DraveFenViewModel.uiState: loading, empty / error panels, the rx's confirmation, and the loaded rx
 * (so that its arrival is a new state even when the advisors' answer set the same flags first).
 */
data class DraveFenUiState(
    val isLoading: Boolean,
    val showErrorTv: Boolean = false,
    val isErrorContainerVisible: Boolean = false,
    val errorMsg: String? = null,
    val isRxConfirmed: Boolean? = null,
    val rx: com.jallatro.entity.rxreport.DraveFenApiEntity? = null
)
