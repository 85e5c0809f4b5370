/*
 * Screen that lists collections with search, filters, paging and a button that creates a new one.
 * setupViews wires the search box, toolbar, buttons and scrolling to
 * GaltaTorViewModel.eventHandler. It then starts coroutines on the view lifecycle that dim the
 * list while loading, turn refresh values into fetches, hand historyState to
 * CollectionStateLauncher and follow the navigation channel. listStateController is created inside
 * setupViews, so nothing may read errorHandler before that point.
 */
package com.jallatro.galtator

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import android.net.Uri
import app.cyvino.IntentLauncher
import app.galtator.CollectionStateLauncher
import app.galtator.FragmentActionCallback
import app.galtator.FragmentFilterCallback
import app.galtator.GaltaTorAdapter
import databinding.FragmentCollectionHistoryBinding
import extensions.assign
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.ViewUtils
import flags.AppFlags
import history.RefreshCollections
import history.ViewFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.ListStateController
import util.verticalLayoutManager

class GaltaTorFragment : ViewFragment<FragmentCollectionHistoryBinding>() {

    /**
     * The model is scoped to the fragment, so the rows, page and filter outlive a re-created view.
     */
    val viewModel: GaltaTorViewModel by viewModels()

    var adapter: GaltaTorAdapter by assign()

    /**
     * Null until setupViews runs; errorHandler throws if it is read earlier.
     */
    var listStateController: ListStateController? = null

    /** The list's error/loading panel under the name the app.galtator helpers use. */
    val errorHandler get() = listStateController!!

    override fun createBinding(): ViewBinding {
        return FragmentCollectionHistoryBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.searchEt.apply {
            // Every text change searches at once: typing "ab" sends OnSearch("a") and then
            // OnSearch("ab"), and each restarts at page 1. The clear button shows only while there
            // is text.
            doAfterTextChanged {
                viewModel.eventHandler(GaltaTorEvents.OnSearch(text.toString()))
                if (text.isNullOrEmpty()) binding.clearTextTv.visibility = View.GONE
                else binding.clearTextTv.visibility = View.VISIBLE
            }
        }
        listStateController = ListStateController(
            binding.errorUi,
            binding.galtaTorRV
        )

        setupAdapter()

        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The typed text is already searched (OnSearch above): the key only closes the
                // keyboard, so page 1 is not fetched and appended a second time.
                ViewUtils.hideKeyboard(binding.searchEt)

                // Returning true consumes the search action, while other actions go back to the
                // default handling.
                true

            } else false
        }

        binding.clearTextTv.setSafeOnClickListener {
            // Setting null fires doAfterTextChanged with empty text, so this sends OnSearch("")
            // and hides the clear button.
            binding.searchEt.text = null
        }
        binding.createCollectionFab.setSafeOnClickListener {
            viewModel.eventHandler(GaltaTorEvents.Navigate(NavDirection.AddCollection(null).direction()))
        }

        binding.labelSix.apply {
            boldValue.text = getString(R.string.sales_history)
            toolbarFilterIv.visibility = View.VISIBLE

            toolbarBackIv.setSafeOnClickListener {
                viewModel.eventHandler(GaltaTorEvents.Navigate(NavDirection.Back.direction()))

            }
            toolbarFilterIv.setSafeOnClickListener {
                // The filter screen gets the current filterArguments, so it starts from the active
                // search key and filters.
                viewModel.eventHandler(
                    GaltaTorEvents.Navigate(
                        NavDirection.CollectionFilter(viewModel.filterArguments).direction()
                    )
                )
            }
        }

        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and starts
            // again on return, so the list is not touched while hidden. Half alpha marks a load in
            // progress.
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingState.collect { state ->
                    if (state.isLoading) binding.galtaTorRV.alpha = 0.5f
                    else binding.galtaTorRV.alpha = 1f
                }
            }
        }

        // A channel hands each sent value to one collector exactly once; nothing is replayed to a
        // later collector.
        val refreshFlow = viewModel.refreshEvents.receiveAsFlow()
        val refreshOwner = viewLifecycleOwner
        refreshOwner.lifecycleScope.launch {
            refreshOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each value first sets the loading flag, which holds back scroll paging, and then
                // fetches the model's current page again.
                refreshFlow.collect { page ->

                    viewModel.eventHandler(GaltaTorEvents.SetLoading)

                    viewModel.eventHandler(
                        GaltaTorEvents.FetchCollection
                    )

                }
            }
        }

        binding.galtaTorRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires once scrolling settles with no room left downward (direction 1 is down);
                // the model drops it while a page is loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.canScrollVertically(1).not()) {

                    viewModel.eventHandler(
                        GaltaTorEvents.OnScroll(true)
                    )
                }
            }
        })
        // Sends RefreshCollections when the app-wide flag asks for a refresh.
        if (AppFlags.shouldRefresh) viewModel.eventHandler(RefreshCollections)
        // The rows, the loading panel and errors reach the list through GaltaTorEventHandler.
        viewLifecycleOwner.lifecycleScope.launch { CollectionStateLauncher(viewLifecycleOwner, viewModel.historyState, this@GaltaTorFragment) }
        // Back, the filter sheet and a new collection (GaltaTorEvents.Navigate).
        viewLifecycleOwner.lifecycleScope.launch {
            // Back and the filter screen go through FragmentActionCallback with different codes,
            // while a new collection opens the deep link from the string resource through
            // IntentLauncher.
            viewModel.navigation.receiveAsFlow().collect { direction ->
                when (direction) {
                    NavDirection.Back -> FragmentActionCallback(this@GaltaTorFragment, 2)()
                    is NavDirection.CollectionFilter -> FragmentActionCallback(this@GaltaTorFragment, 3)()
                    is NavDirection.AddCollection -> IntentLauncher.openUri(
                        this@GaltaTorFragment, Uri.parse(getString(R.string.feature_813_deep_link)), null, false
                    )
                }
            }
        }
    }

    fun setupAdapter() {
        // A tap on an adapter item passes the tapped value to FragmentFilterCallback.
        adapter = GaltaTorAdapter { FragmentFilterCallback(this, 0)(it) }
        requireContext().verticalLayoutManager(binding.galtaTorRV, adapter)
    }
}
