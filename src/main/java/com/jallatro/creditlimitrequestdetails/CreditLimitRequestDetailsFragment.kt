package com.jallatro.creditlimitrequestdetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import location.ui.MapLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.onClick
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.PageState

@AndroidEntryPoint
class CreditLimitRequestDetailsFragment : CreditLimitBaseFragment<MapLayoutBinding>() {
    val viewModel by viewModels<CreditLimitRequestDetailsViewModel>()
    val navArgs by navArgs<CreditLimitRequestDetailsFragmentArgs>()
    lateinit var pageState: PageState

    override fun initializeView() {
        pageState = PageState(binding.errorUi, binding.rootLayout)
        binding.header.labelSix.text = getString(R.string.credit_limit_details)

        binding.header.toolbarBackIv.onClick {
            findNavController().popBackStack()
        }

        // Both buttons send the id from the navigation arguments, not from the loaded details.
        binding.verifyCreditLimitBtn.onClick {
            viewModel.onAction(VerifyCreditLimitEvent(navArgs.customerId))
        }

        binding.cancelCreditLimitBtn.onClick {
            viewModel.onAction(RejectCreditLimitEvent(navArgs.customerId))
        }

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    if (state.isLoading) pageState.showLoading() else pageState.showContent()
                }
            }
        }

        // receiveAsFlow hands each event to one collector only, so a recreated view never replays
        // an old event.
        val events = viewModel.eventChannel.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Verify and reject are handled the same way: either one closes this screen.
                events.collect {
                    findNavController().popBackStack()
                }
            }
        }

        // Runs on every view creation, so the details reload after the view is recreated.
        viewModel.onAction(CustomerEvent(navArgs.customerId))
    }

    override fun viewBindingLayout(): MapLayoutBinding = MapLayoutBinding.inflate(layoutInflater)
}
