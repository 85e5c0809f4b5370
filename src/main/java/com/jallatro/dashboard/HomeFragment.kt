package com.jallatro.dashboard

import android.net.Uri
import androidx.core.net.toUri
import app.dashboard.home.HomeLogoutEvent
import app.dashboard.home.HomeReportEvent
import app.dashboard.home.summaryStateCollector
import com.jallatro.entity.home.AssignedFeatureApiEntity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.cards2.HomeFragmentBinding
import app.ui.lifecycle.autoCleared as opt
import app.ui.lifecycle.onClick
import app.userlocation.map.loadImage
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.wrapper.TypedWrapper
import recycler.setup
import app.ui.state.Holder

@AndroidEntryPoint
class HomeFragment : BindingFragment<HomeFragmentBinding>() {

    lateinit var errorState: Holder

    val viewModel: HomeViewModel by viewModels()

    var adapter: MenuAdapter by opt()
    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    override fun setupViews() {
        errorState = Holder(
            binding.errorUi,
            binding.errorLayout
        )

        // The adapter must exist before setup attaches it to itemRv.
        adapter = MenuAdapter { item -> item.destinationId?.let { findNavController().navigate(it) } }
        requireContext().setup(
            binding.itemRv,
            adapter,
            4
        )

        // Observe the feature state
        val featureState = viewModel.featureState
        val featureOwner = viewLifecycleOwner
        // viewLifecycleOwner rather than the fragment ties this scope to the view, which dies
        // before the fragment.
        featureOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so the adapter is fed only while the view exists.
            featureOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                featureState.collect { state -> adapter.submitList(state.features) }
            }
        }

        // Observe the summary state
        val summaryState = viewModel.summaryState
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // summaryState replays its current value on each restart, so the bar is refilled
                // after returning.
                summaryState.collect { state ->
                    binding.achievementPb.progress = state.progress
                    // The delivery / target panels (app/dashboard/home/HomeStateCollector.kt).
                    state.summaries.forEach { summaryStateCollector().emit(it) }
                }
            }
        }

        with(binding.profileCard) {
            nameTv.text = sharedPrefHelper.getPref("name")
            visibleNameTv.text = sharedPrefHelper.getPref("visibleName")
            // The format string takes areaName first, then areaCode.
            areaTv.text = getString(R.string.text_saleTerritoryArea, sharedPrefHelper.getPref("areaName"), sharedPrefHelper.getPref("areaCode"))
            profileImageIv.loadImage(sharedPrefHelper.getPref("photo"))
        }

        binding.profileCard.root.onClick { findNavController().navigate(R.id.profileFragment) }
        binding.profileCard.notificationIv.onClick { findNavController().navigate(R.id.notificationFragment) }

        binding.achievementPb.onClick { findNavController().navigate(R.id.targetAchievementFragment) }

        // Load the summary that fits the user's role
        when (sharedPrefHelper.getPref("roleId")) {
            "256" -> {
                // Only role "256" (delivery) requests the delivery summary; any other value falls
                // to HomeLogoutEvent, which loads the target-achievement summary.
                viewModel.eventHandler(HomeReportEvent)
            }
            else -> {
                viewModel.eventHandler(HomeLogoutEvent)
            }
        }
    }

    /**
     * Where a menu item leads: its feature's deep link (featureDeepLink; the screen whose graph
     * destination carries the link opens); none for a feature the app doesn't map, whose tap does nothing.
     */
    private val AssignedFeatureApiEntity.destinationId: Uri?
        get() = featureDeepLink(featureId, sharedPrefHelper.getPref("roleId"))?.let { getString(it).toUri() }

    /**
     * The merged app/invoice/EventDispatcher kind 19 (a Home menu item) names the feature's
     * deep-link navigation so: opens [deepLink] (app://jerp/feature/<id>), popping up to [popUpToId].
     */
    fun showMessage(deepLink: String, popUpToId: Int?, inclusive: Boolean) =
        app.cyvino.IntentLauncher.openUri(this, deepLink.toUri(), popUpToId, inclusive)

    override fun inflateBinding(): HomeFragmentBinding {
        return HomeFragmentBinding.inflate(layoutInflater)
    }
}
