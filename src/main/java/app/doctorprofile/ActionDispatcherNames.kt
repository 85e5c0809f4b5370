/*
 * Extension properties give listeners, the day-plan dispatcher, the selection and the note field
 * the names ActionDispatcher's kinds read; every getter looks its value up again on each access
 * and stores nothing.
 */
package app.doctorprofile

import app.input.ProductSelectAdapter
import app.ui.hilt.DailyZaltaRoAdapter
import ui.torvefen.territory.ZenvoTecUnderSalesAreaAdapter

// The listener names ActionDispatcher's kinds read (R8 merged the adapters' click lambdas here).
internal val ProductSelectAdapter.onItemClickListener get() = onClickListener
/**
 * This reads the adapter's current onClickListener, so a listener replaced later is seen on the
 * next read.
 */
internal val ZenvoTecUnderSalesAreaAdapter.onItemClickListener get() = onClickListener
internal val DailyZaltaRoAdapter.clickListener get() = onClickListener

// Kind 28 (VelraLio day plan): the view model's actions go to the merged app.invoice.EventDispatcher kind 21, the
// selected plan details are selectedAreas, the note field is the form's input.
internal val com.jallatro.velralio.VelraLioViewModel.onEvent: (Any?) -> Unit get() = app.invoice.EventDispatcher(this, 21)
internal val com.jallatro.velralio.VelraLioViewModel.selectedItems get() = selectedAreas
/**
 * The note field is the form's input view itself, not a copy of its text.
 */
internal val app.binding.lists.OptionFormBinding.noteEt get() = input
