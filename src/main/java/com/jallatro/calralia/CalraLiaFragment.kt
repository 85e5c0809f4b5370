/*
 * Fills an update-chamber form from a DoctorChamber taken from the navigation arguments, then
 * hands clicks, dropdown picks and image results to separate listener objects that receive this
 * fragment. initViews must run before errorHandler is read, since it creates the Holder, and it
 * also marks the chamber's days in the view model's shared default schedule list. Events from the
 * view model's channel and input errors from the update use case are collected in the view
 * lifecycle's scope, so both are cancelled when the view is destroyed.
 */
package com.jallatro.calralia

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.scheduling.stripBrackets as removeBrackets
import app.calralia.*
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.state.Holder
import app.calralia.HiltCalraLiaFragment
import app.calralia.CalraLiaFragmentArgs
import app.userlocation.map.loadImage
import com.google.gson.Gson
import com.jallatro.entity.doctor.DoctorChamber
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpdateChamberBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import app.listeners.FragmentItemClickListener
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalraLiaFragment :
    HiltCalraLiaFragment<UpdateChamberBinding>() {
    val viewModel: CalraLiaViewModel by viewModels()
    private val args: CalraLiaFragmentArgs by navArgs()
    /**
     * Returns the navigation arguments object unchanged.
     */
    val calraLiaUiState get() = args

    // The chamber arrives as Base64 JSON in the navigation arguments (CalraLiaLambda 1 decodes it)
    val chamber: DoctorChamber by lazy { CalraLiaLambda(this, 1)() as DoctorChamber }
    val doctorChamber get() = chamber

    /**
     * Assigned only in initViews; reading it, or errorHandler, before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateHelper: Holder
    val errorHandler get() = stateHelper

    @Inject
    lateinit var gson: Gson

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the result is handled in the fragment's lifecycleScope
     * rather than the view's, so the work can outlive the view.
     */
    val imagePickerLauncher = registerForActivityResult(f0_2(3)) { result ->
        lifecycleScope.launch { loadChamberImage(result, this@CalraLiaFragment) }
    }

    override fun initViews() {
        with(binding) {
            stateHelper = Holder(errorUi, layout)
            footer.apply {
                boldValue.text = getString(R.string.update_chamber)
                toolbarBackIv.setSafeOnClickListener(CalraLiaLambda(this@CalraLiaFragment, 0))
            }
            // An empty image path hides the view, though loadImage is still called with that path.
            chamberImageIv.isVisible = chamber.chamberImage.isNotEmpty()
            chamberImageIv.loadImage(chamber.chamberImage)

            layout1.salesAreaAtv.apply {
                setText(chamber.salesAreaInfo.areaName)
                // The tag keeps the sales-area id beside the shown name; the chamber type,
                // district and sub-district fields below follow the same name-plus-tag pattern.
                tag = chamber.salesAreaInfo.id
            }
            layout1.chamberTypeAtv.apply {
                val chamberType = chamber.chamberType.elementName
                setText(chamberType)
                tag = chamber.chamberType.elementId
            }
            layout1.chamberNameEt.setText(chamber.chamberName)
            layout1.chamberAddressEt.setText(chamber.chamberAddress)
            layout1.assistantNameEt.setText(chamber.assistantName)
            layout1.assistantPhoneEt.setText(chamber.assistantPhone)
            layout1.roomNoEt.setText(chamber.roomNo)

            layout2.apply {
                districtAtv.setText(chamber.districtInfo.districtName)
                districtAtv.tag = chamber.districtInfo.districtId

                subDistrictAtv.setText(chamber.subDistrict.subDistrictName)
                subDistrictAtv.tag = chamber.subDistrict.subDistrictId
                // Each slot becomes one string from R.string.schedule with day, start time and end
                // time as format arguments, in the chamber's own order.
                val schedules = chamber.evsaVan.map {
                    getString(
                        R.string.schedule,
                        it.day,
                        it.startTime,
                        it.endTime
                    )
                }
                // List.toString gives the entries comma-separated inside square brackets, for
                // example "[A, B]" for two entries, and removeBrackets is applied to that text.
                scheduleEt.setText(schedules.toString().removeBrackets())
                brandPriorityEt.setText(chamber.brandPriority)
            }
            avgDailyVisitEt.setText(chamber.avgDailyVisit)
            visitFrequencyEt.setText(chamber.visitFrequency)
            // Marks the chamber's existing days as checked in the default schedule list
            val removedEvsaVan = chamber.evsaVan.map { evsaVan ->
                viewModel.defaultSchedules.firstOrNull { it.day == evsaVan.day }?.apply {
                    startTime = evsaVan.startTime
                    endTime = evsaVan.endTime
                    day = evsaVan.day
                    isChecked = true
                }
            }
            calraLiaBtn.setSafeOnClickListener(CalraLiaLambda(this@CalraLiaFragment, 2))
            chooseImageBtn.setSafeOnClickListener(CalraLiaLambda(this@CalraLiaFragment, 3))
            // The brand sheet opens with the brand list (loaded once, then kept in pendingItems).
            layout2.brandPriorityEt.setSafeOnClickListener(CalraLiaLambda(this@CalraLiaFragment, 4))
            layout2.scheduleEt.setSafeOnClickListener(CalraLiaLambda(this@CalraLiaFragment, 5))
            // All three dropdowns use listener kind 3, each given the view it belongs to.
            layout1.chamberTypeAtv.setOnItemClickListener(FragmentItemClickListener(3, layout1.chamberTypeAtv, this@CalraLiaFragment))
            layout2.districtAtv.setOnItemClickListener(FragmentItemClickListener(3, layout2.districtAtv, this@CalraLiaFragment))
            layout2.subDistrictAtv.setOnItemClickListener(FragmentItemClickListener(3, layout2.subDistrictAtv, this@CalraLiaFragment))
            // Captured once so the launch and launchUiEvents share the same view lifecycle owner.
            val eventsOwner = viewLifecycleOwner
            eventsOwner.lifecycleScope.launch {
                // receiveAsFlow hands each channel element to only one collector, so an event read
                // here is not seen by any other collector.
                launchUiEvents(eventsOwner, viewModel.eventFlow.receiveAsFlow(), this@CalraLiaFragment)
            }
        }

        // Input errors of the update are shown on the form (CalraLiaStateCollector kind 1).
        val errorsOwner = viewLifecycleOwner
        errorsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again with a
            // fresh collect when it returns to STARTED.
            errorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.calraLiaUseCase.ioError.collect(CalraLiaStateCollector(this@CalraLiaFragment, 1))
            }
        }
    }


    override fun createBinding(): UpdateChamberBinding {
        return UpdateChamberBinding.inflate(layoutInflater)
    }
}
