/*
 * Keeps the delivery list, its page counter and its filter, and turns UI events into fetches or
 * one-off effects. Every event goes through DeliveryEventHandler, which is also exposed as onEvent
 * and onAction. Each fetch takes a snapshot from buildParams, so filterArguments and currentPage
 * must be set before execute is called. Pages hold 20 rows, and the fetch-more check depends on
 * that size.
 */
package com.jallatro.deliveryhistory

import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments
import historyui.*
import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryHistoryViewModel (
    private val fetchDeliveryHistoryApiUseCase: FetchDeliveryHistoryApiUseCase
) : BaseViewModel() {

    /**
     * Replaced with defaults on reset and copied with a new keyword on search; buildParams reads
     * it on every fetch.
     */
    var filterArguments = DeliveryHistoryFilterArguments()

    /**
     * The fetch-more and reset branches do nothing while this is true; search and reset set it
     * before fetching.
     */
    var loading = false
    /**
     * Rows are read back by index and cast to DeliveryHistoryUiModel.DeliveryItem, so the clicked
     * index must point at such a row.
     */
    val deliveries = arrayListOf<Any?>()
    var currentPage = 1

    val uiState = MutableStateFlow<DeliveryUiState>(DeliveryLoadingState(false))
    val eventHandler = DeliveryEventHandler()
    @JvmField val onEvent: (DeliveryHistoryChildEvent) -> Unit = eventHandler
    fun onAction(event: DeliveryHistoryChildEvent) = eventHandler(event)
    val fetchUseCase get() = fetchDeliveryHistoryApiUseCase


    /**
     * The first page is requested when the view model is built, before any fragment collects
     * uiState.
     */
    init {
        val params = buildParams()
        execute(FetchDeliveryHistoryLambda(this, params))
    }

    inner class DeliveryEventHandler : (DeliveryHistoryChildEvent) -> Unit  {
        override fun invoke(event: DeliveryHistoryChildEvent) {
            when(event) {
                is DeliveryItemClicked -> execute(FetchDeliveryDetailsLambda(
                    id = (deliveries[event.index] as DeliveryHistoryUiModel.DeliveryItem).deliveryId,
                    delay = 250L
                ))

                DeliveryFetchEvent -> {
                    // Loads more only when the row count is a whole number of pages: 40 rows
                    // fetches again, while 37 means the last page was short and stops. An empty
                    // list (0) also passes.
                    if(!loading && deliveries.size % 20 == 0) {
                        execute(FetchDeliveryHistoryLambda(
                            this@DeliveryHistoryViewModel,
                            buildParams(),
                            silentLoading = true
                        ))
                    }
                }

                DeliveryFilterEvent -> execute(FetchQueryFilterLambda(
                    arguments = filterArguments
                    )
                )

                // An empty list is left untouched, since no filter results are showing.
                DeliveryFilterResetEvent ->  if (!loading) {
                    if (deliveries.isNotEmpty()) {
                        currentPage = 1
                        loading = true
                        deliveries.clear()
                        // Page, flag, list and filter are all reset before buildParams, so the new
                        // request asks for page one with no filter.
                        filterArguments = DeliveryHistoryFilterArguments()
                        uiState.value = DeliveryLoadingState(true)
                        execute(FetchDeliveryHistoryLambda(
                            this@DeliveryHistoryViewModel,
                            buildParams(),
                            silentLoading = true
                        ))
                    }
                }

                is DeliverySearchEvent ->  {
                    // Unlike reset, a search runs even while loading is true, and it keeps the
                    // other filter fields and changes only the keyword.
                    currentPage = 1
                    filterArguments = filterArguments.copy(keyword = event.keyword)
                    loading = true
                    deliveries.clear()
                    uiState.value = DeliveryLoadingState(true)
                    execute(FetchDeliveryHistoryLambda(
                        this@DeliveryHistoryViewModel,
                        buildParams(),
                        silentLoading = true
                    ))
                }

                // The list is emptied, so it is fetched again from page one (the filter may have changed).
                DeliveryRefreshEvent -> {
                    currentPage = 1
                    deliveries.clear()
                    uiState.value = DeliveryLoadingState(true)
                    execute(FetchDeliveryHistoryLambda(
                        this@DeliveryHistoryViewModel,
                        buildParams()
                    ))
                }


                else -> setEvent {
                    val item = deliveries[event.index] as DeliveryHistoryUiModel.DeliveryItem

                    when(event) {
                        is DeliveryDeleteClicked -> EffectDeliveryDelete(
                            id = item.deliveryId,
                            deliveryNo = item.invoiceNo
                        )
                        is DeliveryUpdateClicked -> EffectDeliveryUpdate(item.deliveryId)
                        is DeliveryViewClicked -> EffectDeliveryDetailsClick(event.index)
                    }
                }
               }
            }
        }


    /**
     * Arguments are positional and must follow the Params order; the page size 20 must match the
     * modulus in the fetch-more check.
     */
    fun buildParams() = with(filterArguments) {
        FetchDeliveryHistoryApiUseCase.Params(
            invoiceStatus,
            fromDate,
            toDate,
            keyword,
            minAmount,
            maxAmount,
            currentPage,
            20
        )
    }
}
