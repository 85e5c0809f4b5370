/*
 * Holds the home screen's state: the assigned-feature list and a summary, each in its own
 * StateFlow. Building the view model starts the feature fetch, and eventHandler starts one of two
 * summary fetches. Each fetch helper is handed the view model itself, which gives it the use-case
 * getters and the show* setters. Each setter replaces its flow's value with a copy that changes
 * one field.
 */
package com.jallatro.dashboard

import com.jallatro.domain.apiusecase.home.FetchAssignedFeatureApiUseCase
import com.jallatro.domain.apiusecase.home.FetchDeliverySummaryApiUseCase
import com.jallatro.domain.apiusecase.home.FetchTargetPelvoMexApiUseCase
import app.dashboard.home.ApiException
import app.dashboard.home.HomeEvent
import app.dashboard.home.HomeReportEvent
import app.dashboard.home.NoAchievementData
import app.dashboard.home.fetchAssignedFeaturesLambda
import app.dashboard.home.fetchDeliverySummaryLambda
import app.dashboard.home.fetchTargetAchievementLambda
import com.jallatro.entity.home.AssignedFeatureApiEntity
import com.jallatro.entity.home.DeliverySummaryApiEntity
import com.jallatro.entity.home.TargetPelvoMexApiEntity
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val fetchAssignedFeatureApiUseCase: FetchAssignedFeatureApiUseCase,
    private val fetchTargetPelvoMexApiUseCase: FetchTargetPelvoMexApiUseCase,
    private val fetchDeliverySummaryApiUseCase: FetchDeliverySummaryApiUseCase
) : BaseViewModel() {

    // Handle events
    val eventHandler: (HomeEvent) -> Unit = { event ->
        execute {
            // HomeReportEvent fetches the delivery summary, every other event the target summary.
            if (event == HomeReportEvent) {
                fetchDeliverySummaryLambda(this)
            } else {
                fetchTargetAchievementLambda(this)
            }
        }
    }

    // StateFlow to manage the feature list state
    private val _featureState = MutableStateFlow(ApiException(false))
    /**
     * Read-only view of _featureState; only showFeatures writes to it.
     */
    val featureState: StateFlow<ApiException> get() = _featureState

    // StateFlow to manage the summary state
    private val _summaryState = MutableStateFlow(NoAchievementData(false))
    val summaryState: StateFlow<NoAchievementData> get() = _summaryState

    /**
     * Runs once per view model instance, so the feature list loads before any summary event is
     * sent and does not load again when the screen is recreated.
     */
    init {
        execute {
            // Passing this gives the helper the fetchAssignedFeatureUseCase getter and
            // showFeatures.
            fetchAssignedFeaturesLambda(this)
        }
    }

    // The names the home helpers (app.dashboard.home: Fetch*Lambda and their collectors) use.
    val fetchAssignedFeatureUseCase get() = fetchAssignedFeatureApiUseCase
    val fetchDeliverySummaryUseCase get() = fetchDeliverySummaryApiUseCase
    val fetchTargetPelvoMexUseCase get() = fetchTargetPelvoMexApiUseCase

    /** A fetch's result (app.dashboard.home collectors); copy keeps the other summary field. */
    fun showFeatures(features: List<AssignedFeatureApiEntity>) { _featureState.value = _featureState.value.copy(features = features) }
    /**
     * Writing value reads the current state first, so the field not named here keeps its last
     * value; StateFlow only notifies collectors when the new copy is not equal to the old one.
     */
    fun showDeliverySummary(summary: DeliverySummaryApiEntity) { _summaryState.value = _summaryState.value.copy(deliverySummary = summary) }
    fun showTargetAchievement(summary: TargetPelvoMexApiEntity) { _summaryState.value = _summaryState.value.copy(targetAchievement = summary) }
}
