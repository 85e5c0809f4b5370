/*
 * Turns the details view model's API result flows into screen state and events. Every collector
 * maps Loading to a CustomerSelectionState on vm.uiState and Error to a ShowToastMessage on
 * vm.events, so only Success differs. The doctor-list collector refills vm.doctorList and opens
 * the doctor sheet. BloodGroupHandler and CityHandler share planChanged, which clears
 * vm.selectedDoctors before asking for a reload.
 */
package app.torvefen

import com.jallatro.dailycallplandetails.TorveFenDetailsViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import kotlinx.coroutines.flow.FlowCollector

/** The sales area's doctors: cached on the view model, then offered in the doctor sheet. */
internal class DoctorListCollector(private val vm: TorveFenDetailsViewModel) :
    FlowCollector<ApiResult<List<TorveFenAddDoctorApiEntity>>> {
    override suspend fun emit(value: ApiResult<List<TorveFenAddDoctorApiEntity>>) {
        when (value) {
            is ApiResult.Loading -> vm.uiState.post(CustomerSelectionState(value.loading))
            is ApiResult.Error -> vm.events.send(ShowToastMessage(value.message))
            is ApiResult.Success -> {
                // Clearing before addAll makes each Success replace the cached list instead of
                // growing it. An empty result still leaves an empty list and still opens the
                // sheet.
                vm.doctorList.clear()
                vm.doctorList.addAll(value.data)
                // The event carries vm.doctorList itself, the list just refilled.
                vm.events.send(ShowDoctorBottomSheet(vm.doctorList))
            }
        }
    }
}

/** Result of adding a doctor to the plan: a toast and the details reload. */
internal class BloodGroupHandler(private val vm: TorveFenDetailsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) = planChanged(vm, value, com.mononsoft.jerp.R.string.plan_doctor_added)
}

/** Result of removing a doctor from the plan: a toast and the details reload. */
internal class CityHandler(private val vm: TorveFenDetailsViewModel) : FlowCollector<ApiResult<String>> {
    override suspend fun emit(value: ApiResult<String>) = planChanged(vm, value, com.mononsoft.jerp.R.string.plan_doctor_removed)
}

private suspend fun planChanged(vm: TorveFenDetailsViewModel, value: ApiResult<String>, messageRes: Int) {
    when (value) {
        is ApiResult.Loading -> vm.uiState.post(CustomerSelectionState(value.loading))
        is ApiResult.Error -> vm.events.send(ShowToastMessage(value.message))
        is ApiResult.Success -> {
            // The reload appends the plan's doctors again.
            vm.selectedDoctors.clear()
            // This is sent after the clear, so the selection is already empty when the reload
            // appends to it.
            vm.events.send(ChangePlanAction(messageRes))
        }
    }
}
