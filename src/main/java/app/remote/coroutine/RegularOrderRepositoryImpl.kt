/*
 * Implements OrderRepository by turning each order operation into a flow: every method wraps one
 * OrderApi call in a process lambda, hands it to networkBoundResources.execute, and passes the
 * resulting flow with an operation-specific mapper to mapFlow. The class holds no mutable state,
 * and two of the mappers each serve two methods. Callers get back an untyped Flow<Any?>, so what
 * they collect depends on the mapper used.
 */
package app.remote.coroutine

import kotlinx.coroutines.flow.Flow
import app.mapping.mapFlow
import app.mapper.ResponseMapper2
import app.apimapper.ResponseMapper
import app.network.api.OrderApi
import stack.HttpStackMapper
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
 * Results are exposed as Flow<Any?>, so callers lose the element type and must check or cast what
 * they collect; the alias is private, so it is visible only in this file.
 */
private typealias Collector = Flow<Any?>

/**
 * Several mappers share a simple class name from different packages, so they are written fully
 * qualified here; cancelMapper and verificationCancelMapper share one type, as do
 * verificationMapper and specialDiscountMapper, so swapping either pair at the construction site
 * would still compile.
 */
class RegularOrderRepositoryImpl(
    val apiService: OrderApi,
    private val orderHistoryMapper: app.remote.ApiResponseMapper,
    private val pendingReviewMapper: app.mapper.ResponseMapper,
    private val pendingCustomerMapper: app.mapper.ApiResponseMapper,
    private val orderDetailsMapper: ResponseMapper,
    private val cancelMapper: CalendarItemStyle,
    private val verificationMapper: HttpStackMapper,
    private val verificationCancelMapper: CalendarItemStyle,
    private val specialDiscountMapper: HttpStackMapper,
    private val rejectMapper: app.mapper2.ResponseMapper,
    private val placeMapper: ResponseMapper2,
    private val networkBoundResources: NetworkBoundResources
) : OrderRepository{

    /**
     * The call sits inside the process block, so no request is made here. It runs whenever execute
     * runs the block. Only the order id is sent.
     */
    override suspend fun cancelRegularOrder(params: CancelRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.cancelOrder(params.orderId)
                }
            ),
            cancelMapper
        )
    }

    // Same shape as cancelRegularOrder, but it calls cancelOrderVerification and maps with
    // verificationCancelMapper; only params.orderId is sent.
    override suspend fun cancelRegularOrderVerification(params: CancelRegularOrderVerificationApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.cancelOrderVerification(params.orderId)
                }
            ),
            verificationCancelMapper
        )
    }

    // Unlike the other methods it takes a bare String rather than a use-case Params object, and
    // passes it to fetchOrderSpecialDiscount unchanged, with no check for empty input.
    override suspend fun fetchOrderSpecialDiscount(input: String): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.fetchOrderSpecialDiscount(input) }
            ),
            specialDiscountMapper
        )
    }

    /**
     * Only customerId is sent.
     */
    override suspend fun fetchPendingRegularOrderForCustomer(params: FetchPendingRegularOrderForCustomerApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.getCustomerPendingOrder(
                        params.customerId
                    )
                }
            ),
            pendingCustomerMapper
        )
    }

    // The seven values are passed positionally, so their order must match getPendingReviewOrders;
    // compared with fetchRegularOrderHistory, this adds salesAreaId between keyword and page.
    override suspend fun fetchPendingRegularOrderForReview(params: FetchPendingRegularOrderForReviewApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.getPendingReviewOrders(params.orderStatus, params.fromDate, params.toDate, params.keyword, params.salesAreaId, params.page, params.size) }
            ),
            pendingReviewMapper
        )
    }

    /**
     * Only orderId is read from params and sent.
     */
    override suspend fun fetchRegularOrderDetails(params: FetchRegularOrderDetailsApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.getOrderDetails(
                        params.orderId
                    )
                }
            ),
            orderDetailsMapper
        )
    }

    // Same filters and paging as the pending-review query but without salesAreaId, and mapped with
    // orderHistoryMapper instead.
    override suspend fun fetchRegularOrderHistory(params: FetchRegularOrderHistory.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = { apiService.getOrderHistory(params.orderStatus, params.fromDate, params.toDate, params.keyword, params.page, params.size) }
            ),
            orderHistoryMapper
        )
    }

    // Eleven positional arguments, ending with latitude, longitude, phone and appVersion; two
    // values of the same type swapped here would still compile, so the order must be checked
    // against placeOrder.
    override suspend fun placeRegularOrder(params: PlaceRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.placeOrder(params.customerId, params.sbuId, params.orderDetails, params.deliveryAddress, params.orderNote, params.salesAreaId, params.estDeliveryDate, params.latitude, params.longitude, params.phone, params.appVersion)
                }
            ),
            placeMapper
        )
    }

    // The whole params.orders collection goes out in a single rejectMultipleOrders call rather
    // than one request per order, and rejectMapper maps the result.
    override suspend fun rejectMultipleRegularOrder(params: RejectMultipleRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.rejectMultipleOrders(params.orders)
                }
            ),
            rejectMapper
        )
    }

    /**
     * Reuses placeMapper, so an updated order is mapped the same way as a newly placed one. The
     * order id goes first, then the order fields in editOrder's order.
     */
    override suspend fun updateRegularOrder(params: UpdateRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.editOrder(params.orderId, params.customerId, params.orderDetails, params.deliveryAddress, params.orderNote, params.territoryId, params.deliveryDate)
                }
            ),
            placeMapper
        )
    }

    // Batch counterpart of verifyRegularOrder; both use verificationMapper, so single and batch
    // verification results are mapped the same way.
    override suspend fun verifyMultipleRegularOrder(params: VerifyMultipleRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.verifyOrders(params.orders)
                }
            ),
            verificationMapper
        )
    }

    // Verification here goes through reviewPendingOrder rather than verifyOrders, and only
    // params.orderId is sent.
    override suspend fun verifyRegularOrder(params: VerifyRegularOrderApiUseCase.Params): Collector {
        return mapFlow(
            networkBoundResources.execute(
                process = {
                    apiService.reviewPendingOrder(params.orderId)
                }
            ),
            verificationMapper
        )
    }



}
