/*
 * Shows a summary list screen: it builds a toolbar with a back button and a list adapter, then
 * renders each LoadingState that GalteRioViewModel emits. A loading state hides the error view, an
 * error message shows it, and a data list replaces the adapter's rows. These checks are
 * independent, so one state can trigger more than one of them. Views are wired first, then
 * collection starts, and a fetch is requested last.
 */
package com.jallatro.galterio

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import app.constants.AppConstants
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import javax.inject.Inject
import kotlinx.coroutines.launch
import recycler.applyAdapter
import zaltaro.FetchGalteRioEvent
import app.galterio.GalteRioHiltFragment
import orderdetails.binding.SummaryListBinding
import app.galterio.GalteRioAdapter
import app.reviewrequest.ui.EventHandler

class GalteRioFragment : GalteRioHiltFragment<SummaryListBinding>() {
    private val viewModel by viewModels<GalteRioViewModel>()
    private var adapter: GalteRioAdapter by autoCleared()

    private var errorUiHelper: Holder? = null

    @Inject
    lateinit var gson: Gson

    override fun inflateBinding(): SummaryListBinding = SummaryListBinding.inflate(layoutInflater)

    override fun setupViews() {

        // Created before the collector starts, so the first state it receives already finds the
        // error view holder in place.
        errorUiHelper = Holder(binding.errorUi, binding.summaryCard)

        binding.footer.run {
            boldValue.text = getString(R.string.summary)
            toolbarBackIv.onClick { findNavController().popBackStack() }
        }

        // Assigned before the collector below is launched, because every state that carries data
        // calls setData on it.
        adapter = GalteRioAdapter(EventHandler(this, 9))
        applyAdapter(requireContext(), binding.itemRv, adapter)

        // Collect the screen state only while the view is at least started
        val stateFlow = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    if (state.loading) {
                        errorUiHelper?.hideErrorUi()
                    }
                    state.error?.let { errorUiHelper?.showErrorUi(it, null) }
                    state.data?.let { adapter.setData(it) }
                }
            }
        }

        // Fetches only when AppConstants reports it is initialized; the view model's init block
        // has already started one fetch, so this starts a second one.
        if (AppConstants.isInitialized) {
            viewModel.actions(FetchGalteRioEvent)
        }

    }
}
