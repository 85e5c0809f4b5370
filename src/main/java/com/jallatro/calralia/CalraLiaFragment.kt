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
import app.scheduling.removeBrackets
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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalraLiaFragment :
    HiltCalraLiaFragment<UpdateChamberBinding>() {
    private val viewModel: CalraLiaViewModel by viewModels()
    private val args: CalraLiaFragmentArgs by navArgs()

    // The chamber arrives as JSON in the navigation arguments
    val chamber: DoctorChamber by lazy { gson.fromJson(args.chamber, DoctorChamber::class.java) }

    private lateinit var stateHelper: Holder

    /**
     * Hilt injects gson while the fragment attaches, and chamber is lazy so the JSON is parsed
     * only on first use, after that injection.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * The launcher is registered as a property so it exists before the fragment is created. A null
     * uri means the picker was closed without a choice, and the current image is kept.
     */
    private val imagePickerLauncher = registerForActivityResult(f0_2(3)) { uri ->
        if (uri != null) {
            binding.chamberImageIv.isVisible = true
            binding.chamberImageIv.loadImage(uri.toString())
        }
    }

    override fun initViews() {
        with(binding) {
            stateHelper = Holder(errorUi, layout)
            footer.apply {
                boldValue.text = getString(R.string.update_chamber)
                toolbarBackIv.setSafeOnClickListener {
                    // Back removes this fragment through the parent manager instead of popping the
                    // back stack.
                    parentFragmentManager.commit {
                        remove(this@CalraLiaFragment)
                    }
                }
            }
            // An empty image path hides the view, but loadImage is still called with it.
            chamberImageIv.isVisible = chamber.chamberImage.isNotEmpty()
            chamberImageIv.loadImage(chamber.chamberImage)

            layout1.salesAreaAtv.apply {
                setText(chamber.salesAreaInfo.areaName)
                // The tag holds the id and the text holds the display name. The selection
                // listeners below update both, so they stay in step.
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
                val schedules = chamber.evsaVan.map {
                    getString(
                        R.string.schedule,
                        it.day,
                        it.startTime,
                        it.endTime
                    )
                }
                // List.toString gives "[a, b]", and removeBrackets is applied to that; two
                // schedules render as one comma-separated line.
                scheduleEt.setText(schedules.toString().removeBrackets())
                brandPriorityEt.setText(chamber.brandPriority)
            }
            avgDailyVisitEt.setText(chamber.avgDailyVisit)
            visitFrequencyEt.setText(chamber.visitFrequency)
            // Marks the chamber's existing days as checked in the default schedule list
            val removedEvsaVan = chamber.evsaVan.map { evsaVan ->
                viewModel.defaultSchedules.firstOrNull { it.day == evsaVan.day }?.apply {
                    // apply changes the view model's own entry, so the schedule sheet, which is
                    // handed defaultSchedules, opens with these days checked. A day not spelled
                    // like the Sun to Sat entries matches nothing and maps to null.
                    startTime = evsaVan.startTime
                    endTime = evsaVan.endTime
                    day = evsaVan.day
                    checked = true
                }
            }
            calraLiaBtn.setSafeOnClickListener {
                viewModel.calraLia(chamber.chamberId)
            }
            chooseImageBtn.setSafeOnClickListener {
                imagePickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }

            layout2.brandPriorityEt.setSafeOnClickListener {
                pickBottomSheet {
                    type = BottomSheetType.BRAND
                    listener = { items ->
                        layout2.brandPriorityEt.setText(items.toString().removeBrackets())
                    }
                }
            }

            layout2.scheduleEt.setSafeOnClickListener {
                pickBottomSheet {
                    type = BottomSheetType.SCHEDULE
                    selectedItems = viewModel.defaultSchedules
                    listener = { items ->
                        layout2.scheduleEt.setText(items.toString().removeBrackets())
                    }
                }
            }
            val uiEvents = viewModel.eventFlow.filterNotNull()
            val eventsOwner = viewLifecycleOwner
            // viewLifecycleOwner ends collection with the view, and repeatOnLifecycle pauses it
            // below STARTED and resumes it on return.
            eventsOwner.lifecycleScope.launch {
                eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiEvents.collect { event ->
                        when (event) {
                            is UiState.Error -> {
                                // view can be null once the view is gone, and the safe call then
                                // skips the snackbar.
                                view?.snack(event.message, isError = true)
                            }

                            is UiState.Success -> {
                                // A successful update closes the screen the same way the back
                                // button does.
                                parentFragmentManager.commit {
                                    remove(this@CalraLiaFragment)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }

        with(binding.layout1) {
            chamberTypeAtv.setOnItemClickListener { parent, view, position, id ->
                val item = parent.adapter.getItem(position) as BriefItem
                chamberTypeAtv.setText(item.element)
                chamberTypeAtv.tag = item.id
            }
        }

        with(binding.layout2) {
            districtAtv.setOnItemClickListener { parent, view, position, id ->
                val item = parent.adapter.getItem(position) as BriefItem
                districtAtv.setText(item.element)
                districtAtv.tag = item.id
            }
            subDistrictAtv.setOnItemClickListener { parent, view, position, id ->
                val item = parent.adapter.getItem(position) as BriefItem
                subDistrictAtv.setText(item.element)
                subDistrictAtv.tag = item.id
            }
        }

        // ioError states drive the Holder overlay, which shows on loading, hides on success and
        // shows the error view on failure.
        val ioErrors = viewModel.calraLiaUseCase.ioError.filterNotNull()
        val errorsOwner = viewLifecycleOwner
        errorsOwner.lifecycleScope.launch {
            errorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ioErrors.collect { state ->
                    stateHelper.onStateChange(state, onLoading = { show() }, onSuccess = { hide() },
                        onErr = { err, isHttpError, code ->
                            stateHelper.onError(
                                err,
                                isHttpError
                            )
                        }, onLifeCycle = { stateHelper.onLifeCycle(state) })
                }
            }
        }
    }


    override fun createBinding(): ViewBinding {
        return UpdateChamberBinding.inflate(layoutInflater)
    }
}
