/*
 * Turns day details into plan entries, appends them to the view model's visited areas, then emits
 * a single change event carrying the whole list.
 */
package velralio

import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.drabevex.MtpDayDetail
import com.jallatro.velralio.VelraLioViewModel

class MapDayDetailsLambda(
    private val details: List<MtpDayDetail>,
    private val viewModel: VelraLioViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Code "M" becomes Morning and any other code becomes Evening. The raw code stays in
        // selectedShift.
        details.map { detail ->
            val planEntity = VelraLioApiEntity(
                id = detail.mtpDayDetailsId,
                zenvoTecId = detail.salesAreaId,
                zenvoTecName = detail.salesArea,
                shift = if (detail.shift == "M") "Morning" else "Evening",
                selectedShift = detail.shift
            )
            viewModel.visitedAreas.add(planEntity)
        }

        viewModel.eventFlow.emit(
            NotifyActiveDayDetailsChange(
                items = viewModel.visitedAreas
            )
        )
    }

}
