package com.jallatro.customerreleaserequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recycler.setup
import app.ui.bindings2.ConstraintScreenBinding
import app.ui.state.Holder

@AndroidEntryPoint
class PelneRioRequestFragment: PelneRioRequestFragmentBase<ConstraintScreenBinding>() {


    private var errorListController: Holder? = null
    @Inject
    lateinit var gson: Gson
    val viewModel: PelneRioRequestViewModel by viewModels()
    var adapter by autoCleared<PelneRioRequestAdapter>()

    override fun initViews() {
        errorListController = Holder(binding.errorUi, binding.releaseCustomerRv)
        binding.header.apply {
            boldValue.text = getString(R.string.customercapsrelease)
            toolbarBackIv.onClick {
                if (findNavController().currentDestination?.id == R.id.pelneRioRequestFragment)
                    findNavController().navigateUp()
            }
            // Expands the tapped customer and collapses all others.
            adapter = PelneRioRequestAdapter { position ->
                viewModel.customers.forEachIndexed { index, analyticsModel ->
                    val model = gson.fromJson(analyticsModel.toString(), IncompleteCustomerModel::class.java)
                    if (index == position)
                        gson.toJson(model.copy(isExpand = !model.isExpand))
                            .let { viewModel.customers[index] = it }
                    else
                        gson.toJson(model.copy(isExpand = false)).let { viewModel.customers[index] = it }
                }
                // A fresh copy is submitted, so the list handed to the adapter is not the one
                // edited in place on the next tap.
                adapter.submitList(viewModel.customers.toList())
            }
            requireActivity().setup(binding.releaseCustomerRv, adapter)
            val uiState = viewModel.uiState
            val stateOwner = viewLifecycleOwner
            // Bound to the view lifecycle and paused below STARTED, so the button is never updated
            // through a destroyed binding.
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect { state ->
                        binding.releaseBtn.isEnabled = !state.isLoading
                    }
                }
            }
            // Each event is consumed once; sends from the view model wait while collection is
            // paused.
            val events = viewModel.eventFlow.receiveAsFlow()
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect { event ->
                        errorListController?.onEvent(event)
                    }
                }
            }
            // The release button only navigates up, using the same current-destination guard as
            // the back icon.
            binding.releaseBtn.onClick {
                if (findNavController().currentDestination?.id == R.id.pelneRioRequestFragment)
                    findNavController().navigateUp()
            }
        }
    }

    override fun inflateBinding(): ConstraintScreenBinding = ConstraintScreenBinding.inflate(layoutInflater)

}
