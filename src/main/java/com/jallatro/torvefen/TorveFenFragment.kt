/*
 * Shows the call plan for one chosen date and starts actions on it. The date field opens a picker.
 * Each picked date is shown as "dd MMM yyyy" and is sent to the view model's onDateChanged as
 * "dd-MM-yyyy", where the view model stores it as the current date. The toolbar, floating action
 * button and promo icon each run a TalbeVelActionRunner. The view model's uiState and events are
 * both handed to TalbeVelStateObserver. initView ends by requesting the plan for the view model's
 * current date, and createBinding binds the required views the same way the add-area screen does.
 */
package com.jallatro.torvefen

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import android.app.DatePickerDialog
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import callplanbinding.FragmentTorveFenBinding as LayoutBinding
import torvefen.ui.TorveFenAdapter
import talbevel.TorveFenBaseFragment
import talbevel.DateChangedAction
import torvefen.ui.TalbeVelActionRunner
import torvefen.ui.TalbeVelActionHandler
import torvefen.ui.TalbeVelStateObserver
import app.torvefen.TorveFenCallback
import callplanbinding.FragmentTorveFenBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jallatro.designsystem.CustomTV
import kotlinx.coroutines.launch
import errorbinding.ErrorUiBinding
import errors.ErrorViewHelper
import fragmentutils.ViewClicks
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.collections.a_2
import kotlin.reflect.KProperty
import androidx.lifecycle.lifecycleScope
import stateflow.ReadonlyEventFlow
import toolbarbinding.ToolbarBinding
import viewutils.RecyclerViews
import viewutils.ViewLookup

/**
 * Screen showing the call plan for one date. Date picks and plan requests are passed to the view
 * model's onDateChanged; the plan options run through TalbeVelActionRunner.
 */
class TorveFenFragment : TorveFenBaseFragment<FragmentTorveFenBinding>() {
    /**
     * Assigned at the start of initView; reading it before then throws.
     */
    lateinit var errorHelper: ErrorViewHelper
    lateinit var gson: Gson
    /**
     * Fragment-scoped view model, so currentDate, and the plan it holds, outlive a recreated view.
     */
    val viewModel: TorveFenViewModel by viewModels()
    /**
     * Holds the TorveFenAdapter as Any; setupAdapter writes it and the adapter getter casts it
     * back using PROPERTIES[0].
     */
    val adapterHolder: AutoClearedValue<Any> = autoCleared()

    /**
     * Valid only after setupAdapter has stored an adapter; a different stored type would throw
     * ClassCastException.
     */
    val adapter: TorveFenAdapter
        get() = adapterHolder.getValue(this, PROPERTIES[0]) as TorveFenAdapter

    /**
     * properties refers to the same array object as PROPERTIES, not a copy.
     */
    companion object {
        @JvmField
        val PROPERTIES = arrayOf<KProperty<*>>(
            a_2.z(
                TorveFenFragment::class.java, "adapter",
                "getAdapter()Lcom/jallatro/torvefen/TorveFenAdapter;", 0
            )
        )

        /** The same array under the name the Java helpers read (app.drabevex.review.FragmentInitializer). */
        @JvmField
        val properties = PROPERTIES
    }

    /**
     * Order matters: the error helper and toolbar come first, then the click handlers, then the
     * adapter. The flows are collected after that, and the plan request comes last.
     */
    override fun initView() {
        errorHelper = ErrorViewHelper(binding.errorUi, binding.contentLayout)
        val toolbar = binding.toolbar
        toolbar.toolbarTitleTv.text = this.getString(R.string.daily_call_plan_header)
        ViewClicks.setSafeClick(toolbar.toolbarBackIv) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        val screenBinding = binding
        // A new Calendar is made on every tap, so the picker always opens on today rather than on
        // the last pick.
        ViewClicks.setSafeClick(screenBinding.dateAtv) {
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                screenBinding.dateAtv.setText(SimpleDateFormat("dd MMM yyyy", Locale.US).format(calendar.time))
                // The view model stores this request-form date and rebuilds currentDate from it.
                viewModel.onDateChanged(DateChangedAction(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.time)))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        ViewClicks.setSafeClick(screenBinding.toolbar.changePlanTv) {
            // Sends the last fetched plan as JSON. Before the first fetch completes,
            // talbeVelApiEntity is null and Gson writes the text "null".
            TalbeVelActionRunner(this, 0).invoke()
        }
        ViewClicks.setSafeClick(screenBinding.addAreaFab) {
            TalbeVelActionRunner(this, 1).invoke()
        }
        ViewClicks.setSafeClick(screenBinding.promoStockIv) {
            TalbeVelActionRunner(this, 2).invoke()
        }
        // The adapter is created before the collectors start, so it already exists when the first
        // state is handled.
        setupAdapter()
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // uiState is a StateFlow, so collection first delivers the current value:
        // TorveFenUiState(false) at start, or the latest state after the view is recreated.
        owner.lifecycleScope.launch {
            uiState.collect {
                // Each state is shown by the screen's state observer (list, empty plan, loading, error).
                TalbeVelStateObserver(this@TorveFenFragment, 1).emit(it)
            }
        }
        val events = ReadonlyEventFlow(viewModel.events)
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            events.collect {
                // Null events are dropped; the rest go to the observer created with index 0, not
                // the state observer created with index 1.
                if (it != null) TalbeVelStateObserver(this@TorveFenFragment, 0).emit(it)
            }
        }
        // Holds today's date from the view model's init on first open, or the last date the view
        // model stored.
        binding.dateAtv.setText(viewModel.currentDate)
        val onDateChanged = viewModel.onDateChanged
        val current = viewModel.currentDate
        // Converts the shown date into the format the plan request expects
        val locale = Locale.US
        // Converts the shown "dd MMM yyyy" text to "dd-MM-yyyy", for example "07 Jan" plus the
        // year becomes "07-01-" plus the year.
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy", locale)
        val date = try {
            val parsed: Date? = format.parse(current)
            val outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", locale)
            outputFormat.format(parsed!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        onDateChanged(DateChangedAction(date))
    }

    override fun createBinding(): LayoutBinding {
        // Inflated without a parent, so the caller attaches the root view.
        val view = layoutInflater.inflate(R.layout.fragment_daily_call_plan, null, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var id = R.id.addAreaFab
        val addAreaFab = ViewLookup.findChildViewById(R.id.addAreaFab, view) as FloatingActionButton?
        if (addAreaFab != null) {
            id = R.id.areaRv
            val areaRv = ViewLookup.findChildViewById(R.id.areaRv, view) as RecyclerView?
            if (areaRv != null) {
                id = R.id.dateAtv
                val dateAtv = ViewLookup.findChildViewById(R.id.dateAtv, view) as AutoCompleteTextView?
                if (dateAtv != null) {
                    id = R.id.errorUi
                    val errorView: View? = ViewLookup.findChildViewById(R.id.errorUi, view)
                    if (errorView != null) {
                        val errorUi = ErrorUiBinding.bind(errorView)
                        id = R.id.contentLayout
                        val contentLayout = ViewLookup.findChildViewById(R.id.contentLayout, view) as ConstraintLayout?
                        if (contentLayout != null) {
                            id = R.id.pageTitleTv
                            val titleTv = ViewLookup.findChildViewById(R.id.pageTitleTv, view) as CustomTV?
                            if (titleTv != null) {
                                id = R.id.promoStockIv
                                val promoStockIv = ViewLookup.findChildViewById(R.id.promoStockIv, view) as AppCompatImageView?
                                if (promoStockIv != null) {
                                    id = R.id.dateTil
                                    // dateTil must be present, but it is not kept in the binding.
                                    if ((ViewLookup.findChildViewById(R.id.dateTil, view) as TextInputLayout?) != null) {
                                        id = R.id.toolbar
                                        val toolbarView: View? = ViewLookup.findChildViewById(R.id.toolbar, view)
                                        if (toolbarView != null) {
                                            val toolbar = ToolbarBinding.bind(toolbarView)
                                            return FragmentTorveFenBinding(
                                                view as ConstraintLayout, addAreaFab, areaRv, dateAtv, errorUi,
                                                contentLayout, titleTv, promoStockIv, toolbar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/entry" form of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The callbacks are, in order: an area tapped, an area removed, and an area long-pressed.
     */
    fun setupAdapter() {
        val newAdapter = TorveFenAdapter(
            TalbeVelActionHandler(this, 1),
            TalbeVelActionHandler(this, 2),
            TorveFenCallback(this, 8)
        )
        // setupAdapter stores the adapter first, so the adapter getter on the next line reads back
        // this same instance.
        adapterHolder.setValue(this, PROPERTIES[0], newAdapter)
        val context = requireContext()
        RecyclerViews.setup(context, binding.areaRv, adapter)
    }
}
