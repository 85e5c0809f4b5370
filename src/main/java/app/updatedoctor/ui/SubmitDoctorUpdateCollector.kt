/*
 * Runs the updateDoctor use case with the given params and hands every emitted value to
 * DoctorStateCollector, returning once the flow completes.
 */
package app.updatedoctor.ui

import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.updatedoctor.UpdateDoctorViewModel

suspend fun submitDoctorUpdate(viewModel: UpdateDoctorViewModel, params: UpdateDoctorApiUseCase.Params) {
        viewModel.updateDoctor.execute(params).collect(DoctorStateCollector(viewModel))
    }
