/*
 * Adds a sales area to the view model's visited list as a Morning-shift entry, then emits the
 * updated list so observers refresh the day details.
 */
package velralio

import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.velralio.VelraLioViewModel

class AddSalesAreaLambda(
    private val viewModel: VelraLioViewModel,
    private val entity: ZenvoTecUnderSalesAreaApiEntity
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val visitingEntity = VelraLioApiEntity(
            zenvoTecId = entity.id,
            zenvoTecName = entity.areaName,
            shift = "Morning",
            selectedShift = "M"
        )

        // The entry is appended before the emit, so the event carries the list with the new area
        // already in it.
        viewModel.visitedAreas.add(visitingEntity)

        viewModel.eventFlow.emit(NotifyActiveDayDetailsChange(viewModel.visitedAreas))
    }

}
