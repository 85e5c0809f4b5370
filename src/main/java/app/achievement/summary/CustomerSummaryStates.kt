/*
 * Declares the customer achievement page's state type with its two aliases, the result state that
 * carries the summary list, and the request type. FetchCustomerSummaryAction is a suspend function
 * object. Invoking it runs the summary fetch for its captured view model and params.
 */
package app.achievement.summary

import com.jallatro.entity.helper.CustomerSummaryApiEntity

/**
 * What the customer achievement page shows (the view model's uiState): LoadingState, ApiError,
 * CustomerSummary, CustomerSummaryResult or EmptyState. The Java states name it CityHandler.
 */
interface CityHandler

/**
 * CustomerSummaryUiState and SummaryState are only other names for CityHandler. An is-check
 * against any of the three names matches the same values.
 */
typealias CustomerSummaryUiState = CityHandler

typealias SummaryState = CityHandler

/** The error state under the name app.orderhistory.StateCollector (kind 8) checks for. */
typealias ApiErrorResult = ApiError

/** The whole summary (counts and top customers) as app.orderhistory.StateCollector kind 8 shows it. */
data class CustomerSummaryResult(val customerSummaryList: List<CustomerSummaryApiEntity>) : CityHandler

/** A request the customer achievement view model takes through its pager (app.customerupdate.EventDispatcher kind 3). */
interface CustomerSummaryAction

/**
 * Another name for FetchCustomerSummary, so both names build and match the same request.
 */
typealias FetchCustomerSummaryRequest = FetchCustomerSummary

/** Fetches the customer summary into the view model's uiState through SummaryResultCollector. */
class FetchCustomerSummaryAction(
    private val viewModel: com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel,
    private val params: com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase.Params
) : suspend () -> Unit {
    /**
     * Each invoke calls fetchCustomerSummaryAction again with the same captured view model and
     * params; nothing is kept between calls.
     */
    override suspend fun invoke() = fetchCustomerSummaryAction(viewModel, params)
}
