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

class PersonalInformationEditFragment : PersonalInfoHiltFragment<FragmentPersonalInformationEditBinding>()  {

    @Inject
    lateinit var gson: Gson

    private val viewModel: PersonalInformationEditViewModel by viewModels()

    val viewModelDelegate = navArgs<PersonalInformationEditFragmentArgs>()
    private val args: PersonalInformationEditFragmentArgs by viewModelDelegate

    /**
     * Parsed from the JSON string passed as a navigation argument, only on first access. It must
     * not be read before Hilt has injected gson.
     */
    private val personalInfo: PersonalInformationApiEntity by lazy {
        PersonalInformationEditAction(this, 1)() as PersonalInformationApiEntity
    }

    override fun bindView() {
        with(binding) {
            // The record arrives with the navigation arguments, so there is no loading step: the
            // error view is hidden and the content is shown right away.
            errorUi.root.visibility = View.GONE

            contentScroll.visibility = View.VISIBLE

            with(toolbar){
                boldValue.text = getString(R.string.personal_information)
                toolbarBackIv.onClick {
                    findNavController().navigateUp()
                }
            }

            personalDetails.apply {
                // The format resource takes first, middle and last name in that order.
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

            dateOfBirth.setText(personalInfo.dateOfBirth)
            gender.setText(personalInfo.gender)
            fatherName.setText(personalInfo.fatherName)
            mothersOccupation.setText(personalInfo.mothersOccupation)
            nationalId.setText(personalInfo.nationalId)
        }
    }

    override fun inflateBinding(): FragmentPersonalInformationEditBinding =
        FragmentPersonalInformationEditBinding.inflate(layoutInflater)

}
