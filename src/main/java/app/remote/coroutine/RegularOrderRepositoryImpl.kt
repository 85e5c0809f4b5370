package app.remote.coroutine

import app.flow.Collector
import app.mapping.mapFlow
import app.mapper.ResponseMapper2
import app.mapper3.ResponseMapper
import app.network.api.OrderApi
import app.network.stack.OrderResponseMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.order.CancelRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.CancelRegularOrderVerificationApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForCustomerApiUseCase
import com.jallatro.domain.apiusecase.order.FetchPendingRegularOrderForReviewApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.order.FetchRegularOrderHistory
import com.jallatro.domain.apiusecase.order.PlaceRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.RejectMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.UpdateRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyMultipleRegularOrderApiUseCase
import com.jallatro.domain.apiusecase.order.VerifyRegularOrderApiUseCase
import com.jallatro.domain.repository.remote.OrderRepository
import ui.calendar.CalendarItemStyle

/**
 * Every method follows one pattern. The OrderApi call goes in a block passed to
 * networkBoundResources.execute, and mapFlow converts the result with the mapper paired with that
 * operation. Swapping a mapper changes only the output of the operations that use it.
 */
class RegularOrderRepositoryImpl(
    private val apiService: OrderApi,
    private val orderHistoryMapper: app.remote.ApiResponseMapper,
    private val pendingReviewMapper: app.mapper.ResponseMapper,
    private val pendingCustomerMapper: app.mapper.ApiResponseMapper,
    private val orderDetailsMapper: ResponseMapper,
    private val cancelMapper: CalendarItemStyle,
    private val verificationMapper: OrderResponseMapper,
    private val verificationCancelMapper: CalendarItemStyle,
    private val specialDiscountMapper: OrderResponseMapper,
    private val rejectMapper: app.mapper2.ResponseMapper,
    private val placeMapper: ResponseMapper2,
    private val networkBoundResources: NetworkBoundResources
) : OrderRepository{

    /**
     * The call sits inside the process block, so no request is made here. It runs whenever execute
     * runs the block. regularOrderId and feedback are passed by position.
     */
    override suspend fun cancelRegularOrder(params: CancelRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.cancelRegularOrder(params.regularOrderId,params.feedback)
                }
            ),
            cancelMapper
        )
    }

    override suspend fun cancelRegularOrderVerification(params: CancelRegularOrderVerificationApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.cancelRegularOrderVerification(params.params)
                }
            ),
            verificationCancelMapper
        )
    }

    /**
     * input is forwarded unchanged. Empty or malformed values are not checked here.
     */
    override suspend fun fetchOrderSpecialDiscount(input: String): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.fetchSpecialDiscount(input) }
            ),
            specialDiscountMapper
        )
    }

    /**
     * Arguments are passed by position in the order customerId, fromDate, toDate, pagination.
     * Reordering them changes which value the API receives in each slot.
     */
    override suspend fun fetchPendingRegularOrderForCustomer(params: FetchPendingRegularOrderForCustomerApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.fetchPendingRegularOrdersForCustomer(
                        params.customerId,
                        params.fromDate,
                        params.toDate,
                        params.pagination
                    )
                }
            ),
            pendingCustomerMapper
        )
    }

    override suspend fun fetchPendingRegularOrderForReview(params: FetchPendingRegularOrderForReviewApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.fetchPendingRegularOrdersForReview(params.params) }
            ),
            pendingReviewMapper
        )
    }

    /**
     * Only ourInventoryId and marketId are read from the nested params and sent. Other fields
     * there are not sent.
     */
    override suspend fun fetchRegularOrderDetails(params: FetchRegularOrderDetailsApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.fetchRegularOrderDetails(
                        params.params.ourInventoryId,
                        params.params.marketId
                    )
                }
            ),
            orderDetailsMapper
        )
    }

    override suspend fun fetchRegularOrderHistory(params: FetchRegularOrderHistory.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.fetchRegularOrderHistory(params.params) }
            ),
            orderHistoryMapper
        )
    }

    override suspend fun placeRegularOrder(params: PlaceRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.placeRegularOrder(params.params)
                }
            ),
            placeMapper
        )
    }

    override suspend fun rejectMultipleRegularOrder(params: RejectMultipleRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.rejectMultipleRegularOrder(params.params)
                }
            ),
            rejectMapper
        )
    }

    /**
     * Reuses placeMapper, so an updated order is mapped the same way as a newly placed one. The
     * request body goes first and the id second in the patch call.
     */
    override suspend fun updateRegularOrder(params: UpdateRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.patchUpdateRegularOrder(params.params, params.id)
                }
            ),
            placeMapper
        )
    }

    override suspend fun verifyMultipleRegularOrder(params: VerifyMultipleRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.patchMultipleRegularOrderVerification(params.params)
                }
            ),
            verificationMapper
        )
    }

    /**
     * Shares verificationMapper with verifyMultipleRegularOrder, so single and bulk verification
     * give the same mapped shape.
     */
    override suspend fun verifyRegularOrder(params: VerifyRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.patchRegularOrderVerification(params.params, params.id)
                }
            ),
            verificationMapper
        )
    }



}
