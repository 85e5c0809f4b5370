/*
 * Builds the return-history list screen, with a filter field, a list driven by
 * ReturnHistoryAdapter, a clear button and a toolbar with back navigation. The ViewModel loads the
 * history once when it is created. On each view creation the fragment collects its uiState while
 * at least STARTED and hands every state to ReturnHistoryStateCollector. It asks for a reload only
 * when RefreshState.isRefresh is set.
 */
package com.jallatro.returnhistory

import android.view.View
import android.widget.Filterable
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import returnhistory.ReturnHistoryAdapter
import returnhistory.ReturnHistoryBaseFragment
import returnhistory.ReturnHistoryRefreshAction
import app.list.ListScreenBinding as ReturnHistoryListBinding
import kotlinx.coroutines.launch
import recycler.RecyclerSetup.setup as setupAsList
import refresh.RefreshState
import app.ui.state.Holder
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.input.TextInputWatcher
import app.updatedoctor.ui.ActionDispatcher
import kotlin.reflect.KProperty
import returnhistory.ReturnHistoryStateCollector

@AndroidEntryPoint
class ReturnHistoryFragment : ReturnHistoryBaseFragment<ReturnHistoryListBinding>() {

    var adapter: ReturnHistoryAdapter by autoCleared()
    /**
     * Retained across view recreation, so its init load does not repeat when the screen comes back
     * from the back stack; the RefreshState check at the end of initView covers that case.
     */
    val viewModel: ReturnHistoryViewModel by viewModels()
    lateinit var errorUiHelper: Holder


   override fun initView() {

        val filterEditText = binding.searchEt
        val errorLayout = binding.errorUi
        val returnHistoryRV = binding.returnHistoryRV
        val clearTextBtn = binding.clearTextTv
        val fabBtn = binding.fabBtn
        val toolbar = binding.toolbar

        filterEditText.doAfterTextChanged {
            // Every edit builds a new watcher with kind 21 and passes it the changed text.
            TextInputWatcher(21, this, filterEditText).afterTextChanged(it)
        }

        // Holder receives the error layout together with the list it sits alongside.
        errorUiHelper = Holder(errorLayout, returnHistoryRV)

        // The adapter's item callback is an ActionDispatcher of kind 5 bound to this fragment.
        adapter = ReturnHistoryAdapter(ActionDispatcher(this, 5))
        val context = requireContext()
        setupAsList(context, returnHistoryRV, adapter)


        // Clearing the text fires the doAfterTextChanged watcher with an empty filter.
        clearTextBtn.setSafeOnClickListener { filterEditText.setText("") }


        fabBtn.setSafeOnClickListener {
        }

        with(toolbar){
            title.text = getString(R.string.return_history)
            // This screen hides the toolbar's filter icon.
            toolbarFilterIv.visibility = View.GONE
            toolbarBackIv.setSafeOnClickListener {
                findNavController().navigateUp()
            }
        }

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and the StateFlow replays its
            // current state then.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    ReturnHistoryStateCollector(this@ReturnHistoryFragment).emit(it)
                }
            }
        }

        // Reload the history when another screen has flagged it as stale
        if (RefreshState.isRefresh) viewModel.itemActionHandler(ReturnHistoryRefreshAction)
    }


    override fun createBinding(): ReturnHistoryListBinding = ReturnHistoryListBinding.inflate(layoutInflater)

    companion object {
        /** The delegated properties (R8 kept them for the Java callback ReturnHistoryCallback). */
        @JvmField
        val adapterDelegateProperties: Array<KProperty<*>> = arrayOf(ReturnHistoryFragment::adapter)
    }

}
