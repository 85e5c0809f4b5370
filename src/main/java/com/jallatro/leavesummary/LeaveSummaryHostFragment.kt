/*
 * Hosts the three leave pages in a ViewPager2 that only the radio group can move, and opens on the
 * page named by the "index" argument. setUpViews wires the toolbar and builds the pager. It then
 * sets the radio listener before checking the starting button, so that first check already turns
 * the pager.
 */
package com.jallatro.leavesummary

import app.base.BaseSnackbarFragment
import app.binding5.RadioLayoutBinding
import app.fragment.ApplyLeaveFragment
import app.hilt.base.LeaveSummaryFragment
import app.leavesummary.state.LeaveTabsAdapter
import app.obrinex.support.RadioCheckListener
import app.sydanor.FragmentActionLambda
import app.ui.lifecycle.onClick
import com.jallatro.personalinformation.PersonalInformationFragment

/**
 * The leave screen: a pager of the leave page (LeaveSummaryFragment), the apply-leave page
 * (ApplyLeaveFragment) and the personal information page (PersonalInformationFragment), switched
 * by the radio group (RadioCheckListener kind 1: firstRadio page 0, thirdRadio page 1, secondRadio
 * page 2); the "index" argument picks the page it opens on (Attendance's rows). The toolbar's back
 * arrow goes back (FragmentActionLambda kind 2).
 */
class LeaveSummaryHostFragment : BaseSnackbarFragment<RadioLayoutBinding>() {

    override fun createBinding(): RadioLayoutBinding = RadioLayoutBinding.inflate(layoutInflater)

    override fun setUpViews() {
        binding.contentBinding.toolbarTitleTv.text = getString(R.string.leave)
        binding.contentBinding.toolbarBackIv.onClick { FragmentActionLambda(this, 2)() }
        // The list order fixes the page numbers the radio listener maps to. The pages live in
        // childFragmentManager and follow the view's lifecycle, not the fragment's.
        binding.pager.adapter = LeaveTabsAdapter(
            listOf(LeaveSummaryFragment(), ApplyLeaveFragment(), PersonalInformationFragment()),
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // Pages change with the radio group only.
        binding.pager.isUserInputEnabled = false
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        // This must follow the listener, because check() fires it and that is what turns to the
        // starting page. No arguments or no "index" key gives 0, which checks firstRadio (page 0);
        // 1 checks thirdRadio (page 1) and 2 checks secondRadio (page 2). Any other value throws
        // IndexOutOfBoundsException.
        binding.radioGroup.check(listOf(binding.firstRadio, binding.thirdRadio, binding.secondRadio)[arguments?.getInt("index") ?: 0].id)
    }
}
