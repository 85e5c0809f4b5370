/*
 * Declares the details screen's effect and state values and the retry callable that its error and
 * not-found panels share.
 */
package app.torvefen

import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase

/** Loading shown/hidden by an effect of the details screen. */
data class CloseEvent(val loading: Boolean) : UiEffect

/** The plan changed: a toast (string resource) and the details reload. */
data class ChangePlanAction(val messageRes: Int) : UiEffect

/** A loaded plan with no doctors: shown as not found. */
object CloseEvent2 : UiState

/** Retry of the details' error panel: requests the plan's details again for the same date and area. */
class AssignedFeatureCollector(private val fragment: TorveFenDetailsFragment) : (Any?) -> Unit {
    /**
     * The argument is ignored. The date comes from the navigation arguments and the area id from
     * fragment.area as it is at the moment of the call, so a retry refetches the plan that is
     * currently shown.
     */
    override fun invoke(count: Any?) {
        val params = TorveFenDetailsApiUseCase.Params(fragment.args.date, fragment.area.dtpAreaId)
        fragment.viewModel.action(FetchTorveFenDetailsAction(params))
    }
}

/** The not-found panel's retry (the same reload). */
typealias LoadSurveyAction = AssignedFeatureCollector

/** The screen's error/loading panel. */
internal val TorveFenDetailsFragment.errorHandler get() = errorState
