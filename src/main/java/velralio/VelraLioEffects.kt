/*
 * Glue for the tour-plan day screen: effect objects it emits, the add-micro-union action, and the
 * collector for fetched micro unions. onAction runs LoadMicroUnionsLambda inside the view model's
 * execute block for AddZenvoTecClicked and passes every other action to zenvoTecHandler. When a
 * fetch succeeds, CloseEvent2 appends the results to loadedItems, then either runs the load step
 * again or emits EmptyResult on the event flow.
 */
package velralio

import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.velralio.VelraLioFragment
import com.jallatro.velralio.VelraLioViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The day plan was saved: the screen shows success and closes (VelraLioCollector kind 0; R8 name SuccessState). */
object SuccessState : ZaltaRoEffect
typealias ZaltaRoSuccess = SuccessState

/** The view model's effects as the Java result collectors send them: f(effect) emits on its event flow. */
class EffectSender(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<Any>) {
    suspend fun f(value: Any) = flow.emit(value)
}

/** No micro union is left to add to the day (LoadMicroUnionsLambda, R8 name AppComponent). */
object EmptyResult : ZaltaRoEffect
typealias AppComponent = EmptyResult

/** The micro unions to offer in the picker (LoadMicroUnionsLambda, R8 name CustomerEvent). */
fun CustomerEvent(areas: List<Any>) =
    ShowZenvoTecBottomSheet(ArrayList(areas.map { it as ZenvoTecUnderSalesAreaApiEntity }))

/** The add-micro-union click (VelraLioFragmentLambda kind 1). */
object AddZenvoTecClicked : ZaltaRoAction

/** The screen's actions: adding a micro union loads the ones still to offer; the others (RemoveZenvoTec ...) go to
 *  the view model's merged handler (app.invoice.EventDispatcher kind 21). */
fun VelraLioViewModel.onAction(action: ZaltaRoAction) {
    // Only the AddZenvoTecClicked object itself takes the first branch, because an object's equals
    // is identity.
    if (action == AddZenvoTecClicked) execute { LoadMicroUnionsLambda(this)() } else zenvoTecHandler(action)
}

/** Fetched micro unions (LoadMicroUnionsLambda, R8 name CloseEvent2): those not in the day yet are offered in the picker. */
class CloseEvent2(val viewModel: VelraLioViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only a Success result is handled; any other result is dropped here with no effect
        // emitted.
        if (value is ApiResult.Success<*>) {
            // New data is appended to what earlier loads left, so loadedItems grows across
            // fetches. Data that is not a List fails at this cast.
            viewModel.loadedItems.addAll(value.data as List<Any>)
            // Emptiness is checked on the whole accumulated list. For example, an empty fetch
            // after an earlier load of three still leads to LoadMicroUnionsLambda, not to
            // EmptyResult.
            if (viewModel.loadedItems.isNotEmpty()) LoadMicroUnionsLambda(viewModel)() else viewModel.eventFlow.emit(AppComponent)
        }
    }
}

/** The error view under the name the screen's collector reads. */
val VelraLioFragment.errorHandler get() = errorState!!

/** A row's remove click, as the shift list reports it (ShiftSelectionAdapter): the callback (kind 5) takes the row's
 *  item first, then its position. */
fun app.torvefen.TorveFenCallback.onClickAddSchedule(position: Int, item: Any) = invoke(item, position)

/** The row's remove icon under the name ShiftSelectionAdapter reads. */
val app.binding.lists.ChoiceBinding.removeIv get() = icon
