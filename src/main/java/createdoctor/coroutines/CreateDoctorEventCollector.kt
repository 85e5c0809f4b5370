/*
 * Applies flow items to CreateDoctorFragment, reading each item as the type picked by kind at
 * construction. Kind 0 reads items as CreateDoctorUiEvent values that show toasts, toggle content,
 * finish a save or fill dropdown adapters. Kind 1 reads them as CreateDoctorIoResult validation
 * failures, and any other kind reads them as LoadingState. Nothing checks the flow's items against
 * kind, so an item of the wrong type throws ClassCastException out of emit, and that ends the
 * collect call.
 */
package createdoctor.coroutines

import app.constants.AppConstants
import app.util2.AppUtils
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.createdoctor.R
import com.jallatro.domain.base.CreateDoctorIoResult
import dropdown.createAdapter

class CreateDoctorEventCollector(
    private val fragment: CreateDoctorFragment,
    private val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(o: Any?) {

        when (kind) {
            0 -> {
                // This cast has no null check, so a null item throws here instead of being
                // skipped; only the subtypes listed below are handled.
                when (val event = o as CreateDoctorUiEvent) {
                    is ShowToast -> {
                        fragment.showToast(event.message)
                    }

                    is LoadingEvent -> {
                        // LoadingEvent drives showContent, while LoadingState in the default kind
                        // drives showLoading, so the two paths reach different errorHandler
                        // methods.
                        fragment.errorHandler.showContent(event.loading)
                    }

                    is ShowSavedMessageEvent -> {
                        // The flag is set on the shared AppConstants object before navigating, so
                        // it stays set after this fragment is left.
                        AppConstants.isInitialized = true
                        fragment.showToast(fragment.getString(R.string.doctorSaveSuccess))
                        AppUtils.findNavController(fragment).navigateUp()
                    }

                    is SetUpDoctorSpecialityTextAdapter -> {
                        // Each adapter event rebuilds one dropdown's adapter from its list, so new
                        // choices replace the old ones. Speciality goes to categoryDropdown, grade
                        // type to roleDropdown, cityList to stateDropdown, bloodGroup to
                        // countryDropdown and items to unitDropdown.
                        fragment.requireBinding().categoryDropdown.setAdapter(
                            createAdapter(fragment.requireContext(), event.fetchDoctorSpecialityType)
                        )
                    }

                    is SetUpDoctorTypeTextAdapter -> {
                        fragment.requireBinding().roleDropdown.setAdapter(
                            createAdapter(fragment.requireContext(), event.fetchDoctorGradeType)
                        )
                    }

                    is SetUpDistrictTextAdapter -> {
                        fragment.requireBinding().stateDropdown.setAdapter(
                            createAdapter(fragment.requireContext(), event.cityList)
                        )
                    }

                    is SetUpBloodGroupTextAdapter -> {
                        fragment.requireBinding().countryDropdown.setAdapter(
                            createAdapter(fragment.requireContext(), event.bloodGroup)
                        )
                    }

                    is SetZenvoTecTextAdapter -> {
                        fragment.requireBinding().unitDropdown.setAdapter(
                            createAdapter(fragment.requireContext(), event.items)
                        )
                    }
                }
            }

            1 -> {
                // A failure tied to a field sets that layout's error text and moves focus to it;
                // for example, InvalidAddress marks firstNameLayout. A failure with no field shows
                // a toast instead. These branches read fragment.binding directly, unlike the
                // kind-0 branches, which use requireBinding().
                when (o as CreateDoctorIoResult) {
                    CreateDoctorIoResult.InvalidAddress -> {
                        fragment.binding.firstNameLayout.error =
                            fragment.getString(R.string.validAddress)
                        fragment.binding.firstNameLayout.requestFocus()
                    }

                    CreateDoctorIoResult.InvalidDegree -> {
                        fragment.binding.phoneLayout.error =
                            fragment.getString(R.string.validDegree)
                        fragment.binding.phoneLayout.requestFocus()
                    }

                    CreateDoctorIoResult.InvalidDistrict -> {
                        fragment.showToast(fragment.getString(R.string.validDistrict))

                    }

                    CreateDoctorIoResult.InvalidDocName -> {
                        fragment.binding.notesLayout.error = fragment.getString(R.string.validDocName)
                        fragment.binding.notesLayout.requestFocus()
                    }

                    CreateDoctorIoResult.InvalidGender -> {
                        fragment.showToast(fragment.getString(R.string.validGender))

                    }

                    CreateDoctorIoResult.InvalidGrade -> {
                        fragment.showToast(fragment.getString(R.string.validGrade))

                    }

                    CreateDoctorIoResult.InvalidSpeciality -> {
                        fragment.showToast(fragment.getString(R.string.validSpeciality))

                    }

                    CreateDoctorIoResult.InvalidSubDistrict -> {
                        fragment.showToast(fragment.getString(R.string.validSubDistrict))

                    }
                    CreateDoctorIoResult.InvalidSalesArea -> {
                        fragment.showToast(fragment.getString(R.string.validSalesArea))

                    }
                }
            }

            else -> {
                // The nullable cast lets null through only to reach the explicit throw, so a null
                // item stops collection with NoWhenBranchMatchedException rather than
                // ClassCastException.
                when (val event = o as LoadingState?) {
                    null -> {
                        throw NoWhenBranchMatchedException()
                    }

                    else -> {
                        fragment.errorHandler.showLoading(event.loading)
                    }
                }
            }
        }

    }


}
