/*
 * Emits a list of micro unions to choose from. With items already loaded it filters them locally.
 * Otherwise it fetches the stored sales area's items from the use case, and CloseEvent2 handles
 * the results with the view model.
 */
package velralio

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.velralio.VelraLioViewModel

class LoadMicroUnionsLambda(
    private val viewModel: VelraLioViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Already loaded: offer only the micro unions that are not in the plan yet
        if (viewModel.loadedItems.isNotEmpty()) {
            val areas = mutableListOf<Any>()
            viewModel.loadedItems.forEach { zenvoTec ->
                val united = zenvoTec as ZenvoTecUnderSalesAreaApiEntity
                // Example: loaded ids A, B and C with visited A yields B and C. The cast throws
                // for an item of any other type.
                if (!viewModel.visitedAreas.map { it.zenvoTecId }.contains(united.id))
                    areas.add(zenvoTec)
            }

            if (areas.isNotEmpty())
                viewModel.eventFlow.emit(CustomerEvent(areas))
            else
                viewModel.eventFlow.emit(AppComponent)

            return
        }

        val params = FetchZenvoTecUnderSalesAreaApiUseCase.Params(
            salesAreaId = viewModel.sharedPrefHelper.getString("salesAreaId")
        )
        viewModel.fetchZenvoTecUseCase.execute(params)
            .collect(CloseEvent2(viewModel))
    }

}
