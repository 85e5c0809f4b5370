/*
 * Runs the advisor list screen: setupViews wires the search field, the recycler adapter, the
 * toolbar, the selection controls and the delete button. It then starts collectors on the view
 * model's uiState and eventFlow, and finally asks the view model to fetch advisors for the current
 * zenvoTec's id. Collected values go to AdvisorEventCollector instances, which can call
 * updateAdapter and updateSelectionUi to push the view model's advisors into the adapter and
 * resync the selection bar. Selection state lives only in the isSelected flags of the view model's
 * advisors list. errorState is created inside setupViews, so errorHandler must not be read before
 * that.
 */
package com.jallatro.microunionadvisor

import app.quatenex.FetchAdvisorListAction
import app.quatenex.ZenvoTecArgs
import app.quatenex.ZenvoTecBaseFragment
import app.input.TextInputWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import list.ui.CartItemBinding
import app.wrapper.TypedWrapper
import recycler.RecyclerSetup.setup as setupRecyclerView
import app.quatenex.*
import app.ui.state.Holder

class ZenvoTecAdvisorListFragment : ZenvoTecBaseFragment<CartItemBinding>() {

    private val args by navArgs<ZenvoTecArgs>()
    val zenvoTecArgs get() = args
    /**
     * Resolved on first access, which setupViews triggers when it sets the toolbar title; the cast
     * throws ClassCastException if the action returns any other type.
     */
    val zenvoTec: ZenvoTecApiEntity by lazy {
        AdvisorFragmentAction(this, 0)() as ZenvoTecApiEntity
    }

    val viewModel by viewModels<ZenvoTecAdvisorViewModel>()
    /**
     * Assigned in setupViews before either collector is launched, so handlers that call
     * updateAdapter or updateSelectionUi find it set.
     */
    var adapter: AdvisorListAdapter by autoCleared()

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    @Inject
    lateinit var gson: Gson

    override fun createBinding(): CartItemBinding {
        return CartItemBinding.inflate(layoutInflater, null, false)
    }

    private var errorState: Holder? = null
    /**
     * The !! throws NullPointerException if this is read before setupViews has built the Holder.
     */
    val errorHandler get() = errorState!!
    override fun setupViews() {
        with(binding) {

            // Each edit filters the loaded advisors by name; an emptied field shows them all again.
            searchEt.addTextChangedListener(TextInputWatcher(26, this@ZenvoTecAdvisorListFragment, searchEt))

            errorState = Holder(
                errorUi,
                detailLayout
            )


            adapter = AdvisorListAdapter(
                sharedPrefHelper.getPref("roleId"),
                AdvisorClickAction(this@ZenvoTecAdvisorListFragment, 0), AdvisorClickAction(this@ZenvoTecAdvisorListFragment, 1)
            )

            setupRecyclerView(requireContext(), itemRv, adapter)

            dividerHolder.detailItemBoldValue.text = zenvoTec.areaName

            dividerHolder.toolbarBackIv.onClick {
                AdvisorFragmentAction(this@ZenvoTecAdvisorListFragment, 1)()
            }

            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return. Because uiState is a StateFlow, each restart redelivers the latest
            // state.
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { AdvisorEventCollector(this@ZenvoTecAdvisorListFragment, 1).emit(it)
                    }
                }
            }

            cancelIv.onClick {
                // Setting the text to "" triggers afterTextChanged, which shows the whole list again.
                searchEt.setText("")
            }

            addDoctorFab.onClick {
                AdvisorFragmentAction(this@ZenvoTecAdvisorListFragment, 2)()
            }

            binding.deleteBtn.onClick(ConfirmRemoveAction(this@ZenvoTecAdvisorListFragment, binding, 0))

            // Marking all (or none) comes back as MarkAllAdvisors, which refreshes the adapter and
            // the selection bar.
            allCheckCb.onClick {
                AdvisorFragmentAction(this@ZenvoTecAdvisorListFragment, 3)()
            }

            dismissSelectionTv.onClick {
                AdvisorFragmentAction(this@ZenvoTecAdvisorListFragment, 4)()
            }

            // The collector runs only while the view is STARTED. Values emitted on eventFlow while
            // it is stopped have no subscriber and are not delivered here.
            val events = viewModel.eventFlow.asSharedFlow()
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect(AdvisorEventCollector(this@ZenvoTecAdvisorListFragment, 0))
                }
            }

            // Only the roleId value "201" shows the add button here; any other value, including a
            // missing one, hides it.
            binding.addDoctorFab.visibility =
                if (sharedPrefHelper.getPref("roleId") == "201") View.VISIBLE
                else View.GONE

            // The fetch is issued last, after the adapter and both collectors are set up. Its
            // result reaches the screen through the view model's flows.
            viewModel.advisorAction(
                FetchAdvisorListAction(
                    zenvoTecId = zenvoTec.zenvoTecId
                )
            )
        }
    }


    /**
     * Example: with 5 advisors and 2 of them selected, the selection bar shows, the add button
     * hides, the check-all box is unchecked unless the adapter holds exactly 2 items, and the
     * badge is formatted with 2. With no items and nothing selected, 0 equals 0, so the box is
     * checked.
     */
    fun updateSelectionUi() = with(binding) {
        selectionCl.isVisible = viewModel.advisors.any { it.isSelected }
        addDoctorFab.isVisible = !viewModel.advisors.any { it.isSelected }
        val selectedAdvisors = viewModel.advisors.filter { it.isSelected }
        allCheckCb.isChecked = selectedAdvisors.size == adapter.itemCount
        badgeText.text =
            getString(R.string.count, selectedAdvisors.size)
    }

    fun updateAdapter(
        list: ArrayList<AdvisorListApiEntity>
    ) {
        // Rows are rebound explicitly over the whole range because selection changes mutate
        // isSelected on the same entity objects instead of producing new ones. The adapter gets a
        // copy: the view model refills its own list in place, which the adapter must not hold.
        adapter.submitList(ArrayList(list))
        adapter.notifyItemRangeChanged(
            0,
            adapter.itemCount
        )
    }

    companion object {
        /** The autoCleared adapter (app/doctorprofile/FragmentWarmup reads it from Java). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ZenvoTecAdvisorListFragment::adapter)
    }
}
