/*
 * Sends values from a flow to a survey fragment's UI. collectMrtSurveyState collects with a kind-0
 * collector, which casts each value to LoadingState and toggles the loading indicator. A collector
 * of any other kind casts values to ApiResult2 and then does one of three things: shows an error
 * dialog, hides progress, or fills the survey list and total count.
 */
package app.diff3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector as Emitter
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.mrtsurvey.R

/**
 * Every emitted value must be a LoadingState here, or the cast in emit throws.
 */
suspend fun collectMrtSurveyState(flow: Flow<Any?>, fragment: MrtSurveyFragment) {
    flow.collect(MrtSurveyStateCollector(fragment, 0))
}

// Kind 0 handles loading state updates, any other kind handles survey results.
class MrtSurveyStateCollector(
    private val fragment: MrtSurveyFragment,
    private val kind: Int
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as LoadingState
                fragment.errorHandler.showLoading(state.loading)
            }
            else -> {
                // A null or non-ApiResult2 value makes this cast throw.
                when (val result = value as ApiResult2) {
                    is ApiError -> {
                        fragment.errorHandler.showErrorDialog(result.message, ErrorDialogAction(fragment, 0))
                    }
                    is NetworkError -> {
                        fragment.errorHandler.showErrorDialog(fragment.getString(R.string.network_error), ErrorDialogAction(fragment, 1))
                    }
                    is Loaded -> {
                        fragment.errorHandler.showProgress(false)
                    }
                    is MrtSurveyList -> {
                        fragment.surveyAdapter.submitList(result.mrtSurveys)
                        // Marks every current row as changed, so rows rebind even where the diff
                        // finds no change.
                        fragment.surveyAdapter.notifyItemRangeChanged(0, fragment.surveyAdapter.itemCount)
                        // The count shown is the list size: three surveys put "3" into the format
                        // string.
                        fragment.binding.totalCountTv.text = fragment.getString(R.string.total_survey_count, result.mrtSurveys.size.toString())
                    }
                }
            }
        }
    }
}
