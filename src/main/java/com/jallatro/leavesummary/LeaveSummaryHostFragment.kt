package com.jallatro.leavesummary

import app.base.BaseSnackbarFragment
import app.binding5.RadioLayoutBinding
import app.fragment.ApplyLeaveFragment
import app.hilt.base.LeaveSummaryFragment
import app.leavesummary.state.LeaveTabsAdapter
import app.obrinex.support.RadioCheckListener
import app.sydanor.FragmentActionLambda
import app.ui.lifecycle.onClick

/**
 * The leave screen: a pager of the leave page (LeaveSummaryFragment) and the apply-leave page
 * (ApplyLeaveFragment), switched by the radio group (RadioCheckListener kind 1: firstRadio page 0,
 * thirdRadio page 1); the toolbar's back arrow goes back (FragmentActionLambda kind 2).
 */
class LeaveSummaryHostFragment : BaseSnackbarFragment<RadioLayoutBinding>() {

    override fun createBinding(): RadioLayoutBinding = RadioLayoutBinding.inflate(layoutInflater)

    override fun setUpViews() {
        binding.contentBinding.toolbarTitleTv.text = getString(R.string.leave)
        binding.contentBinding.toolbarBackIv.onClick { FragmentActionLambda(this, 2)() }
        binding.pager.adapter = LeaveTabsAdapter(
            listOf(LeaveSummaryFragment(), ApplyLeaveFragment()),
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // Pages change with the radio group only.
        binding.pager.isUserInputEnabled = false
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
    }
}
