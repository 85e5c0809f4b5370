/*
 * Names the types and extension members that connect the DCR status fragment and its view model,
 * so the collectors and handlers can use their own names for the same objects.
 */
package app.callreport

import com.jallatro.entity.alriza.NorneVelApiEntity

// The DCR status screen (NorneVelFragment <-> NorneVelViewModel).

/** What the fragment asks of NorneVelViewModel.errorHandler (fetch, mark all, submit). */
interface NorneVelAction

/** One-off events of NorneVelViewModel.events (territories, mark-all, toasts). */
interface AlriZaAction

/** NorneVelViewModel.uiState (loading, list, error); Java name ApiMapper. */
typealias AlriZaResult = ApiMapper

internal typealias NorneVelFetch = FetchNorneVelList

typealias NorneVelAdapterItem = NorneVelApiEntity

/**
 * Reads and writes the entity's isSelected, so the adapter and the entity share one selection
 * flag.
 */
var NorneVelApiEntity.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

/** No call reports for the chosen territory and day. */
object EmptyListEvent : ApiMapper

typealias EmptyListAction = RefreshStatusAction

/** The helpers send on the view model's event flow. */
internal suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.send(value: T) = emit(value)

// The DCR status screen's members as the collectors name them.
val com.jallatro.nornevel.NorneVelFragment.errorHandler get() = holder

/**
 * Refreshing the list only reapplies the current selection through updateSelection.
 */
fun com.jallatro.nornevel.NorneVelFragment.refreshList() = updateSelection()

/** The header (territory code and name) is the toolbar's title. */
val com.jallatro.nornevel.NorneVelFragment.titleBinding get() = binding.innerBinding

/**
 * The title text is written into the footer binding's boldValue view.
 */
val app.binding.footer.DetailItemBinding.titleLabel get() = boldValue
