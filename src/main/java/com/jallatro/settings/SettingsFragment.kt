package com.jallatro.settings

import android.view.View
import androidx.fragment.app.viewModels
import app.lifecycle.collectAndFlowWithLifecycle
import app.settings.HiltBaseFragment
import app.settings.SettingsAction
import app.settings.SettingsEvent
import app.settings.binding.SettingsBinding
import app.ui.state.Holder
import app.ui.lifecycle.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class SettingsFragment : HiltBaseFragment<SettingsBinding>() {

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Null until initView builds it, so every use below goes through safe calls.
     */
    private var errorView: Holder? = null

    @Inject
    lateinit var appVersion: String

    @Inject
    lateinit var buildType: String

    override fun initView(): Unit = binding.run {
        errorView = Holder(errorUi, root)
        toolbar.toolbarTitleTv.setText(getString(R.string.label_setting))
        toolbar.toolbarBackIv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateBackEvent) }
        logoutTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.LogOutEvent(true)) }
        profileTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateProfileEvent) }
        notificationTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateToNotificationScreenEvent) }
        resetPasswordTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateToResetPasswordEvent) }
        locationTv.setSafeOnClickListener { viewModel.actionDispatcher.invoke(SettingsAction.NavigateLocationScreenEvent) }
        // The app_version string gets two format arguments, the version first and then the build
        // type.
        versionTv.text = getString(R.string.app_version, appVersion, buildType)

        // receiveAsFlow hands each event to only one collector and never replays it, so an event
        // received by an earlier view is not shown again after the view is recreated.
        viewModel.eventFlow.receiveAsFlow().collectAndFlowWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                is SettingsEvent.LoadingEvent -> showProgressDialog(getString(R.string.logging_out))
                is SettingsEvent.FailureEvent -> {
                    // The progress dialog opened by LoadingEvent is dismissed first so it does not
                    // stay over the error view.
                    dismissProgress()
                    errorView?.visible(true)
                    errorView?.errorUIBinding?.textTitle?.text = event.title
                    errorView?.errorUIBinding?.textDescription?.setText(event.messageRes)
                    // The bottom card is hidden whenever a failure is shown.
                    errorView?.errorUIBinding?.cardBottom?.visibility = View.GONE
                }
                is SettingsEvent.LogOutSuccessEvent -> {
                    // The session is marked as ended before the progress dialog is dismissed.
                    sessionCheck(sessionExists = false)
                    dismissProgress()
                }
                is SettingsEvent.LoginSuccessEvent -> dismissProgress()
            }
        }
    }

    override fun inflateBinding() = SettingsBinding.inflate(layoutInflater)
}
