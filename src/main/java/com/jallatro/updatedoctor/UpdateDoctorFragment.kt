/*
 * Builds the doctor profile edit screen. setupViews fills each form field from a lazily obtained
 * profile and wires the click handlers. It adds dropdown item listeners and text watchers, then
 * starts three coroutines that pass the view model's loading state, one-off events and the update
 * use case's I/O errors back to this fragment. The dropdown fields keep the shown name as text and
 * the matching id in the view's tag. All three coroutines run in the view lifecycle scope, so they
 * are cancelled when the fragment's view is destroyed.
 */
package com.jallatro.updatedoctor

import android.widget.AutoCompleteTextView
import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.jallatro.entity.doctor.DoctorProfileApiEntity
import app.updatedoctor.ui.DeleteCollectionHistoryContinuation
import com.google.gson.Gson
import app.constants.AppConstants
import app.profile.ProfileEditBinding
import app.userlocation.map.loadImage as loadFrom
import app.input.TextInputWatcher
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners.FragmentItemClickListener
import app.ui.state.Holder
import app.updatedoctor.ui.ErrorCoroutine
import android.content.Intent
import app.updatedoctor.ui.UpdateDoctorFragmentLambda as OwnerLambda
import app.updatedoctor.ui.UpdateDoctorFragmentArgs as UpdateDoctorArgs
import app.updatedoctor.ui.UpdateDoctorClickLambda
import app.updatedoctor.ui.UpdateDoctorFragmentBase
import app.updatedoctor.ui.UpdateDoctorLaunchJob
import app.updatedoctor.ui.observeUpdateDoctor
import dropdown.createAdapter
import app.ui.lifecycle.onClick
import app.util.getFormattedDate

class UpdateDoctorFragment : UpdateDoctorFragmentBase<ProfileEditBinding>() {

    private val args by navArgs<UpdateDoctorArgs>()
    /**
     * This holds the NavArgsLazy delegate object itself rather than the parsed arguments, so
     * callers must read its value to get them.
     */
    internal val sharedViewModelDelegate = navArgs<UpdateDoctorArgs>()
    val viewModel by viewModels<UpdateDoctorViewModel>()
    /**
     * The profile is fetched on first access, which is the first prefill line in setupViews, and
     * is cached after that. The cast throws ClassCastException if the helper returns any other
     * type.
     */
    val doctorProfile by lazy { OwnerLambda(this, 2)() as DoctorProfileApiEntity }
    /**
     * setupViews assigns this, so reading errorView or errorHandler before setupViews has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var errorView: Holder
    val errorHandler get() = errorView

    @Inject
    lateinit var gson: Gson
    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called while the fragment is being created, before it reaches the started state. viewer
     * is the only caller that launches it here.
     */
    internal val activityResultLauncher = registerForActivityResult(f0_2(3), DeleteCollectionHistoryContinuation(this, 16))

    override fun setupViews() {
        with(binding) {
            // The error holder pairs the error layout with the scroll view holding the form.
            errorView = Holder(errorUi, scrollView)
            footerBinding.boldValue.text = getString(R.string.update_your_profile)
            footerBinding.toolbarBackIv.onClick(OwnerLambda(this@UpdateDoctorFragment, 1))
            submitBtn.onClick(UpdateDoctorClickLambda(this@UpdateDoctorFragment, this, 0))
            profileIvEdit.onClick(OwnerLambda(this@UpdateDoctorFragment, 0))
            dobAtv.onClick(UpdateDoctorClickLambda(this@UpdateDoctorFragment, this, 1))

            // Prefill the form with the current profile
            profileImageIv.loadFrom(doctorProfile.personInfo.photo)
            nameEt.setText(doctorProfile.doctorName)
            emailInput.setText(doctorProfile.doctorNameBn)
            degreeEt.setText(doctorProfile.degree)
            specialityAtv.apply {
                setText(doctorProfile.elementInfo.elementName)
                // The tag carries the element id next to the visible name, so the id is at hand
                // when the form is read back.
                tag = doctorProfile.elementInfo.elementId
            }
            gradeAtv.apply {
                setText(doctorProfile.doctorSpeciality.elementName)
                tag = doctorProfile.doctorSpeciality.elementId
            }
            notesInput.setText(doctorProfile.personInfo.email)
            addressInput.setText(doctorProfile.personInfo.phone)
            bloodGroupAtv.apply {
                setText(doctorProfile.personInfo.bloodGroup.elementName)
                tag = doctorProfile.personInfo.bloodGroup.elementId
            }
            // The stored sex value is matched against each option's shortForm and the matching
            // gender label is shown. If nothing matches, find returns null and the field is set to
            // empty text.
            genderAtv.setText(AppConstants.genderOptions.find { it.shortForm == doctorProfile.personInfo.sex }?.gender)
            // The stored date string is reformatted from the yyyy-MM-dd pattern to the dd MMM yyyy
            // pattern for display.
            dobAtv.setText(doctorProfile.personInfo.dob.getFormattedDate("yyyy-MM-dd", "dd MMM yyyy"))
            addressEt.setText(doctorProfile.personInfo.address)
            districtAtv.apply {
                setText(doctorProfile.personInfo.districtInfo.districtName)
                tag = doctorProfile.personInfo.districtInfo.districtId
            }
            subDistrictAtv.apply {
                setText(doctorProfile.personInfo.subDistrictInfo.subDistrictName)
                tag = doctorProfile.personInfo.subDistrictInfo.subDistrictId
            }
            phoneInput.setText(doctorProfile.bmdcNumber)

            val loadingState = viewModel.loadingState
            val loadingOwner = viewLifecycleOwner
            // Loading state changes go to observeUpdateDoctor together with this fragment.
            loadingOwner.lifecycleScope.launch { observeUpdateDoctor(loadingOwner, loadingState, this@UpdateDoctorFragment) }
            val events = viewModel.events
            val eventsOwner = viewLifecycleOwner
            // One-off events from the view model's shared flow are handled by a job started with
            // this fragment.
            eventsOwner.lifecycleScope.launch { UpdateDoctorLaunchJob(eventsOwner, events, this@UpdateDoctorFragment).start() }

            genderAtv.setAdapter(createAdapter(requireContext(), AppConstants.genderOptions))
            // The same kind of watcher, with the same arguments apart from the field, is attached
            // to the address, name and degree fields.
            addressEt.addTextChangedListener(TextInputWatcher(18, addressEt, this@UpdateDoctorFragment))
            nameEt.addTextChangedListener(TextInputWatcher(18, nameEt, this@UpdateDoctorFragment))
            degreeEt.addTextChangedListener(TextInputWatcher(18, degreeEt, this@UpdateDoctorFragment))
            // Each dropdown, including gender, gets an item click listener through setupDropdown.
            specialityAtv.setupDropdown()
            gradeAtv.setupDropdown()
            districtAtv.setupDropdown()
            subDistrictAtv.setupDropdown()
            bloodGroupAtv.setupDropdown()
            genderAtv.setupDropdown()

            val ioErrors = viewModel.updateDoctorApiUseCase.ioError
            val errorOwner = viewLifecycleOwner
            // The third coroutine is handed the update use case's ioError, reached through the
            // view model.
            errorOwner.lifecycleScope.launch(block = ErrorCoroutine(errorOwner, ioErrors, this@UpdateDoctorFragment))
        }
    }

    /** The picked image's Intent goes to the picker launcher (UpdateDoctorFragmentLambda 0). */
    fun viewer(intent: Intent) = activityResultLauncher.launch(intent)
    /**
     * Both accessors return the same binding from the base class.
     */
    fun bindingOf() = binding
    fun requireBinding() = binding

    override fun createBinding(): ProfileEditBinding {
        return ProfileEditBinding.inflate(layoutInflater)
    }

    /**
     * Because this extension is declared inside the fragment, it has two receivers: the dropdown
     * as this and the fragment as this@UpdateDoctorFragment. Both are passed to the listener.
     */
    fun AutoCompleteTextView.setupDropdown() {
        setOnItemClickListener(FragmentItemClickListener(8, this, this@UpdateDoctorFragment))
    }
}
