/*
 * Sets up the form screen for creating a chamber and connects its views to
 * ZenvoTecCreateAdvisorViewModel. setupViews first builds the loading holder. It then gives every
 * clickable control and dropdown a CreateChamberAction or FragmentItemClickListener carrying a
 * numeric code. Next it starts two view-lifecycle collectors, one for the view model's events and
 * one for the create use case's ioError flow. Finally it either fills the area field from the
 * lazily read ZenvoTecApiEntity argument or asks the view model for sales areas.
 */
package com.jallatro.createchamber

import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.lifecycle.ViewUtils
import app.chamber.event.BaseHiltFragment
import app.chamber.event.CreateChamberAction
import app.chamber.event.CreateChamberFragmentArgs
import app.chamber.event.*
import app.listeners.FragmentItemClickListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.binding.screens.FormBinding
import app.ui.state.Holder
import app.ui.lifecycle.onClick

@AndroidEntryPoint
class CreateChamberFragment : BaseHiltFragment<FormBinding>() {

    override fun setupViews() {

        // Set before the event collector below starts, since loading uses this lateinit holder.
        loadingHelper = Holder(
            binding.errorUi, binding.contentLayout
        )

        // The toolbar shows the create-chamber title, and its back icon sends code 1.
        binding.panel.apply {
            boldValue.text = getString(R.string.create_chamber_title)
            toolbarBackIv.onClick(CreateChamberAction(this@CreateChamberFragment, 1))
        }

        // Each of these four controls sends its own code (2 through 5) to a CreateChamberAction
        // bound to this fragment.
        binding.apply {
            chooseImageBtn.onClick(CreateChamberAction(this@CreateChamberFragment, 2))
            infoField.apply {
                brandPriorityEt.onClick(CreateChamberAction(this@CreateChamberFragment, 3))
                scheduleEt.onClick(CreateChamberAction(this@CreateChamberFragment, 4))
            }
            createChamberBtn.onClick(CreateChamberAction(this@CreateChamberFragment, 5))
        }
        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // events are handled only while the view is at least STARTED.
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new ChamberEventCollector is built for each event. Any value on the channel
                // that is not a ChamberUiEvent makes this cast throw.
                viewModel.events.receiveAsFlow().collect { ChamberEventCollector(this@CreateChamberFragment).emit(it as ChamberUiEvent) }
            }
        }

        // All four fields use code 6, and each passes its own view so the listener can tell which
        // field was picked.
        binding.detailsField.chamberTypeAtv.setOnItemClickListener(FragmentItemClickListener(6, binding.detailsField.chamberTypeAtv, this))
        binding.detailsField.areaNameEt.setOnItemClickListener(FragmentItemClickListener(6, binding.detailsField.areaNameEt, this))
        binding.infoField.districtAtv.setOnItemClickListener(FragmentItemClickListener(6, binding.infoField.districtAtv, this))
        binding.infoField.subDistrictAtv.setOnItemClickListener(FragmentItemClickListener(6, binding.infoField.subDistrictAtv, this))

        // IO errors from the create use case are collected separately from the events channel,
        // under the same STARTED rule.
        val errorsOwner = viewLifecycleOwner
        errorsOwner.lifecycleScope.launch {
            errorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createChamberApiUseCase.ioError.collect(ChamberIoResultCollector(this@CreateChamberFragment))
            }
        }

        // Reading value here is the first access that runs the lazy argument lookup. The area name
        // is shown as text, and the id is kept in the view's tag.
        zenvoTecArg.value?.let {
            binding.detailsField.areaNameEt.setText(it.areaName)
            binding.detailsField.areaNameEt.tag = it.zenvoTecId
        } ?: run {
            viewModel.dispatchEvent(SalesAreaEvent)
        }
    }

    val args = navArgs<CreateChamberFragmentArgs>()
    /**
     * Runs CreateChamberAction code 0 once and caches the result. A null result makes setupViews
     * dispatch SalesAreaEvent.
     */
    val zenvoTecArg = lazy { CreateChamberAction(this, 0)() as ZenvoTecApiEntity? }

    val viewModel by viewModels<ZenvoTecCreateAdvisorViewModel>()

    @Inject
    lateinit var gson: Gson

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created. The result is handled on the fragment's lifecycleScope, not the view's.
     */
    val imagePicker = registerForActivityResult(
        f0_2(3)
    ) { result -> lifecycleScope.launch { LoadImageLambda(this@CreateChamberFragment, result)(this) } }

    /**
     * Must be assigned in setupViews before any reader. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingHelper: Holder
    val errorHandler get() = loadingHelper
    val formBinding get() = binding

    /**
     * Inflated without a parent view.
     */
    override fun createBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }
}
