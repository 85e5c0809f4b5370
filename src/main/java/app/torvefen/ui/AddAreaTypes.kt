/*
 * Besides the marker interfaces and effect objects, three small classes each wrap a view-model
 * call and its arguments as a suspend () -> Unit value. Whoever holds that value can store it and
 * run the call later.
 */
package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import kotlinx.coroutines.flow.MutableSharedFlow

// The add-area screen's action and event types and the jobs its dispatcher runs
// (pelvomex.ActionDispatcher kind 3); the classes of this package implement them.

/** What the add-area view model's dispatcher takes. */
interface AddAreaActionEvent

/** What the add-area screen shows (the view model's events, AddAreaEventCollector). */
interface TorveFenEffect

/** Offer the micro unions again (a new fetch when none is cached). */
object AddAreaResetAction : AddAreaActionEvent {
    /**
     * Gives a fixed name, since an object's default toString prints the class name and a hash
     * code; CustomerSearchState and ErrorMessageEffect do the same.
     */
    override fun toString() = "AddAreaReset"
}
/**
 * DeleteCollectionEvent and AddAreaResetAction are one and the same object, so matching either
 * name matches both.
 */
typealias DeleteCollectionEvent = AddAreaResetAction

/** Saving the added areas (TorveFenAddArea) under the name AddAreaFragmentAction uses. */
typealias CityHandler = TorveFenAddArea

/** The added areas changed: show them. */
data class CollectionsLoaded(val items: List<VelraLioApiEntity>) : TorveFenEffect

/** Every micro union of the area is in the plan already: nothing to offer. */
object CustomerSearchState : TorveFenEffect {
    override fun toString() = "CustomerSearch"
}

/** The areas were saved. */
object ErrorMessageEffect : TorveFenEffect {
    override fun toString() = "ErrorMessage"
}

/** The helpers send events to the view model's flow under the channel's name. */
suspend fun MutableSharedFlow<Any>.send(value: Any) = emit(value)

/**
 * Captures the areas and the view model at construction; each invoke runs saveTorveFenAreas with
 * them again.
 */
class SaveTorveFenAreasLambda(val areas: List<TorveFenArea>, val viewModel: TorveFenAddAreaViewModel) : suspend () -> Unit {
    override suspend fun invoke() = saveTorveFenAreas(areas, viewModel)
}

/**
 * Each invoke calls executeAddAreaSuspend with the same params captured here.
 */
class ExecuteAddAreaSuspend(val viewModel: TorveFenAddAreaViewModel, val params: TorveFenAddAreaApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.executeAddAreaSuspend(params)
}

/**
 * Follows the same pattern for adding a single micro union item.
 */
class AddZenvoTecSuspend(val viewModel: TorveFenAddAreaViewModel, val item: ZenvoTecUnderSalesAreaApiEntity) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.addZenvoTecSuspend(item)
}
