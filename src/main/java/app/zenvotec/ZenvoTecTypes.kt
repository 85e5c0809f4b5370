/*
 * Names the micro-union list screen's actions, events and states, and gives existing objects the
 * extra names its dispatcher and collectors use. Each typealias is the same type under a second
 * name. post and send let collectors set the state flow and emit on the event flow, and
 * createAdapter builds the territory picker's adapter from a Context.
 */
package app.zenvotec

import com.jallatro.entity.zenvotec.ZenvoTecApiEntity

/** Reloads the micro-union list of the selected territory (ActionDispatcher kind 8). */
object ZenvoTecRefreshAction : ZenvoTecEvent

/** One-off events of the micro-union list (eventFlow, ZenvoTecStateCollector kind 1). */
interface ScreenEvent

/** A micro union was added, changed or deleted: reload the list. */
object MicroUnionsRefreshed : ScreenEvent

typealias ZenvoTecListApiEntity = ZenvoTecApiEntity

typealias ZenvoTecListViewState = ScreenEvent
typealias DiscountLoaded = MicroUnionsRefreshed

/** The territory has no micro unions. */
object EmptyState : ZenvoTecState
typealias AppInfo = EmptyState
typealias AddZenvoTecEvent = AddZenvoTecCommand

/** The result collectors' names for setting a state and sending an event. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.post(value: T) { this.value = value }
/**
 * This is suspending because emit can wait for collectors when the shared flow has no free buffer
 * slot.
 */
suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.send(value: T) = emit(value)

/** The territory picker's adapter (ZenvoTecStateCollector). */
fun android.content.Context.createAdapter(items: List<Any?>) = app.ui.lifecycle.WorkerAwaitSupport.createAdapter(this, items)
typealias ZenvoTecBottomSheet = AddZenvoTecBottomSheet
