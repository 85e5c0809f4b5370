/*
 * Serves three remote reads: each method hands an API call to networkBoundResources.fetchResource
 * and converts the result with mapFlow and its own mapper. The class holds only read-only
 * references, so the methods can be called in any order.
 */
package app.remote.coroutine

import app.apimapper.ResponseMapper
import app.mapping.mapFlow
import app.network.api.HomeApi
import app.remote.ApiResponseMapper
import app.versioning.NetworkBoundResources
import com.jallatro.domain.repository.remote.HomeRepository
import ui.calendar.CalendarItemStyle

/**
 * apiService is public, while each private mapper is used by exactly one fetch method.
 */
class HomeRepositoryImpl(
    val apiService: HomeApi,
    private val assignedFeatureApiMapper: CalendarItemStyle,
    private val deliverySummaryApiMapper: ResponseMapper,
    private val targetPelvoMexApiMapper: ApiResponseMapper,
    private val networkBoundResources: NetworkBoundResources
): HomeRepository {

    /**
     * The API call is wrapped in fetchFunction, so fetchResource, not this method, is what invokes
     * it.
     */
    override suspend fun fetchAssignedFeature() =
        networkBoundResources.fetchResource(
            fetchFunction = {
                apiService.fetchAssignedFeature()
            }
        ).mapFlow(
            mapper = assignedFeatureApiMapper
        )

    override suspend fun fetchDeliverySummary() =
        networkBoundResources.fetchResource(
            fetchFunction = {
                apiService.fetchDeliverySummary()
            }
        ).mapFlow(deliverySummaryApiMapper)

    /**
     * This one maps with the ApiResponseMapper, unlike the two fetches above.
     */
    override suspend fun fetchTargetPelvoMex() =
        networkBoundResources.fetchResource(
            fetchFunction = {
                apiService.fetchTargetPelvoMex()
            }
        ).mapFlow(targetPelvoMexApiMapper)
}
