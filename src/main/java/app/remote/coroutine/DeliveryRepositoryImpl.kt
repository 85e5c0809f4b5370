/*
 * Supplies delivery history and pending deliveries as flows. Each method hands a fetch lambda to
 * NetworkBoundResources.load and then converts the resulting flow with its own mapper through
 * mapFlow.
 */
package app.remote.coroutine

import app.mapping.mapFlow
import app.network.api.DeliveryApi
import app.versioning.NetworkBoundResources
import com.jallatro.domain.apiusecase.delivery.FetchDeliveryHistoryApiUseCase
import com.jallatro.domain.repository.remote.DeliveryRepository
import kotlinx.coroutines.flow.Flow

class DeliveryRepositoryImpl(
    val deliveryApiService: DeliveryApi,
    private val pendingDeliveryListApiMapper: app.mapper2.ResponseMapper,
    private val deliveryHistoryApiMapper: app.mapper.ResponseMapper2,
    private val networkBoundResources: NetworkBoundResources
) : DeliveryRepository {

    /**
     * The fetch lambda builds a FetchDeliveryHistoryAction from this repository and the params
     * rather than calling the API directly. deliveryHistoryApiMapper converts the loaded flow.
     */
    override suspend fun fetchDeliveryHistory(params: FetchDeliveryHistoryApiUseCase.Params): Flow<Any?> {
        return networkBoundResources
            .load(
                fetch = {
                    FetchDeliveryHistoryAction(repository = this@DeliveryRepositoryImpl, params = params)
                }
            )
            .mapFlow(deliveryHistoryApiMapper)
    }

    /**
     * This method takes no parameters, and its fetch lambda calls the API service itself. The
     * output goes through pendingDeliveryListApiMapper rather than the history mapper.
     */
    override suspend fun fetchPendingDeliveryList(): Flow<Any?> {
        return networkBoundResources
            .load(
                fetch = {
                    deliveryApiService.fetchPendingDeliveryList()
                }
            )
            .mapFlow(pendingDeliveryListApiMapper)
    }
}
