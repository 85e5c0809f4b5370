/*
 * Gives the doctor profile's actions, states and effects the shorter names its helpers use, adds
 * the reload effect sent after a KYC upload, and wraps the upload call as a suspend job.
 */
package app.doctorprofile

import com.jallatro.doctorprofile.DoctorProfileViewModel
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase

// The doctor profile's actions, states and effects under the names its helpers use.

/** What the profile's view model is asked (pelvomex.ActionDispatcher kind 1). */
interface DoctorProfileAction
/**
 * Each typealias is only a second name; FetchDoctorProfileAction and FetchDoctorProfile are one
 * type.
 */
typealias FetchDoctorProfileAction = FetchDoctorProfile
typealias CloseChamberAction = CloseChamber
typealias CloseDoctorAction = CloseDoctor
typealias UploadDoctorKycAction = UploadChangeDoctorKYC

/** The profile's states (uiState, ProfileStateCollector kind 1): loading, error, loaded. */
interface DoctorProfileState
typealias DoctorProfileApiErrorState = ApiError
typealias DoctorProfileLoadedState = DoctorProfile

/** The profile's one-off effects (eventFlow, ProfileStateCollector kind 0). */
interface ToastEffect
typealias ShowToast = ShowToastEffect

/** The KYC picture was uploaded: show the profile again. */
object ReloadSignal : ToastEffect

/** The KYC upload (UploadDoctorKycAction) as the job the view model runs. */
class UploadDoctorKycSuspendLambda(
    private val viewModel: DoctorProfileViewModel,
    private val params: UploadDoctorKYCApiUseCase.Params,
) : suspend () -> Unit {
    /**
     * Nothing is uploaded until invoke runs; it then suspends for as long as uploadDoctorKyc does,
     * with the view model and params given at construction.
     */
    override suspend fun invoke() = uploadDoctorKyc(viewModel, params)
}
