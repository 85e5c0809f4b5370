/*
 * Builds the screen where markets (micro unions) are gathered for one day's call plan and then
 * submitted. createBinding inflates the layout and binds each required child view, failing on the
 * first one that is missing. initView then sets up the toolbar and list, connects the add and
 * submit buttons, and starts collecting the view model's events. Its last step sends the decoded
 * plan's areas to the view model's resultCallback. The adapter is kept in adapterHolder under
 * PROPERTIES[0], and the adapter getter reads it back, so initView stores it before any use.
 */
package com.jallatro.dailycallplanaddarea

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import addarea.CallPlanListAction
import addarea.DailyCallPlanAddAreaAdapter
import addarea.DailyCallPlanAddAreaBaseFragment
import app.torvefen.ui.TorveFenAddAreaFragmentArgs
import addareabinding.FragmentTorveFenAddAreaBinding
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import addareabinding.FragmentTorveFenAddAreaBinding as LayoutBinding
import app.torvefen.ui.AddAreaEventCollector
import app.torvefen.ui.AddAreaFragmentAction
import com.google.gson.Gson
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.torvefen.TorveFenApiEntity
import com.jallatro.entity.torvefen.TorveFenArea
import kotlinx.coroutines.launch
import app.diff.ItemDiffCallback
import errorbinding.ErrorUiBinding
import errors.ErrorViewHelper
import fragmentutils.ViewClicks
import kotlin.collections.a_2
import kotlin.reflect.KProperty
import androidx.lifecycle.lifecycleScope
import stateflow.ReadonlyEventFlow
import toolbarbinding.ToolbarBinding
import viewutils.RecyclerViews
import viewutils.ViewLookup

class TorveFenAddAreaFragment : DailyCallPlanAddAreaBaseFragment<FragmentTorveFenAddAreaBinding>() {

    lateinit var gson: Gson
    /**
     * Assigned at the start of initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHelper: ErrorViewHelper
    /**
     * Typed as Any, so the adapter getter has to cast what it reads back; it is written and read
     * with the same PROPERTIES[0] key.
     */
    val adapterHolder: AutoClearedValue<Any> = autoCleared()
    /**
     * Scoped to this fragment by viewModels(), so microUnions keeps its contents when the view is
     * recreated, and initView shows them again.
     */
    val viewModel: TorveFenAddAreaViewModel by viewModels()
    /**
     * Supplies the date shown in the subtitle, read in initView.
     */
    val navArgs by navArgs<TorveFenAddAreaFragmentArgs>()
    /** The nav arguments, read on first use (AddAreaFragmentAction decodes dayTalbeVel from them). */
    val navArgsDelegate = lazy { navArgs }
    /**
     * The day's plan, decoded from the dayTalbeVel argument (Base64 JSON). Being lazy, the
     * argument is read only on first use.
     */
    val apiEntity: Lazy<TorveFenApiEntity> = lazy { AddAreaFragmentAction(this, 0).invoke() as TorveFenApiEntity }

    /**
     * Casts whatever initView stored; a value of another type here would throw ClassCastException.
     */
    val adapter: DailyCallPlanAddAreaAdapter
        get() = adapterHolder.getValue(this, PROPERTIES[0]) as DailyCallPlanAddAreaAdapter

    /**
     * PROPERTIES[0] is the property handle given to adapterHolder's getValue and setValue; both
     * sides must use the same index.
     */
    companion object {
        @JvmField
        val PROPERTIES = arrayOf<KProperty<*>>(
            a_2.z(
                TorveFenAddAreaFragment::class.java, "adapter",
                "getAdapter()Lcom/jallatro/dailycallplanaddarea/DailyCallPlanAddAreaAdapter;", 0
            )
        )
    }

    override fun initView() {
        errorHelper = ErrorViewHelper(binding.errorUi, binding.contentLayout)
        val toolbar = binding.toolbar
        toolbar.toolbarTitleTv.text = this.getString(R.string.add_area_header)
        ViewClicks.setSafeClick(toolbar.toolbarBackIv) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val diffCallback = ItemDiffCallback(3)
        adapterHolder.setValue(this, PROPERTIES[0], DailyCallPlanAddAreaAdapter(diffCallback))
        val context = requireContext()
        RecyclerViews.setup(context, binding.itemsRv, adapter)
        // toList hands the adapter a copy, so later edits to microUnions reach the list only
        // through another submit; the range update then rebinds every row, positions 0 to 3 for
        // four unions.
        adapter.submitList(viewModel.microUnions.toList())
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        val screenBinding = binding
        // Passing true asks the view model to offer the unions even when it must fetch them first.
        ViewClicks.setSafeClick(screenBinding.addMicoUnion) { viewModel.loadMicroUnions(true) }
        // Submission needs at least one union; with an empty microUnions only the toast appears.
        ViewClicks.setSafeClick(screenBinding.submitBtn) {
            if (viewModel.microUnions.isNotEmpty()) {
                AddAreaFragmentAction(this, 2).invoke()
            } else
                showToast("Please add market first.")
        }
        // Collected in the view lifecycle's scope, so collection ends when the view is destroyed;
        // null events are skipped.
        val events = ReadonlyEventFlow(viewModel.events)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            events.collect {
                if (it != null) {
                    AddAreaEventCollector(this@TorveFenAddAreaFragment, 1).emit(it)
                }
            }
        }
        binding.subtitleTv.text =
            this.getString(R.string.daily_call_plan_add_area_msg, navArgs.date)
        // Reading apiEntity.value runs the lazy decode on first access, so the plan argument is
        // decoded here at the latest.
        val resultCallback = viewModel.resultCallback
        val value = apiEntity.value
        val talbeVelList: List<TorveFenArea> = (value as TorveFenApiEntity).talbeVelList
        resultCallback(CallPlanListAction(talbeVelList))
    }

    override fun createBinding(): LayoutBinding {
        // Inflated with no parent and not attached; the caller attaches the root view.
        val view = layoutInflater.inflate(R.layout.fragment_daily_call_plan_add_area, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var id = R.id.addMicroUnionTv
        val addMicoUnion = ViewLookup.findChildViewById(R.id.addMicroUnionTv, view) as CustomTV?
        if (addMicoUnion != null) {
            id = R.id.errorUi
            val errorView: View? = ViewLookup.findChildViewById(R.id.errorUi, view)
            if (errorView != null) {
                val errorUi = ErrorUiBinding.bind(errorView)
                id = R.id.contentLayout
                val contentLayout = ViewLookup.findChildViewById(R.id.contentLayout, view) as ConstraintLayout?
                if (contentLayout != null) {
                    id = R.id.itemsRv
                    val itemsRv = ViewLookup.findChildViewById(R.id.itemsRv, view) as RecyclerView?
                    if (itemsRv != null) {
                        id = R.id.subtitleDivider
                        // subtitleDivider must exist, but it is not kept in the binding.
                        if (ViewLookup.findChildViewById<View>(R.id.subtitleDivider, view) != null) {
                            id = R.id.subtitleTv
                            val subtitleTv = ViewLookup.findChildViewById(R.id.subtitleTv, view) as CustomTV?
                            if (subtitleTv != null) {
                                id = R.id.submitBtn
                                val submitBtn = ViewLookup.findChildViewById(R.id.submitBtn, view) as AppCompatButton?
                                if (submitBtn != null) {
                                    id = R.id.toolbar
                                    val toolbarView: View? = ViewLookup.findChildViewById(R.id.toolbar, view)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarBinding.bind(toolbarView)
                                        return FragmentTorveFenAddAreaBinding(
                                            view as ConstraintLayout, addMicoUnion, errorUi, contentLayout,
                                            itemsRv, subtitleTv, submitBtn, toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name for the missing view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
