/*
 * Takes a chosen doctor id and pairs it with the fragment's zaltaRo.dtpDetailsId as change-doctor
 * params. It sends them to the view model's uiEvents wrapped in an AreaListState.
 */
package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase

class ChangeDoctorCallback(private val fragment: AlriZaDetailsFragment) :
    Function1<String, Unit> {
    override fun invoke(doctorId: String) {
        fragment.viewModel.uiEvents.invoke(AreaListState(
            ChangeDoctorApiUseCase.Params(fragment.zaltaRo.dtpDetailsId, doctorId)))
    }
}
