/*
 * Turns the home screen's three fetch flows into view model updates, with one FlowCollector per
 * flow, each holding the view model it writes to. Each collector acts only on ApiResult.Success,
 * casts data to its entity type and hands it to the matching show method. Every other emitted
 * value is dropped here.
 */
package app.dashboard.home

import com.jallatro.dashboard.HomeViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.home.AssignedFeatureApiEntity
import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity
import kotlinx.coroutines.flow.FlowCollector

/** The assigned features of a successful fetch go into the view model's feature state (fetchAssignedFeaturesLambda). */
class AssignedFeatureCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    /**
     * The list's element type is not checked at runtime, so a list holding other types passes this
     * cast and fails only where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A success whose data is null fails this cast with an exception thrown inside emit, which
        // ends collection of that flow.
        if (value is ApiResult.Success<*>) viewModel.showFeatures(value.data as List<AssignedFeatureApiEntity>)
    }
}

/** A successfully fetched delivery summary goes into the view model's summary state (fetchDeliverySummaryLambda). */
class HomeFetchDeliverySummaries(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A checked cast: data of another type, or null, throws here instead of reaching
        // showDeliverySummary.
        if (value is ApiResult.Success<*>) viewModel.showDeliverySummary(value.data as DeliverySummaryApiEntity)
    }
}

/** A successfully fetched target achievement goes into the view model's summary state (fetchTargetAchievementLambda). */
class BloodGroupsByTargetAchievement(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Same pattern as the delivery collector; only a success reaches showTargetAchievement,
        // and the cast fails on data of any other type.
        if (value is ApiResult.Success<*>) viewModel.showTargetAchievement(value.data as TargetPelvoMexApiEntity)
    }
}
