/*
 * Shows one credit limit request, identified by the customerId navigation argument, and lets the
 * user verify or reject it. Two collectors run while the view is STARTED. One renders uiState
 * through showState, and the other takes verify or reject events from eventChannel, raises the
 * list-refresh flag and pops back. The details fetch is issued last, after the buttons and
 * collectors are wired.
 */
package com.jallatro.creditlimitrequestdetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.creditlimit.CreditLimitDetailsBinding as MapLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.onClick
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import state.PageState
import state.showContent
import state.showLoading
import app.creditlimit.ApiErrorResult
import app.creditlimit.ApiResult2
import app.creditlimit.ApiSuccessResult
import app.creditlimit.CreditLimitBaseFragment
import app.creditlimit.CreditLimitRequestDetailsFragmentArgs
import app.creditlimit.LoadingEvent
import app.creditlimit.FetchDetailsEvent as CustomerEvent
import app.creditlimit.RejectEvent as RejectCreditLimitEvent
import app.creditlimit.VerifyEvent as VerifyCreditLimitEvent
import app.scheduling.FontUtils
import app.constants.AppConstants
import app.ui.state.Holder

@AndroidEntryPoint
class CreditLimitRequestDetailsFragment : CreditLimitBaseFragment<MapLayoutBinding>() {
    val viewModel by viewModels<CreditLimitRequestDetailsViewModel>()
    /**
     * Parsed lazily from the fragment's arguments, which the list screen fills under the
     * customer_id key.
     */
    val navArgs by navArgs<CreditLimitRequestDetailsFragmentArgs>()
    lateinit var pageState: PageState

    override fun initializeView() {
        // Assigned first because showState reads it, and collection can deliver a state as soon as
        // the view reaches STARTED.
        pageState = PageState(binding.errorUi, binding.rootLayout)
        binding.header.boldValue.text = getString(R.string.credit_limit_details)

        binding.header.toolbarBackIv.onClick {
            findNavController().popBackStack()
        }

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
                    showState(state)
                }
            }
        }

        // receiveAsFlow hands each sent event to exactly one collector, once. The channel has no
        // buffer, so the view model's send waits here until this collector is running.
        val events = viewModel.eventChannel.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Verify and reject are handled the same way: either one closes this screen, and the
                // list of requests loads again (AppConstants.isInitialized).
                events.collect {
                    // Set before popping, so the value is already true when the list screen runs
                    // its refresh check.
                    AppConstants.isInitialized = true
                    findNavController().popBackStack()
                }
            }
        }

        // The same action is reused by the error retry in showState, so a failed load can be
        // requested again with the same id.
        viewModel.onAction(CustomerEvent(navArgs.customerId))
    }

    override fun inflateBinding(): MapLayoutBinding = MapLayoutBinding.inflate(layoutInflater)

    /** Shows the request (what app.creditlimit.UiStateCollector kind 1 shows): loading, the failure with a retry, the terms. */
    private fun showState(state: ApiResult2) {
        when (state) {
            is LoadingEvent -> if (state.isLoading) pageState.showLoading() else pageState.showContent()
            is ApiErrorResult -> Holder.showError(pageState, state.message) { _: Int -> viewModel.onAction(CustomerEvent(navArgs.customerId)) }
            is ApiSuccessResult -> with(state.creditLimitDetails) {
                binding.customerNameText.text = customerName
                binding.addressText.text = address
                // The amount is formatted by FontUtils.formatAmount before it fills the string's
                // placeholder.
                binding.creditLimitText.text = getString(R.string.credit_limit_place_holder, FontUtils.formatAmount(creditLimit))
                binding.discountText.text = getString(R.string.strInvoiceDiscountPlaceHolder, approvedDiscPct)
                // The template takes two values, the invoice scope and then the notify percentage,
                // in that order.
                binding.invoiceScopeText.text = getString(R.string.strInvScopePlaceHolder, invScope, notifyPct)
                // The start date and the valid-until date fill the duration template in that
                // order.
                binding.durationText.text = getString(R.string.strDurationPlaceHolder, startDt, validUpto)
                binding.paymentModeText.text = getString(R.string.payment_mode_place_holder, paymentMode)
            }
        }
    }
}
