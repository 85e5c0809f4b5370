/*
 * Lists items in a recycler, with a territory picker, a back action and a create button hidden for
 * one role. setupViews reads the role from the injected preference wrapper for the adapter and the
 * button, and wires three adapter click handlers. It starts two view-scoped coroutines, one for
 * the loading state and one for one-shot events. Only then does it sends ZenvoTecListAction to the
 * view model's dispatcher.
 */
package com.jallatro.zenvotec

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Holder
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.listeners.FragmentItemClickListener
import app.ui.form.DirectoryViewBinding
import app.zenvotec.FragmentEventLauncher
import app.zenvotec.FragmentStateLauncher
import app.zenvotec.HiltListFragmentBase
import app.zenvotec.ZenvoTecListAction as ListFragmentClickAction
import app.zenvotec.ZenvoTecClickHandler
import app.zenvotec.ZenvoTecRefreshAction as ZenvoTecListAction
import app.zenvotec.ZenvoTecAdapter as ZenvoTecListAdapter
import app.wrapper.TypedWrapper
import app.ui.lifecycle.ViewUtils
import recycler.RecyclerSetup

@AndroidEntryPoint
class ZenvoTecListFragment : HiltListFragmentBase<DirectoryViewBinding>() {

    /**
     * Set in setupViews. Any access earlier throws UninitializedPropertyAccessException.
     */
    lateinit var errorStateView: Holder
    val errorHandler get() = errorStateView

    /**
     * Filled by Hilt field injection. setupViews relies on it being ready before it reads roleId.
     */
    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    @Inject
    lateinit var gson: Gson

    val viewModel: ZenvoTecViewModel by viewModels()

    /**
     * Stores the adapter for the property below. The getter casts the stored value back to
     * ZenvoTecListAdapter.
     */
    val adapterDelegate: AutoClearedValue<Any> = autoCleared()

    var adapter: ZenvoTecListAdapter
        get() = adapterDelegate.getValue(this, ADAPTER_PROPERTY) as ZenvoTecListAdapter
        set(value) {
            adapterDelegate.setValue(this, ADAPTER_PROPERTY, value)
        }

    override fun setupViews() {
        errorStateView = Holder(binding.errorUi, binding.errorRoot)

        val territoryAtv = binding.territoryAtv
        territoryAtv.setOnItemClickListener(FragmentItemClickListener(11, territoryAtv, this))

        // The raw preference value goes to the adapter unchanged. The button check below reads the
        // same key again instead of reusing it.
        val roleId = sharedPrefHelper.getPref("roleId")
        // Three separate ZenvoTecClickHandler instances share this fragment and differ only by
        // their index, 0, 1 or 2.
        adapter = ZenvoTecListAdapter(
            roleId,
            ZenvoTecClickHandler(this, 0),
            ZenvoTecClickHandler(this, 1),
            ZenvoTecClickHandler(this, 2)
        )

        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)

        val labelsHeader = binding.labelsHeader
        labelsHeader.labelSix.text = getString(R.string.monu)
        ViewUtils.onClick(labelsHeader.toolbarBackIv, ListFragmentClickAction(this, 0))

        val loadingState = viewModel.loadingState
        val stateOwner = viewLifecycleOwner
        // Binds the loading-state collector to the view lifecycle, so it is cancelled along with
        // the view.
        stateOwner.lifecycleScope.launch(block = FragmentStateLauncher(stateOwner, loadingState, this@ZenvoTecListFragment))

        val listBinding = binding
        // Users with role 201 cannot create micro unions
        listBinding.createZenvoTecFab.visibility =
            if (sharedPrefHelper.getPref("roleId") == "201") View.GONE else View.VISIBLE
        // The click is bound whatever the visibility. For roleId "201" the button is GONE and
        // cannot be tapped. Any other value, including an empty one, leaves it VISIBLE.
        ViewUtils.onClick(listBinding.createZenvoTecFab, ListFragmentClickAction(this, 1))

        val events = viewModel.unidirectionalEvent.asSharedFlow()
        val eventOwner = viewLifecycleOwner
        // The event flow has no replay. Anything emitted before this collector subscribes does not
        // reach it.
        eventOwner.lifecycleScope.launch(block = FragmentEventLauncher(eventOwner, events, this@ZenvoTecListFragment))

        // Sent after both collectors are launched. If moved above them, events it causes before
        // subscription could be dropped.
        viewModel.actionHandler.invoke(ZenvoTecListAction)
    }

    override fun createBinding() = DirectoryViewBinding.inflate(layoutInflater)

    companion object {
        // Property reference handed to the adapter delegate
        @JvmField val ADAPTER_PROPERTY: KProperty<*> = ZenvoTecListFragment::adapter
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(ADAPTER_PROPERTY)
    }
}
