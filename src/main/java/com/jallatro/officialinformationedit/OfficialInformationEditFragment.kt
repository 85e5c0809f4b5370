/*
 * Edits an employee's official information. The form starts empty, and the save button packs its
 * fields into the edit use case's Params for the view model. Two collections run while the view is
 * started: the use case's ioError marks invalid fields or shows toasts, and the view model's
 * updateState channel brings back the save's result. A success sets AppConstants.isInitialized,
 * shows the server's message and leaves the screen.
 */
package com.jallatro.officialinformationedit

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dralalor.HiltBaseFragment
import app.dralalor.OfficialInformationEditFragmentArgs
import app.dralalor.DralaLorParser
import app.ui.lifecycle.onClick
import app.ui.lifecycle.ViewUtils
import app.constants.AppConstants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.UpdateUserIoResult
import com.jallatro.entity.hrm.OfficialInformationApiEntity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.officialbindings.FragmentOfficialInformationEditBinding

@AndroidEntryPoint
class OfficialInformationEditFragment : HiltBaseFragment<FragmentOfficialInformationEditBinding>() {


    val args by navArgs<OfficialInformationEditFragmentArgs>()
    private val viewModel: OfficialInformationEditViewModel by viewModels()

    @Inject lateinit var gson: Gson

    /**
     * Evaluated on the first save tap, not at creation; the as cast throws if the parser returns
     * anything other than an OfficialInformationApiEntity.
     */
    private val officialInformation by lazy { DralaLorParser(this, 1)() as OfficialInformationApiEntity }


    override fun view() {

        // From the start the error panel is hidden and the form shown, and nothing in this file
        // switches them back.
        binding.errorUi.root.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.footer.let {
            it.boldValue.setText(getString(R.string.official_information))
            it.toolbarBackIv.onClick { findNavController().navigateUp() }
        }

        with(binding) {
            // The official record holds none of the form's values, so the form starts empty; the
            // change is for the record's employee. The gender is sent as its option's code.
            saveBtn.onClick {
                // Params takes its arguments by position, so their order must match its
                // constructor. If the gender field's text equals no option's gender, the code
                // comes out null and orEmpty sends an empty string instead.
                viewModel.save(
                    EditOfficialInformationApiUseCase.Params(
                        officialInformation.uidEmployeeNo,
                        ViewUtils.textOf(fullName),
                        ViewUtils.textOf(dateOfBirth),
                        AppConstants.genderOptions.firstOrNull { it.gender == ViewUtils.textOf(gender) }?.code?.toString().orEmpty(),
                        ViewUtils.textOf(contactNumber),
                        ViewUtils.textOf(email),
                        ViewUtils.textOf(nationalId),
                        ViewUtils.textOf(address)
                    )
                )
            }
        }

        with(binding) {
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The use case's input errors, with the messages of the profile form.
                    launch {
                        // Collected in its own child launch so it runs beside the updateState
                        // collection below; a plain collect here would suspend for good, and that
                        // collection would never start.
                        viewModel.editOfficialInformationApiUseCase.ioError.collect {
                            when (it) {
                                UpdateUserIoResult.InvalidFullName -> fullName.error = getString(R.string.invalid_full_name_message)
                                UpdateUserIoResult.InvalidContactNumber -> contactNumber.error = getString(R.string.invalid_contact_number_message)
                                UpdateUserIoResult.InvalidUserAddress -> address.error = getString(R.string.invalid_address_message)
                                // Date of birth and gender get a toast rather than a field error.
                                UpdateUserIoResult.InvalidDOB -> showToast(getString(R.string.select_date_of_birth_message))
                                UpdateUserIoResult.InvalidGender -> showToast(getString(R.string.select_gender_message))
                            }
                        }
                    }
                    // Unlike consumeAsFlow, receiveAsFlow can be collected again each time
                    // repeatOnLifecycle restarts. updateState is a rendezvous channel, so the view
                    // model's send waits while the view is stopped until this collector resumes,
                    // and each result is taken once.
                    viewModel.updateState.receiveAsFlow().collect { result ->
                        when (result) {
                            is ApiResult.Success -> {
                                AppConstants.isInitialized = true
                                showToast(result.data.message)
                                findNavController().navigateUp()
                            }
                            is ApiResult.Error -> showToast(result.message)
                            is ApiResult.Loading -> Unit
                        }
                    }
                }
            }
        }

    }

    override fun createBinding(): FragmentOfficialInformationEditBinding =
        FragmentOfficialInformationEditBinding.inflate(layoutInflater)


}
