package app.remote.coroutine

import app.mapper.ApiResponseMapper
import app.mapper.ResponseMapper
import app.mapper.ResponseMapper2
import app.mapper2.ReturnOrderPlaceApiMapper
import app.mapping.mapFlow
import app.network.api.ReturnOrderApi
import app.network.stack.ReturnOrderVerifyApiMapper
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
 * Each method wraps one ReturnOrderApi call in networkBoundResources.execute and converts the
 * resulting flow with that endpoint's mapper; the mapper chosen fixes the type the domain layer
 * receives.
 */
class ReturnRepositoryImpl(
    private val returnApiService: ReturnOrderApi,
    private val returnOrderHistoryApiMapper: ResponseMapper2,
    private val returnOrderDetailsApiMapper: ResponseMapper,
    private val returnOrderVerifyApiMapper: ReturnOrderVerifyApiMapper,
    private val returnOrderCancelApiMapper: ApiResponseMapper,
    private val returnPendingOrderApiMapper: CalendarItemStyle,
    private val returnOrderPlaceApiMapper: ReturnOrderPlaceApiMapper,
    private val networkBoundResources: NetworkBoundResources
) : ReturnRepository {
    /**
     * Draft, place, submit and update all map through returnOrderPlaceApiMapper, so their
     * responses must share one shape.
     */
    override suspend fun pelvaViaOrder(params: PelvaViaOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                // Arguments are passed by position, so their order must match the ReturnOrderApi
                // signature.
                returnApiService.pelvaViaOrder(orderDate, outletId, orderProductDrafts)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    override suspend fun bradeFenOrder(params: BradeFenOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                // Unlike the other writes, this one sends partyId rather than outletId.
                returnApiService.bradeFenOrder(
                    partyId, orderDate, remarks, orderProducts
                )
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    override suspend fun submitReturnOrder(params: SubmitReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.submitReturnOrder(orderDate, outletId, remarks, orderProductSubmits)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    override suspend fun updateNorvaVioOrder(params: UpdatePelvaViaOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                // this.id is written explicitly so id is read from params inside the with block.
                returnApiService.updateNorvaVioOrder(this.id, orderDate, outletId, orderProductUpdates)
            }
        }.mapFlow(returnOrderPlaceApiMapper)

    override suspend fun verifyReturnOrder(params: VerifyReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.rejectReturnRequest(id, note)
            }
        }.mapFlow(returnOrderVerifyApiMapper)

    override suspend fun cancelReturnOrder(
        params: CancelReturnOrderApiUseCase.Params
    ) =
        networkBoundResources.execute {
            with(params){
                returnApiService.cancelReturnRequest(
                    id, returnCancellationRequestStatus
                )
            }
        }.mapFlow(returnOrderCancelApiMapper)

    override suspend fun fetchPendingReturnOrder(params: FetchPendingReturnOrderApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                // page is forwarded as given; choosing which page to load is left to the caller.
                returnApiService.fetchPendingReturnRequest(id, page)
            }
        }.mapFlow(returnPendingOrderApiMapper)

    /**
     * Sends no arguments, so every call makes the same request.
     */
    override suspend fun fetchReturnOrderHistory() =
        networkBoundResources.execute {
            returnApiService.fetchReturnOrderHistory()
        }.mapFlow(returnOrderHistoryApiMapper)

    override suspend fun fetchReturnOrderDetails(params: FetchReturnOrderDetailsApiUseCase.Params) =
        networkBoundResources.execute {
            with(params){
                returnApiService.fetchReturnOrderDetails(id)
            }
        }.mapFlow(returnOrderDetailsApiMapper)
}
