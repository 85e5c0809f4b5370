/*
 * Builds the login form. It shows the version label and routes the login and forgot-password taps
 * to LoginActionHandler. For the view's lifetime it collects the view model's events and the login
 * use case's input errors into the screen. A failed profile fetch can be retried through
 * requestFetchProfile, which goes back through the view model.
 */
package com.jallatro.login

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.login.BaseHiltFragment
import app.login.FetchProfileLambda
import app.login.LoginActionHandler
import app.login.LoginErrorObserveLambda
import app.login.LoginStateObserveLambda
import app.ui.lifecycle.ViewUtils
import app.ui.state.Holder
import dagger.hilt.android.AndroidEntryPoint
import databinding.LoginBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The login screen (deep link app_login_deep_link, from the splash screen): user name and password.
 * Login (LoginActionHandler kind 0) runs the login call, saves the session and fetches the profile
 * (LoginViewModel); LoginEventCollector shows what comes back: loading, the server's message as a
 * toast, input errors on the fields, and on success opens Home. Forgot password: kind 1.
 */
@AndroidEntryPoint
class LoginFragment : BaseHiltFragment<LoginBinding>() {

    /** The app version (BaseHiltFragment sets it). */
    @Inject
    lateinit var firstInjectedString: String

    /** The build type (BaseHiltFragment sets it). */
    @Inject
    lateinit var secondInjectedString: String

    /**
     * Scoped to the fragment, not its view, so the view model and its pending events outlive a
     * view rebuild.
     */
    val viewModel: LoginViewModel by viewModels()

    /** The error/loading panel over the form. */
    lateinit var errorHandler: Holder

    override fun createBinding() = LoginBinding.inflate(layoutInflater)

    override fun setUpViews() {
        val binding = binding!!
        // Set before the collectors start below; it is lateinit, so any read before this line
        // throws.
        errorHandler = Holder(binding.errorUi, binding.contentLayout)
        binding.appVersionTv.text = getString(R.string.app_version, firstInjectedString, secondInjectedString)
        ViewUtils.onClick(binding.loginBtn, LoginActionHandler(this, 0))
        ViewUtils.onClick(binding.forgotPasswordTv, LoginActionHandler(this, 1))
        // The view model's events and the form's input errors, while the view is started.
        val owner = viewLifecycleOwner
        // receiveAsFlow hands each event to this one collector. Because it is launched in the
        // view's lifecycle scope, it stops when the view is destroyed, and a pending send on the
        // unbuffered channel waits for the next view.
        owner.lifecycleScope.launch(block = LoginStateObserveLambda(owner, viewModel.eventFlow.receiveAsFlow(), this))
        owner.lifecycleScope.launch(block = LoginErrorObserveLambda(owner, viewModel.loginUseCase.ioError, this))
    }

    /** The retry of a failed profile fetch (LoginEventCollector, ProfileApiError). */
    fun requestFetchProfile(count: Any?) {
        // The profile fetch runs through the view model's execute with the same FetchProfileLambda
        // the login flow uses.
        viewModel.execute(FetchProfileLambda(viewModel))
    }
}
