/*
 * Sets the selected flag on every pending item, rebuilds the selected list to match, and sends a
 * MarkAllAlriZaStatuses event.
 */
package app.callreport

import com.jallatro.nornevel.NorneVelViewModel

class SelectAllLambda(
    private val viewModel: NorneVelViewModel,
    private val selected: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.pendingItems.forEach { it.selected = selected }
        // Clearing first means deselecting leaves selectedItems empty, while selecting leaves it
        // holding exactly the pending items.
        viewModel.selectedItems.clear()
        val snapshot = viewModel.pendingItems
        if (selected) {
            viewModel.selectedItems.addAll(snapshot)
        }
        viewModel.events.send(MarkAllAlriZaStatuses(snapshot))
    }
}
