/*
 * Shows one report entry passed in through the navigation arguments: the header shows the doctor's
 * name, degree, code and reformatted reporting time, and a list shows the view model's items. Each
 * control's click is handled by a DetailsFragmentAction bound to this fragment. Events from the
 * view model's eventFlow are collected for as long as the view lives. Last, the entry's pelnoBex
 * list is sent to the view model through uiEvents. setupAdapter runs before the collector is
 * launched and before that event is sent.
 */
package com.jallatro.dailycallreportdetails

import app.binding3.InvoiceDetailsBinding
import app.torvefen.TorveFenCallback
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.state.Holder
import recycler.setup
import alriza.details.AlriZaDetailsFragmentArgs
import alriza.details.DetailsCollectCoroutine
import alriza.details.DetailsFragmentAction
import alriza.details.HiltFragmentBase
import alriza.details.MergePreviousPelnoBex
import alriza.details.PelnoBexAdapter
import alriza.details.data

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlriZaDetailsFragment : HiltFragmentBase<InvoiceDetailsBinding>() {
    /**
     * Scoped to this fragment, so the same instance and its lists survive view re-creation.
     */
    val viewModel: AlriZaDetailsViewModel by viewModels()
    /**
     * Set at the start of initializeView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorUiHelper: Holder
    /**
     * Assigned only in setupAdapter, so it must run before any code reads the adapter.
     */
    private var adapter: PelnoBexAdapter by autoCleared()
    /**
     * args.data is read once, on first access, and the same object is reused afterwards.
     */
    val zaltaRo by lazy { args.data }
    val args: AlriZaDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var gson: Gson

    override fun initializeView(): Unit = with(binding) {
        errorUiHelper = Holder(errorUi, scrollView)
        footerSection.apply {
            boldValue.text = getString(R.string.cancel)
            changeDoctorTv.text = getString(R.string.plan_change_doctor)
            changeDoctorTv.isVisible = true
            toolbarBackIv.setSafeOnClickListener { requireActivity().onBackPressed() }
        }

        headerSection.doctorNameTv.text = zaltaRo.doctorInfo.doctorName
        headerSection.degreeTv.text = zaltaRo.doctorInfo.degree
        val doctorCode = zaltaRo.doctorInfo.doctorCode
        headerSection.doctorCodeTv.text = doctorCode

        // Reporting time is shown as hours and minutes only; an unparsable value is shown empty
        val reportingTime = zaltaRo.reportingTime
        // The stored time must match this pattern to parse. For example, hour 14 and minute 05
        // parse and then show as "02:05 PM".
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val time = try {
            val date = format.parse(reportingTime)
            // Locale.US keeps the AM/PM marker in English whatever the device locale is.
            SimpleDateFormat("hh:mm aa", Locale.US).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        // On a parse failure the empty string still fills the resource's placeholder.
        headerSection.reportingTimeTv.text = getString(R.string.reporting_time, time)
        setupAdapter()

        // Each control gets its own DetailsFragmentAction holding this fragment and a different
        // integer code.
        footerSection.changeDoctorTv.setSafeOnClickListener(DetailsFragmentAction(this@AlriZaDetailsFragment, 1))

        headerSection.cancelVisitIv.setSafeOnClickListener(DetailsFragmentAction(this@AlriZaDetailsFragment, 2))

        addProductTv.setSafeOnClickListener(DetailsFragmentAction(this@AlriZaDetailsFragment, 3))

        submitBtn.setSafeOnClickListener(DetailsFragmentAction(this@AlriZaDetailsFragment, 4))

        // asSharedFlow hands the collector a read-only view of the view model's flow.
        val eventFlow = viewModel.eventFlow.asSharedFlow()
        val owner = viewLifecycleOwner
        // viewLifecycleOwner's scope is cancelled when the view is destroyed, so collection stops
        // with the view and restarts on the next initializeView.
        owner.lifecycleScope.launch(
            block = DetailsCollectCoroutine(owner, eventFlow, this@AlriZaDetailsFragment)
        )

        viewModel.uiEvents.invoke(
            MergePreviousPelnoBex(zaltaRo.pelnoBex)
        )

    }

    override fun createBinding(): InvoiceDetailsBinding =
        InvoiceDetailsBinding.inflate(layoutInflater)

    fun setupAdapter() {
        // A new adapter is built on each call, so it never outlives the view it was attached to.
        adapter = PelnoBexAdapter(TorveFenCallback(this, 4))

        requireContext().setup(binding.itemsRv, adapter)
        // The view model's own list instance is submitted, not a copy.
        adapter.submitList(viewModel.items)
        // This redraws every row from 0 up to itemCount. With no items the range is empty.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    companion object {
        /** The delegated properties (app.doctorprofile.FragmentWarmup kind 15, 16 reads them from Java). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AlriZaDetailsFragment::adapter)
    }
}
