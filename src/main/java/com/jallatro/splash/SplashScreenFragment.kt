package com.jallatro.splash

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import app.lifecycle.collectAndFlowWithLifecycle
import app.cyvino.openUri as navigateByDeepLink
import app.prefs.SharedPrefHelper
import app.splash.AvatarUpdateAction
import app.splash.BaseSplashFragment
import app.splash.LoadingState
import app.splash.NavigateToLogin
import app.splash.ProfileApiError
import app.splash.SplashScreenAction
import app.splash.binding.SplashScreenBinding
import app.ui.state.Holder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class SplashScreenFragment : BaseSplashFragment<SplashScreenBinding>() {

    val viewModel: SplashScreenViewModel by viewModels()
    private var errorView: Holder? = null

    @Inject
    lateinit var appVersion: String

    @Inject
    lateinit var buildType: String

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    override fun setUpViews(): Unit = binding!!.run {
        // The error holder is attached to contentLayout here, not to the root.
        errorView = Holder(errorUi, contentLayout)
        appVersionTv.text = getString(R.string.app_version, appVersion, buildType)

        // Every event goes to handleEvents. The collector is set up before the action below is
        // dispatched.
        viewModel.eventFlow.receiveAsFlow().collectAndFlowWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                else -> handleEvents(event)
            }
        }

        // A saved login status skips the login screen.
        if (sharedPrefHelper.loginStatus) {
            viewModel.actionDispatcher.invoke(SplashScreenAction.NavigateBackEvent)
        } else {
            // Open the login deep link and remove the splash screen from the back stack
            navigateByDeepLink(getString(R.string.app_login_deep_link).toUri(), R.id.splashScreenFragment, true)
        }
    }

    override fun createBinding() = SplashScreenBinding.inflate(layoutInflater)

    /**
     * One event of the view model's eventFlow (app.splash, sent by SplashResultCollector) for a
     * saved login: the profile fetch is loading, done (Home opens), refused (401: the saved login
     * was cleared; the message and the login screen) or failed (the message, with a retry).
     */
    fun handleEvents(event: Any) {
        when (event) {
            is LoadingState -> errorView?.showLoading(event.loading)
            AvatarUpdateAction ->
                navigateByDeepLink(getString(R.string.home_deep_link).toUri(), R.id.splashScreenFragment, true)
            is NavigateToLogin -> {
                showToast(event.message)
                navigateByDeepLink(getString(R.string.app_login_deep_link).toUri(), R.id.splashScreenFragment, true)
            }
            is ProfileApiError -> errorView?.let { holder ->
                Holder.showError(holder, event.message) { _: Any? ->
                    viewModel.actionDispatcher.invoke(SplashScreenAction.NavigateBackEvent)
                }
            }
        }
    }
}
