/*
 * Shows an employee's login and logout times and links to the profile and official-information
 * screens, all driven by AttendanceSummaryViewModel. initializeView builds the error/content
 * Holder first, renders whatever attendance the view model already holds, then listens on the view
 * model's channel and re-renders after every result it sends. When AppConstants.isInitialized is
 * true it also requests both fetches again, on top of the ones the view model starts itself.
 * showAttendance reads only viewModel.employeeAttendance, so it can run before any data arrives,
 * with null times.
 */
package com.jallatro.attendancesummary

import app.attendancesummary.EmployeeAttendanceEvent
import app.attendancesummary.HiltInjectedFragment
import app.attendancesummary.OfficialInformationEvent
import app.constants.AppConstants
import app.ui.base.DralaLorFragment
import app.ui.layout.SectionLayoutBinding
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import app.wrapper.TypedWrapper

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AttendanceSummaryFragment  : HiltInjectedFragment<SectionLayoutBinding>() {

    private val viewModel by viewModels<AttendanceSummaryViewModel>()

    /**
     * Assigned in initializeView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateHelper: Holder

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    override fun createBinding() = SectionLayoutBinding.inflate(layoutInflater)

    override fun initializeView() {
        // Must be set before the collector below starts, because each received result calls
        // stateHelper.
        stateHelper = Holder(binding.errorUi, binding.contentLayout)
        binding.actionBinding.apply {
            logoTv.text = getString(R.string.lbl_details_for)
            toolbarBackIv.onClick {
                findNavController().navigateUp()
            }
        }

        showAttendance()
        binding.leaveInfoCl.onClick {
            findNavController().navigate(R.id.action_attendanceSummaryFragment_to_profileFragment)
        }
        binding.personalInfoCl.onClick {
            // Same destination as the leave card, but passes 2 under the "index" key for the
            // profile screen to read.
            findNavController().navigate(R.id.action_attendanceSummaryFragment_to_profileFragment,  bundleOf("index" to 2))
        }
        // The official information sheet shows the record the view model fetched (nothing before).
        binding.dralaLorCl.onClick {
            viewModel.officialInformation?.let { DralaLorFragment(it).show(childFragmentManager, null) }
        }

        // A channel hands each element to a single receiver, so this flow is the only consumer of
        // the view model's results.
        val eventFlow = viewModel.eventFlow.receiveAsFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops; the channel has no buffer, so senders wait until collection resumes rather
            // than dropping results.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    // Every result, success or failure, leads to showContent(false) and a
                    // re-render from the view model's stored fields; the received value itself is
                    // not used.
                    stateHelper.showContent(false)
                    showAttendance()
                }
            }
        }

        // These repeat the fetches the view model starts on creation, using the same "userId"
        // preference.
        if (AppConstants.isInitialized) {
            viewModel.onEvent(EmployeeAttendanceEvent(EmployeeAttendanceApiUseCase.Params(sharedPrefHelper.getPref("userId"))))
            viewModel.onEvent(OfficialInformationEvent(OfficialInformationApiUseCase.Params(sharedPrefHelper.getPref("userId"))))
        }
    }

    // Shows login and logout times converted from "hh:mm:ss aa" to "hh:mm aa"
    private fun showAttendance() {
        binding.apply {
            // Example: a loginTime of "01:05:30 PM" parses with this pattern and is re-formatted
            // below to "01:05 PM"; Locale.US keeps the AM/PM markers in English on any device.
            val spfFormat = SimpleDateFormat("hh:mm:ss aa", Locale.US)
            // Stays null when no attendance is loaded or it has no login time; a string that fails
            // to parse becomes "" instead.
            var inTime: String? = null
            val loginTime = viewModel.employeeAttendance?.loginTime
            if (loginTime != null) {
                try {
                    inTime = SimpleDateFormat("hh:mm aa", Locale.US)
                        .format(spfFormat.parse(loginTime)!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    inTime = ""
                }
            }
            captionTv.text = getString(R.string.lbl_in_time_format, inTime)

            // Same conversion and fallbacks as the login time, applied to the logout time.
            var outTime: String? = null
            val logoutTime = viewModel.employeeAttendance?.logoutTime
            if (logoutTime != null) {
                try {
                    outTime = SimpleDateFormat("hh:mm aa", Locale.US)
                        .format(spfFormat.parse(logoutTime)!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    outTime = ""
                }
            }
            footerTv.text = getString(R.string.lbl_out_time_format, outTime)
        }
    }
}
