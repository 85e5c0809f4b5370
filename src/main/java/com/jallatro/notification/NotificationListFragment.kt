/*
 * Shows the notification list: view() builds the error and loading panel, the adapter, the
 * recycler and the toolbar, then collects the view model's uiState while the view is started and
 * draws each state. An error message takes precedence over loading, and loading over the list, so
 * only a state with neither reaches the adapter. showState applies the same rule to a state handed
 * in from outside.
 */
package com.jallatro.notification

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.diff3.EntityDiffCallback
import app.notification.list.HiltBaseFragment
import app.notification.list.NotificationListAdapter
import app.notification.list.ActionInvoker
import app.notification.list.ListState
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import recycler.RecyclerSetup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.bindings.ListBinding

@AndroidEntryPoint
class NotificationListFragment : HiltBaseFragment<ListBinding>() {
    private val viewModel: NotificationListViewModel by viewModels()
    /**
     * Set in view() by initErrorStateHelper before the state collection starts, because every
     * state handler reads it.
     */
    private lateinit var errorStateHelper: Holder

    private var adapter: NotificationListAdapter by autoCleared()

    /** The view model, for the retry callback (ActionInvoker). */
    @JvmField
    val viewModelLazy: Lazy<NotificationListViewModel> = lazy { viewModel }

    // The error panel as this screen drives it: an error shows the message with a retry that fetches
    // again (ActionInvoker), loading shows the bar, and the list is shown otherwise.
    private fun Holder.showErrorState(message: String, iconRes: Int?) =
        Holder.showError(this, message, ActionInvoker(this@NotificationListFragment, 0))

    private fun Holder.showLoadingState() = showLoading(true)

    private fun Holder.hideState() = showLoading(false)

    /** Shows one list state (NotificationStateCollector, for refreshNotifications): as view() does. */
    fun showState(state: ListState) {
        // The return inside let leaves showState, so an error state never reaches the loading or
        // list branches.
        state.errorMessage?.let { errorStateHelper.showErrorState(it, iconRes = state.error?.icon); return }
        if (state.isLoading) { errorStateHelper.showLoadingState(); return }
        adapter.submitList(state.mList)
        errorStateHelper.hideState()
    }

    override fun view() {

        initErrorStateHelper()
        // Assigned here, before setupRecyclerView hands this adapter to the recycler view.
        adapter = NotificationListAdapter(EntityDiffCallback(5))
        setupRecyclerView()
        initToolbar()
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Collecting on the view lifecycle's scope with repeatOnLifecycle(STARTED) stops
        // collection when the view stops and starts it again on restart. Because uiState is a
        // StateFlow, it then replays its current value and the screen is redrawn.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler that is still running when a newer state
                // arrives, so only the latest state is drawn.
                uiState.collectLatest { state ->
                    state.errorMessage?.let {
                        errorStateHelper.showErrorState(it, iconRes = state.error?.icon)
                        return@collectLatest
                    }
                    if (state.isLoading) {
                        errorStateHelper.showLoadingState()
                        return@collectLatest
                    }
                    adapter.submitList(state.mList)
                    errorStateHelper.hideState()
                }
            }
        }
    }

    private fun initErrorStateHelper() {
        errorStateHelper = Holder(
            binding.errorUi,
            binding.itemRv
        )
    }

    override fun createBinding(): ListBinding = ListBinding.inflate(layoutInflater)

    private fun setupRecyclerView() {
        RecyclerSetup.setup(
            context = requireContext(),
            recyclerView = binding.itemRv,
            adapter = adapter
        )
    }

    private fun initToolbar() {
        binding.contentBinding.boldValue.setText(getString(R.string.notification_list))
        binding.contentBinding.let {
            // The back arrow pops this screen off the navigation stack.
            it.toolbarBackIv.onClick { findNavController().navigateUp() }
        }
    }
}
