/*
 * Builds the review-request hub screen, where each card opens one review flow through the
 * navigation graph and the back icon returns home. `initView` first wraps the error view and
 * content layout in `Holder`, then wires the clicks. It then starts collecting the view model's UI
 * state to toggle loading, and finally asks the view model to fetch review data. `stateView` must
 * be assigned before collection begins, because the collector calls it.
 */
package com.jallatro.reviewrequest

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.lifecycle.onClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import notification.binding.ListItemBinding
import app.reviewrequest.ui.HiltFragment
import app.reviewrequest.ui.ReviewRequestEvent
import app.reviewrequest.ui.LoadingState
import app.ui.state.Holder

@AndroidEntryPoint
class ReviewRequestFragment : HiltFragment<ListItemBinding>() {

    override fun createBinding() = ListItemBinding.inflate(layoutInflater)

    val viewModel by viewModels<ReviewRequestViewModel>()

    /**
     * Assigned as the first step of `initView`, and read only by the state collector launched
     * later in that same method.
     */
    lateinit var stateView: Holder

    override fun initView() {
        stateView = Holder(binding.errorUi, binding.contentLayout)
        // Shared toolbar layout; its title text is set from a string resource.
        binding.extraBinding.boldValue.text = getString(R.string.review_request)
        binding.extraBinding.toolbarBackIv.onClick {
            findNavController().navigate(ReviewRequestFragmentDirections.reviewToHomeFragment())
        }
        binding.creditLimitCv.onClick {
            findNavController().navigate(ReviewRequestFragmentDirections.reviewToOverview())
        }
        binding.customerUpdateReqCv.onClick {
            findNavController().navigate(ReviewRequestFragmentDirections.reviewToPrice())
        }
        binding.customerPendingReqCv.onClick {
            findNavController().navigate(
                ReviewRequestFragmentDirections.reviewToProductReturns()
            )
        }
        // This card opens the customer release requests.
        binding.pelneRioReqCv.onClick {
            findNavController().navigate(
                ReviewRequestFragmentDirections.reviewToPelneRio()
            )
        }
        // Collect the UI state while the view is at least started
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only between STARTED and STOPPED of the view lifecycle, and restarts
            // on each return to STARTED; because it is scoped to `viewLifecycleOwner`, it ends
            // when the view is destroyed, not the fragment.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `uiState` is typed as `Any`, so only `LoadingState` values change the UI here
                // and every other value is ignored; a StateFlow replays its current value on each
                // restart.
                uiState.collect { state ->
                    if (state is LoadingState) stateView.showLoading(state.loading)
                }
            }
        }
        // Each call to `initView` sends a fresh fetch event.
        viewModel.onEvent(ReviewRequestEvent.FetchReviewData)
    }

}
