/*
 * Implements ReturnRepository by sending every return-order request through one pattern. The API
 * call is wrapped in a lambda and handed to networkBoundResources.execute, and the resulting flow
 * is converted with mapFlow by a mapper chosen for that endpoint. The draft, bradeFenOrder, submit
 * and update writes share returnOrderPlaceApiMapper, while verify, cancel, pending, history and
 * details each use a mapper of their own. The class keeps no state beyond its injected
 * collaborators.
 */
package app.remote.coroutine

import app.mapper.ApiResponseMapper
import app.mapper.ResponseMapper
import app.mapper.ResponseMapper2
import app.mapper2.ResponseMapper as ReturnOrderPlaceApiMapper
import app.mapping.mapFlow
import app.network.api.ReturnOrderApi
import stack.HttpStackMapper as ReturnOrderVerifyApiMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.FetchReturnOrderDetailsApiUseCase
import com.jallatro.domain.apiusecase.returns.BradeFenOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.SubmitReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.domain.repository.remote.ReturnRepository
import ui.calendar.CalendarItemStyle

/**
 * Several mapper types are aliased on import, so that classes with the same name from different
 * packages can sit side by side as constructor parameters.
 */
class ReturnRepositoryImpl(
    val returnApiService: ReturnOrderApi,
    private val returnOrderHistoryApiMapper: ResponseMapper2,
    private val returnOrderDetailsApiMapper: ResponseMapper,
    private val returnOrderVerifyApiMapper: ReturnOrderVerifyApiMapper,
    private val returnOrderCancelApiMapper: ApiResponseMapper,
    private val returnPendingOrderApiMapper: CalendarItemStyle,
    private val returnOrderPlaceApiMapper: ReturnOrderPlaceApiMapper,
    private val networkBoundResources: NetworkBoundResources
) : ReturnRepository {
    /**
     * Calls draftProductReturn with the customer, return reason, invoice details and sales area
     * taken from params.
     */
    override suspend fun pelvaViaOrder(params: PelvaViaOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.draftProductReturn(customerId, returnReason, invDetails, salesAreaId)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    override suspend fun bradeFenOrder(params: BradeFenOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                // Unlike the other writes, this one sends the return invoice number and sbu.
                returnApiService.bradeFenOrder(
                    returnInvoiceNo, customerId, sbuId, orderDetails, deliveryAddress, orderNote, salesAreaId
                )
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    /**
     * Submits a return by its id alone; the response is mapped by the same place mapper as the
     * draft and the update.
     */
    override suspend fun submitReturnOrder(params: SubmitReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.submitProductReturn(id)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    /**
     * Calls updateReturnInvoice with the return order id, reason and invoice details, and maps the
     * response with returnOrderPlaceApiMapper.
     */
    override suspend fun updateNorvaVioOrder(params: UpdatePelvaViaOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.updateReturnInvoice(returnOrderId, returnReason, invDetails)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    /**
     * Sends id and note to rejectReturnRequest, and the response is mapped by
     * returnOrderVerifyApiMapper rather than the place mapper.
     */
    override suspend fun verifyReturnOrder(params: VerifyReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.rejectReturnRequest(id, note)
            }
        }.mapFlow(returnOrderVerifyApiMapper)

    /**
     * Sends the same id and note pair as verifyReturnOrder, but to cancelReturnRequest, and maps
     * the response with returnOrderCancelApiMapper.
     */
    override suspend fun cancelReturnOrder(
        params: CancelReturnOrderApiUseCase.Params
    ) =
        networkBoundResources.execute {
            with(params){
                returnApiService.cancelReturnRequest(
                    id, note
                )
            }
        }.mapFlow(returnOrderCancelApiMapper)

    /**
     * The role from params is passed to getPendingReturnOrders, and the result is mapped by
     * returnPendingOrderApiMapper.
     */
    override suspend fun fetchPendingReturnOrder(params: FetchPendingReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.getPendingReturnOrders(role)
            }
        }.mapFlow(returnPendingOrderApiMapper)

    /**
     * This is the only call that takes no params, so the lambda passed to execute needs no with
     * block.
     */
    override suspend fun fetchReturnOrderHistory() =
        networkBoundResources.execute {
            returnApiService.fetchReturnOrderHistory()
        }.mapFlow(returnOrderHistoryApiMapper)

    /**
     * Fetches one return order by id and maps it with returnOrderDetailsApiMapper.
     */
    override suspend fun fetchReturnOrderDetails(params: FetchReturnOrderDetailsApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.getReturnOrderDetails(id)
            }
        }.mapFlow(returnOrderDetailsApiMapper)
}
