/*
 * Shows the stored user's personal profile in a card and keeps it in step with
 * PersonalInformationViewModel. setupView wires the edit action and fills the views once from
 * whatever the view model already holds. It then collects the view model's events while the view
 * is at least STARTED and refills the views on each one. When AppConstants.isInitialized it also
 * asks the view model to fetch again for the "userId" preference, on top of the fetch the view
 * model starts itself. bindProfileData always reads viewModel.personalInfo rather than the emitted
 * value, so that field must be set before an event is sent.
 */
package com.jallatro.personalinformation

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.constants.AppConstants
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import dagger.hilt.android.AndroidEntryPoint
import databinding.PersonalInformationFragmentBinding
import app.ui.state.Holder as ErrorStateHelper
import app.ui.lifecycle.setSafeOnClickListener
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import personalinfo.FetchPersonalInformation
import personalinfo.PersonalInfoHiltBase
import app.prefs.SharedPrefHelper
import app.sydanor.FragmentActionLambda
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PersonalInformationFragment :
    PersonalInfoHiltBase<PersonalInformationFragmentBinding>() {

    val viewModel by viewModels<PersonalInformationViewModel>()

    lateinit var errorStateHelper: ErrorStateHelper

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    @Inject
    lateinit var gson: Gson

    override fun createBinding() =
        PersonalInformationFragmentBinding.inflate(layoutInflater)

    override fun setupView() = binding.run {
        // Assigned here, so touching this lateinit field before setupView runs throws.
        errorStateHelper = ErrorStateHelper(
            errorUi,
            scrollView
        )
        editProfileNameIv.setSafeOnClickListener { FragmentActionLambda(this@PersonalInformationFragment, 17)() }
        // Binds at once from the view model's current personalInfo, which may still be null, so a
        // result fetched earlier shows without waiting for a new event.
        bindProfileData()

        // Re-bind the profile whenever the view model publishes a new result
        val events = viewModel.events.asSharedFlow()
        // Uses the view's lifecycle rather than the fragment's so collection ends with the view;
        // repeatOnLifecycle cancels it below STARTED and restarts it on the next start, and events
        // sent in between are not replayed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { bindProfileData() }
            }
        }

        // Only dispatches when AppConstants.isInitialized; the request carries the same "userId"
        // preference the view model used in its own init fetch.
        if (AppConstants.isInitialized) {
            viewModel.requestDispatcher(
                FetchPersonalInformation(
                    PersonalInformationApiUseCase.Params(
                        sharedPrefHelper.getPref(
                            "userId"
                        )
                    )
                )
            )
        }
    }

    fun bindProfileData() {
        with(viewModel.personalInfo) {
            binding.run {
                nameTv.text = getString(
                    R.string.personal_name,
                    this@with?.firstName,
                    this@with?.middleName,
                    this@with?.lastName
                )
                profileCard.apply {
                    fullNameWithUid.text = getString(
                        R.string.personal_name_uid,
                        this@with?.firstName,
                        this@with?.middleName,
                        this@with?.lastName,
                        this@with?.uidEmployeeNo
                    )
                    email.text = this@with?.email
                    val date1: String? = this@with?.dateOfBirth
                    var dob: String? = null
                    // Reformats a value such as "05-Mar-1990" to "05 Mar 1990", and Locale.US
                    // keeps English month names parsing on any device locale. A null date leaves
                    // dob null, and an unparsable one shows as empty text.
                    if (date1 != null) {
                        val locale = Locale.US
                        val spf = SimpleDateFormat("dd-MMM-yyyy", locale)
                        dob = try {
                            val newDate = spf.parse(date1)
                            SimpleDateFormat("dd MMM yyyy", locale).format(newDate!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                    }
                    dateOfBirth.text = dob
                    age.text = this@with?.age
                    gender.text = this@with?.gender
                    bloodGroup.text = this@with?.bloodGroup
                    nationality.text = this@with?.nationality
                    religion.text = this@with?.religion

                    sect.text = this@with?.sect
                    fatherName.text = this@with?.fatherName
                    fathersOccupation.text = this@with?.fathersOccupation
                    occupationLabel.text = getString(R.string.mothers_occupation)
                    mothersOccupation.text = this@with?.mothersOccupation
                    birthCertificateNo.text = this@with?.birthCertificateNo
                    nationalId.text = this@with?.nationalId
                    passportNo.text = this@with?.passportNo
                    // Passport dates are shown exactly as received, without the reformatting
                    // applied to the birth date.
                    passportIssueDate.text = this@with?.passportIssueDate
                    passportExpiryDate.text = this@with?.passportExpiryDate
                }
            }
        }
    }
}
