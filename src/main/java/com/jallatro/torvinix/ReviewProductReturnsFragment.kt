/*
 * Shows the pending product returns list. The `Holder` switches between the error view and the
 * recycler. The view model's state is rendered while the view is started, and each state object is
 * passed, together with this fragment, to `ReviewStateRenderer`. After collection is launched, a
 * fetch for the role id stored in preferences is sent, but only when `AppConstants.isInitialized`
 * is true. The view model also fetches once on construction.
 */
package com.jallatro.torvinix

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.wrapper.TypedWrapper
import ui.binding3.ConstraintListBinding
import torvinix.internal.FetchTorviNix
import torvinix.internal.ReviewHiltBaseFragment
import app.ui.state.Holder
import recycler.setup
import app.reviewrequest.ui.EventHandler
import torvinix.internal.PendingReturnAdapter as TorviNixAdapter
import torvinix.internal.ReviewStateRenderer

@AndroidEntryPoint
class ReviewProductReturnsFragment : ReviewHiltBaseFragment<ConstraintListBinding>() {

    override fun createBinding() = ConstraintListBinding.inflate(layoutInflater)

    val viewModel by viewModels<TorviNixViewModel>()

    /**
     * The adapter is held through the `autoCleared` delegate and is reassigned on every
     * `initView`.
     */
    var adapter by autoCleared<TorviNixAdapter>()

    lateinit var stateView: Holder

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    override fun initView() {
        stateView = Holder(
            binding.errorUi, binding.itemRv
        )
        // The adapter must exist before `setup` attaches it to the recycler view.
        adapter = TorviNixAdapter(EventHandler(this, 3))
        requireContext().setup(binding.itemRv, adapter)
        binding.appBar.boldValue.text = getString(R.string.pending_returns)
        // The shared app bar carries a filter icon, which this screen hides.
        binding.appBar.toolbarFilterIv.visibility = View.GONE
        binding.appBar.toolbarBackIv.onClick {
            findNavController().navigateUp()
        }
        // Collect the UI state while the view is at least started
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unlike the review-request hub, this collector does not filter states; the
                // renderer receives every value.
                uiState.collect { state ->
                    ReviewStateRenderer.render(this@ReviewProductReturnsFragment, state)
                }
            }
        }
        // Refetch pending returns for the stored role
        if (AppConstants.isInitialized) viewModel.onEvent(
            FetchTorviNix(sharedPrefHelper.getPref("roleId"))
        )
    }
}
