/*
 * Applies values from the profile view model's flows to the DoctorProfileFragment. With actionId 0
 * each value is cast to a ToastEffect: toasts, navigation and reloads. With any other id it is
 * cast to a DoctorProfileState, which drives the loading indicator, the error view and the full
 * screen contents. Some effects dispatch FetchDoctorProfileAction with the nav-args doctor id, and
 * a loaded state then rebuilds the header, the chamber list and the document section.
 * AppConstants.isInitialized is set true after a success or chamber close and false on each loaded
 * profile.
 */
package app.doctorprofile

import android.view.View
import androidx.navigation.fragment.findNavController
import app.doctorprofile.DoctorProfileBinding as ListScreenBinding
import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector
import com.jallatro.doctorprofile.DoctorProfileFragment

class ProfileStateCollector(
        private val fragment: DoctorProfileFragment,
        private val actionId: Int
) : FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        when (actionId) {
            0 -> {
                // A value of any other type throws here; effect subtypes not listed below are
                // ignored.
                val state = value as ToastEffect
                when (state) {
                    is ShowToastEffect -> fragment.showToast(state.message)

                    is SuccessToastMessage -> {
                        // The flag is set before navigating up, while this fragment is still
                        // current.
                        AppConstants.isInitialized = true
                        fragment.showToast(fragment.getString(R.string.doctor_created_successfully))
                        fragment.findNavController().navigateUp()
                    }

                    is CloseChamberMessage -> {
                        fragment.showToast(fragment.getString(R.string.chamber_closed_successfully))
                        AppConstants.isInitialized = true
                        // The profile is fetched again so the chamber list is rebuilt from fresh
                        // data after the close.
                        fragment.viewModel.dispatch(FetchDoctorProfileAction(fragment.navArgs.doctorId))
                    }

                    is ReloadSignal -> {
                        (fragment.binding as ListScreenBinding).itemSection.uploadKycTv.visibility =
                                View.GONE
                        // The upload prompt is hidden first because the loaded branch only ever
                        // makes it VISIBLE; without this it would stay shown after the reload.
                        fragment.viewModel.dispatch(FetchDoctorProfileAction(fragment.navArgs.doctorId))
                    }
                }
            }

            else -> {
                val state = value as DoctorProfileState
                when (state) {
                    is LoadingVisibility -> fragment.errorStateHelper.showLoading(state.loading)
                    is DoctorProfileApiErrorState -> {
                        // The error view gets the message and a FragmentEventDispatcher with id 0
                        // bound to this fragment.
                        fragment.errorStateHelper.showError(
                                state.message,
                                FragmentEventDispatcher(
                                        fragment,
                                        0
                                )
                        )
                    }

                    is DoctorProfileLoadedState -> {
                        AppConstants.isInitialized = false
                        val doctor = state.doctor
                        (fragment.binding as ListScreenBinding).apply {
                            doctor.personInfo.photo.loadCircular(doctorImageIv)
                            titleText.text = doctor.doctorName
                            statusText.text = doctor.personInfo.address
                            headerSection.apply {
                                rowLabel12.text = doctor.doctorName
                                rowLabel11.text = doctor.doctorNameBn
                                rowLabel6.text = doctor.degree
                                rowLabel13.text = doctor.elementInfo.elementName
                                rowLabel10.text = doctor.doctorSpeciality.elementName
                                rowLabel3.text = doctor.bmdcNumber
                                rowLabel4.text = doctor.personInfo.phone
                                rowLabel8.text = doctor.personInfo.email
                                // Only the exact codes M, F and O are mapped; any other value,
                                // including lowercase, leaves the field empty.
                                rowLabel9.text = when (doctor.personInfo.sex) {
                                    "M" -> fragment.getString(R.string.male)
                                    "F" -> fragment.getString(R.string.female)
                                    "O" -> fragment.getString(R.string.other)
                                    else -> ""
                                }
                                rowLabel5.text = doctor.personInfo.dob
                                rowLabel1.text = doctor.personInfo.address
                                rowLabel2.text = doctor.personInfo.bloodGroup.elementName
                                rowLabel7.text = doctor.personInfo.districtInfo.districtName
                                rowLabel14.text = doctor.personInfo.subDistrictInfo.subDistrictName
                            }

                            // A new adapter is made on every loaded state, with handler id 2, so
                            // tapping a chamber opens the chamber details sheet.
                            fragment.chamberAdapter = ChamberAdapter(
                                    ProfileActionHandler(
                                            fragment,
                                            2
                                    )
                            )
                            fragment.requireContext().setupWithDefaults(
                                    chamberRv,
                                    fragment.chamberAdapter
                            )
                            fragment.chamberAdapter.submitList(doctor.doctorChambers)
                            // After the new list is submitted, all rows counted by itemCount are
                            // marked changed so they rebind.
                            fragment.chamberAdapter.notifyItemRangeChanged(
                                    0,
                                    fragment.chamberAdapter.itemCount
                            )

                            // An empty document URL shows the upload prompt and message, otherwise
                            // the change option and the image. Views shown by the other branch are
                            // not hidden here.
                            if (doctor.docInfo.docUrl.isEmpty()) {
                                itemSection.uploadKycTv.visibility = View.VISIBLE
                                itemSection.kycMsgTv.visibility = View.VISIBLE
                            } else {
                                itemSection.changeKycTv.visibility = View.VISIBLE
                                itemSection.kycIv.visibility = View.VISIBLE
                                doctor.docInfo.docUrl.loadImage(itemSection.kycIv)
                            }

                        }

                    }
                }
            }
        }
    }
}
