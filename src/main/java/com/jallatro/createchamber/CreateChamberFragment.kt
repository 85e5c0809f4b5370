package com.jallatro.createchamber

import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.lifecycle.ViewUtils
import app.chamber.event.BaseHiltFragment
import app.chamber.event.CreateChamberAction
import app.chamber.event.CreateChamberFragmentArgs
import app.chamber.event.SalesAreaEvent
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.binding.screens.FormBinding
import app.ui.state.Holder
import app.ui.lifecycle.onClick

@AndroidEntryPoint
class CreateChamberFragment : BaseHiltFragment<FormBinding>() {

    override fun setupViews() {

        // Set before the event collector below starts, since Loading and Completed use this
        // lateinit holder.
        loadingHelper = Holder(
            binding.errorUi, binding.contentLayout
        )

        binding.panel.apply {
            boldValue.text = getString(2131952463)
            toolbarBackIv.onClick { activity?.onBackPressedDispatcher?.onBackPressed() }
        }

        binding.apply {
            chooseImageBtn.onClick {
                // Lets the picker show only image files.
                imagePicker.launch("image/*")
            }
            infoField.apply {
                brandPriorityEt.onClick {
                    viewModel.actions(CreateChamberAction.ShowSchedule)
                }

                scheduleEt.onClick {
                    viewModel.actions(CreateChamberAction.ShowSchedule)
                }
            }
            createChamberBtn.onClick {
                viewModel.actions(CreateChamberAction.Submit)
            }
        }
        // Each event is taken from the view model's channel once, so only this collector sees it.
        viewModel.events.collectWithRepeat { event ->
            when (event) {
                is CreateChamberEvent.ShowCurrentDate -> {
                    binding.detailsField.dateValueEt.text = event.date
                }

                is CreateChamberEvent.Success -> {
                    ViewUtils.showToast(requireActivity(), "Chamber created successfully")
                    // Leaves the form once the chamber has been created.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is CreateChamberEvent.Loading -> {
                    loadingHelper.showLoading()
                }

                is CreateChamberEvent.Completed -> {
                    loadingHelper.showContent()
                }
            }
        }

        binding.detailsField.apply {
            chamberTypeAtv.setOnItemClickListener { _, _, position, _ ->
                val selected = chamberTypeAtv.adapter.getItem(position)
                if (selected is ElementKeyValue?) {
                    viewModel.actions(CreateChamberAction.ChamberTypeSelected(selected!!))
                }
            }
        }

        binding.infoField.apply {
            districtAtv.setOnItemClickListener { _, _, position, _ ->
                val selected = districtAtv.adapter.getItem(position)
                if (selected is ElementKeyValue?) {
                    viewModel.actions(CreateChamberAction.DistrictSelected(selected!!))
                }
            }

            subDistrictAtv.setOnItemClickListener { _, _, position, _ ->
                val selected = subDistrictAtv.adapter.getItem(position)
                if (selected is ElementKeyValue?) {
                    viewModel.actions(CreateChamberAction.SubDistrictSelected(selected!!))
                }
            }
        }

        viewModel.createChamberApiUseCase.ioError.collectWithRepeat {
            ViewUtils.showSnackBar(
                requireActivity(),
                getString(
                    app.resources.R.string.error_snackbar, it.errorMessage
                ), app.resources.R.color.white, app.resources.R.color.bg_error
            )
        }

        // With a micro union passed in, the area is prefilled and the list is not requested.
        zenvoTecArg?.let {
            binding.detailsField.areaNameEt.setText(it.areaName)
            // The tag keeps the micro union id next to the shown area name.
            binding.detailsField.areaNameEt.tag = it.zenvoTecId
        } ?: run {
            viewModel.actions(SalesAreaEvent.ShowMicroUnions)
        }
    }

    private val args by navArgs<CreateChamberFragmentArgs>()
    /**
     * Lazy, so the arguments are read only on first use, once the fragment has its arguments.
     */
    private val zenvoTecArg by lazy { args.zenvoTec }

    val viewModel by viewModels<ZenvoTecCreateAdvisorViewModel>()

    @Inject
    lateinit var gson: Gson

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires.
     */
    private val imagePicker = registerForActivityResult(
        f0_2(3)
    ) {}

    lateinit var loadingHelper: Holder

    override fun createBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }
}
