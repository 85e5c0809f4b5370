/*
 * Runs a profile screen: picks an admin or user card from a stored role value, mirrors the view
 * model's loading state onto a loading/error panel, wires three header icons to click listeners
 * and shows the view model's one-off messages as toasts. All setup happens in initView, and each
 * collector runs on the view lifecycle, so it pauses when the view stops and ends when the view is
 * destroyed.
 */
package com.jallatro.userprofile

import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.profile.resultContract as f0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callbacks.ProfileResultCallback
import com.google.gson.Gson
import app.constants.AppConstants
import databinding.FragmentUserProfileBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.profile.BaseProfileFragment
import profile.ProfileClickListener
import profile.RefreshProfile
import app.ui.state.Holder
import app.ui.lifecycle.onClick
import app.wrapper.TypedWrapper
import app.ui.profile.profileFetchRepositoryLambda

class UserProfileFragment :
    BaseProfileFragment<FragmentUserProfileBinding>() {

    val viewModel: UserProfileViewModel by viewModels()

    /**
     * Registering in a field initializer happens before the fragment starts, which the Activity
     * Result API requires of every launcher.
     */
    val resultLauncher = registerForActivityResult(f0_2(3), ProfileResultCallback(this, 18))

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    var errorHelper: Holder? = null

    override fun initView() {
        errorHelper = Holder(
            binding.errorUi,
            binding.layout
        )
        // The two checks are opposites, so exactly one card is visible: the admin card only when
        // the stored roleId equals "256", the user card for every other value.
        binding.adminCard.root.isVisible =
            sharedPrefHelper.getPref("roleId") == "256"

        binding.userCard.root.isVisible =
            sharedPrefHelper.getPref("roleId") != "256"

        val loadingState = viewModel.loadingState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so the panel is never
            // updated while the view is stopped.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect {
                    if (it.isLoading) {
                        errorHelper?.showLoading()
                    } else {
                        errorHelper?.showContent()
                    }
                }
            }
        }

        with(binding) {
            backIv.onClick(ProfileClickListener(this@UserProfileFragment, 0))
            editProfileNameIv.onClick(ProfileClickListener(this@UserProfileFragment, 1))
            editProfileIv.onClick(ProfileClickListener(this@UserProfileFragment, 2))
        }

        // The profile itself (and a failed fetch) is shown by ProfileStateCollector.
        val profileOwner = viewLifecycleOwner
        profileOwner.lifecycleScope.launch { profileFetchRepositoryLambda(profileOwner, loadingState, this@UserProfileFragment) }

        // The channel has no buffer, so a sender waits until this collector takes a message;
        // receiveAsFlow gives each message to a single collector, so a toast is shown once and not
        // replayed when the view is recreated.
        val eventFlow = viewModel.eventChannel.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Reload the profile while the global flag is set
        if (AppConstants.isInitialized) {
            viewModel.onAction.invoke(RefreshProfile)
        }
    }

    /** The picture picker's launcher, under the names the profile's helpers use. */
    val imagePickerLauncher get() = resultLauncher
    val intentLauncher get() = resultLauncher

    /** The error panel, under the name ProfileStateCollector uses. */
    val errorHandler: Holder get() = errorHelper!!

    /**
     * These no-argument helpers resolve to Holder's own showLoading that takes a Boolean, so they
     * do not call themselves.
     */
    private fun Holder.showLoading() = showLoading(true)

    private fun Holder.showContent() = showLoading(false)

    override fun createBinding() =
        FragmentUserProfileBinding.inflate(layoutInflater)
}
