/*
 * Shows an employee's personal information in an editable form and sends the edited values to be
 * saved. bindView fills the fields from a record that is built lazily on first access, then wires
 * the back and save buttons. Save reads the fields as they are at click time into the use case's
 * Params and passes them to the view model. While the view is started, the fragment collects two
 * streams: the view model's save results, which toast and may leave the page, and the use case's
 * input errors, which mark a field or toast.
 */
package com.jallatro.personalinformationedit

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.hrm.PersonalInformationApiEntity
import javax.inject.Inject
import app.fragment.personalinfo.PersonalInfoHiltFragment
import app.fragment.personalinfo.PersonalInformationEditFragmentArgs
import app.fragment.personalinfo.PersonalInformationEditAction
import personalinfobinding.FragmentPersonalInformationEditBinding
import app.ui.lifecycle.onClick
import app.ui.lifecycle.ViewUtils
import app.constants.AppConstants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.UpdateUserIoResult
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PersonalInformationEditFragment : PersonalInfoHiltFragment<FragmentPersonalInformationEditBinding>()  {

    @Inject
    lateinit var gson: Gson

    /**
     * Scoped to this fragment, so the view model and its channel outlive configuration changes but
     * not the fragment.
     */
    private val viewModel: PersonalInformationEditViewModel by viewModels()

    val viewModelDelegate = navArgs<PersonalInformationEditFragmentArgs>()
    private val args: PersonalInformationEditFragmentArgs by viewModelDelegate

    private val personalInfo: PersonalInformationApiEntity by lazy {
        // The `as` cast throws if the action's result is null or not a
        // PersonalInformationApiEntity, so the first read of personalInfo fails rather than
        // yielding an empty form.
        PersonalInformationEditAction(this, 1)() as PersonalInformationApiEntity
    }

    override fun bindView() {
        with(binding) {
            // The form is filled from the record already in hand, so the error layout is hidden
            // and the content shown at once.
            errorUi.root.visibility = View.GONE

            contentScroll.visibility = View.VISIBLE

            with(toolbar){
                boldValue.text = getString(R.string.personal_information)
                toolbarBackIv.onClick {
                    findNavController().navigateUp()
                }
            }

            personalDetails.apply {
                // The full_name resource combines the first, middle and last names into the single
                // name field that save sends back.
                fullName.setText(
                    getString(
                        R.string.full_name,
                        personalInfo.firstName,
                        personalInfo.middleName,
                        personalInfo.lastName
                    )
                )
                email.setText(personalInfo.email)
            }

            // Contact number and address are not set from the record, so they are sent as whatever
            // the user types.
            dateOfBirth.setText(personalInfo.dateOfBirth)
            gender.setText(personalInfo.gender)
            fatherName.setText(personalInfo.fatherName)
            mothersOccupation.setText(personalInfo.mothersOccupation)
            nationalId.setText(personalInfo.nationalId)

            // The gender is sent as its option's code; a gender that matches no option is sent
            // empty, and the use case refuses it.
            saveBtn.onClick {
                // Params are positional: employee number, full name, birth date, gender code,
                // contact number, email, national ID, then address.
                viewModel.save(
                    EditPersonalInformationApiUseCase.Params(
                        personalInfo.uidEmployeeNo,
                        ViewUtils.textOf(personalDetails.fullName),
                        ViewUtils.textOf(dateOfBirth),
                        AppConstants.genderOptions.firstOrNull { it.gender == ViewUtils.textOf(gender) }?.code?.toString().orEmpty(),
                        ViewUtils.textOf(contactNumber),
                        ViewUtils.textOf(personalDetails.email),
                        ViewUtils.textOf(nationalId),
                        ViewUtils.textOf(address)
                    )
                )
            }
        }

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on start; because the channel is
            // unbuffered, a save result waits in the view model until it is collected.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This is a child launch because collecting updateState below never returns, so a
                // second collect on the same coroutine would never start.
                launch { viewModel.editPersonalInformationApiUseCase.ioError.collect(::showInputError) }
                viewModel.updateState.receiveAsFlow().collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The personal information page fetches the record again when it shows.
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

    /** The use case's input errors, with the messages of the profile form (UpdateUserEffectCollector). */
    private fun showInputError(error: UpdateUserIoResult) {
        when (error) {
            // Name, contact number and address errors appear on their own fields, while date of
            // birth and gender errors appear as toasts.
            UpdateUserIoResult.InvalidFullName -> binding.personalDetails.fullName.error = getString(R.string.invalid_full_name_message)
            UpdateUserIoResult.InvalidContactNumber -> binding.contactNumber.error = getString(R.string.invalid_contact_number_message)
            UpdateUserIoResult.InvalidUserAddress -> binding.address.error = getString(R.string.invalid_address_message)
            UpdateUserIoResult.InvalidDOB -> showToast(getString(R.string.select_date_of_birth_message))
            UpdateUserIoResult.InvalidGender -> showToast(getString(R.string.select_gender_message))
        }
    }

    override fun inflateBinding(): FragmentPersonalInformationEditBinding =
        FragmentPersonalInformationEditBinding.inflate(layoutInflater)

}
