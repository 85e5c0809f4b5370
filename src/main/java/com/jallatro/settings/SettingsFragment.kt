/*
 * Runs the settings screen. Each row click goes to the view model's actionDispatcher. The fragment
 * collects the view model's eventFlow for the view's lifecycle and turns each event into UI: a
 * loading event opens a blocking dialog, a failure closes it and fills the error panel, a logout
 * success opens the login screen, and a navigate event is resolved in navigate. showProgressDialog
 * and dismissProgress share progressDialog, and errorView only exists after initView has run.
 */
package com.jallatro.settings

import android.view.View
import androidx.fragment.app.viewModels
import app.lifecycle.collectAndFlowWithLifecycle
import app.settings.HiltBaseFragment
import app.settings.SettingsAction
import app.settings.SettingsEvent
import app.settings.binding.SettingsBinding
import app.settings.binding.SettingsErrorViews
import app.binding.error.ErrorLayoutBinding
import android.app.ProgressDialog
import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.state.Holder
import app.ui.lifecycle.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class SettingsFragment : HiltBaseFragment<SettingsBinding>() {

    val viewModel: SettingsViewModel by viewModels()
    /**
     * This stays null until initView sets it, so before then the ?. calls in the failure branch do
     * nothing.
     */
    private var errorView: Holder? = null

    @Inject
    lateinit var appVersion: String

    @Inject
    lateinit var buildType: String

    override fun initView(): Unit = binding.run {
        // Pairs the error layout with the root; visible and errorUIBinding below cast its first
        // part to ErrorLayoutBinding.
        errorView = Holder(errorUi, root)
        toolbar.toolbarTitleTv.setText(getString(R.string.label_setting))
        toolbar.toolbarBackIv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateBackEvent) }
        // Unlike the other rows, logout does not go through actionDispatcher: it hands a
        // SettingsAction built from this fragment and 0 straight to the listener.
        logoutTv.setSafeOnClickListener(SettingsAction(this@SettingsFragment, 0))
        profileTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateProfileEvent) }
        notificationTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateToNotificationScreenEvent) }
        resetPasswordTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateToResetPasswordEvent) }
        locationTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateLocationScreenEvent) }
        versionTv.text = getString(R.string.app_version, appVersion, buildType)

        // receiveAsFlow gives each channel element to one collector only, so each event is
        // consumed once and is not replayed when the view is recreated.
        viewModel.eventFlow.receiveAsFlow().collectAndFlowWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is SettingsEvent.LoadingEvent -> showProgressDialog(getString(R.string.logging_out))
                is SettingsEvent.FailureEvent -> {
                    dismissProgress()
                    errorView?.visible(true)
                    errorView?.errorUIBinding?.textTitle?.text = event.title
                    errorView?.errorUIBinding?.textDescription?.setText(event.messageRes)
                    errorView?.errorUIBinding?.cardBottom?.visibility = View.GONE
                }
                is SettingsEvent.LogOutSuccessEvent -> {
                    // sessionCheck always navigates here, because passing false never takes its
                    // early return.
                    sessionCheck(sessionExists = false)
                    dismissProgress()
                }
                is SettingsEvent.LoginSuccessEvent -> dismissProgress()
                is SettingsEvent.NavigateEvent -> navigate(event.action)
            }
        }
    }

    override fun inflateBinding() = SettingsBinding.inflate(layoutInflater)

    private var progressDialog: ProgressDialog? = null

    /** A blocking progress dialog with [message] while the logout call runs. */
    fun showProgressDialog(message: String) {
        // Closing any earlier dialog first keeps at most one open, so a second LoadingEvent
        // replaces the first instead of leaving it on screen.
        dismissProgress()
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage(message)
            // Back cannot close the dialog; only dismissProgress can.
            setCancelable(false)
            show()
        }
    }

    fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Once the session has ended, the app goes back to the login screen with nothing behind it. */
    fun sessionCheck(sessionExists: Boolean) {
        if (sessionExists) return
        val navController = findNavController()
        // popUpTo the graph's id, inclusive, empties the back stack, so Back from the login screen
        // cannot return to settings.
        navController.navigate(
            Uri.parse(getString(R.string.app_login_deep_link)),
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
        )
    }

    /** Goes where a settings row leads (SettingsEvent.NavigateEvent). */
    private fun navigate(action: Any) {
        // action is Any and this when has no else, so any value that matches none of the five
        // branches is ignored.
        when (action) {
            SettingsAction.NavigateBackEvent -> findNavController().navigateUp()
            SettingsAction.NavigateProfileEvent -> findNavController().navigate(R.id.profileFragment)
            SettingsAction.NavigateToNotificationScreenEvent -> findNavController().navigate(R.id.notificationFragment)
            SettingsAction.NavigateToResetPasswordEvent -> findNavController().navigate(R.id.resetPasswordFragment)
            // Location permission is granted in the system's page for this app (SettingsAction 4).
            SettingsAction.NavigateLocationScreenEvent -> SettingsAction(this, 4).invoke()
        }
    }

    // The error panel as the failure branch uses it: shown over the rows, with its title and text.
    private fun Holder.visible(show: Boolean) {
        val panel = first as ErrorLayoutBinding
        // Only the root follows show; the error group is always shown and the loading bar always
        // hidden.
        panel.root.visibility = if (show) View.VISIBLE else View.GONE
        panel.errorGroup.visibility = View.VISIBLE
        panel.loadingBar.visibility = View.GONE
    }

    /**
     * Builds a new SettingsErrorViews on each read, so the failure branch wraps the panel three
     * times.
     */
    private val Holder.errorUIBinding: SettingsErrorViews
        get() = SettingsErrorViews(first as ErrorLayoutBinding)
}
