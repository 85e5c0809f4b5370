/*
 * Shows three achievement pages for one employee id in a pager that only a radio group can move.
 * Ids come from the view model's replaying shared flow, and each id rebuilds the adapter, the page
 * listener and the current page through setupViewPager. A second coroutine runs the employee
 * picker against the view model's uiState.
 */
package com.jallatro.pelvomex

import pelvomex.PelvoMexFragment
import pelvomex.ui.ProductPelvoMexFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindings.RadioFormBinding
import app.achievement.employee.AchievementPagerAdapter
import app.achievement.employee.BaseBindingFragment
import app.achievement.summary.CustomerPelvoMexFragment
import app.binding2.ViewProvider
import app.ui.lifecycle.autoCleared as createDelegate
import app.ui.lifecycle.onClick
import app.wrapper.TypedWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AchievementHostFragment : BaseBindingFragment<RadioFormBinding>() {
    /**
     * Replaced with a new adapter for every employee id that setupViewPager receives.
     */
    private var viewPagerAdapter by createDelegate<AchievementPagerAdapter>()

    private val viewModel: AchievementHostViewModel by viewModels()

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    override fun createBinding(): RadioFormBinding {
        return RadioFormBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.header.boldValue.text = getString(R.string.achievement)
        binding.header.toolbarBackIv.onClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Employee ids from the view model set up the pager while the view is started
        val employeeFlow = viewModel.sharedFlow.asSharedFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts at STARTED, when the replayed last
            // id rebuilds the pager again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                employeeFlow.collect { employeeId ->
                    setupViewPager(employeeId)
                }
            }
        }
        // A manager's employee picker (app.achievement.employee; StateCollector kind 7) from the view model's uiState.
        owner.lifecycleScope.launch { app.achievement.employee.CollectEmployeesLambda(owner, viewModel.uiState, this@AchievementHostFragment)() }
    }

    fun setupViewPager(employeeId: String) {
        // The list order fixes positions 0, 1 and 2, which the radio mapping below relies on.
        viewPagerAdapter = AchievementPagerAdapter(
            fragmentList = listOf(
                PelvoMexFragment(employeeId),
                ProductPelvoMexFragment(employeeId),
                CustomerPelvoMexFragment(employeeId)
            ),
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle
        )

        // With three pages, a limit of 2 keeps every page created whichever one is shown.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = viewPagerAdapter
        // Swiping is off, so the radio group is the only way to change page.
        binding.pager.isUserInputEnabled = false
        // Ids other than these three leave the current page unchanged.
        binding.group.setOnCheckedChangeListener { radioGroup, resId ->
            when (resId) {
                R.id.achievementRadio -> binding.pager.currentItem = 0
                R.id.productwiseSalesRadio -> binding.pager.currentItem = 1
                R.id.customerWiseSalesRadio -> binding.pager.currentItem = 2
            }
        }
        // Matches the new adapter to the radio already checked and jumps without animation: with
        // product-wise checked it opens page 1, and with nothing checked (-1) it opens page 0.
        binding.pager.setCurrentItem(
            when (binding.group.checkedRadioButtonId) {
                R.id.productwiseSalesRadio -> 1
                R.id.customerWiseSalesRadio -> 2
                else -> 0
            },
            false
        )
    }

}
