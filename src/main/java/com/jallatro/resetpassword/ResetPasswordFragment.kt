/*
 * Builds the reset-password screen after its binding is inflated: it creates the error panel,
 * attaches input watchers to the three password fields, and starts two collectors in the view
 * lifecycle scope, one for view model events and one for the use case's IO errors. The toolbar
 * title is set, and click handlers go on the back icon (clickType 1) and the reset button
 * (clickType 0). The collectors and handlers all receive this fragment, which is how they reach
 * errorHandler and the view model.
 */
package com.jallatro.resetpassword

import app.input.TextInputWatcher
import app.resetpassword.HiltResetPasswordFragment
import app.resetpassword.PasswordBinding
import app.resetpassword.ResetPasswordClickHandler
import app.resetpassword.ResetPasswordErrorCollector
import app.resetpassword.ResetPasswordEventCollector
import app.resetpassword.resetPasswordStartCollector
import app.prefs.SharedPrefHelper
import app.ui.lifecycle.ViewUtils
import app.ui.state.Holder as ErrorView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment : HiltResetPasswordFragment<PasswordBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept as the Lazy itself rather than used as a by-delegate, so code reads viewModel.value,
     * and the instance is created on that first read inside setupViews.
     */
    val viewModel = viewModels<ResetPasswordViewModel>()

    /**
     * Assigned only in setupViews, so reading it or errorHandler before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorView: ErrorView

    /** Set by the Hilt base (the saved login: the user name the request carries). */
    lateinit var sharedPrefHelper: SharedPrefHelper

    /** The error panel, under the name the event collector uses. */
    val errorHandler: ErrorView get() = errorView

    override fun setupViews() {
        errorView = ErrorView(
            binding.errorUi,
            binding.contentLayout
        )

        //text watchers on et
        binding.oldPasswordET.addTextChangedListener(TextInputWatcher(11, binding.oldPasswordET, this@ResetPasswordFragment))
        binding.newPasswordET.addTextChangedListener(TextInputWatcher(11, binding.newPasswordET, this@ResetPasswordFragment))
        binding.confirmPasswordET.addTextChangedListener(TextInputWatcher(11, binding.confirmPasswordET, this@ResetPasswordFragment))

        //observer called on some specific event in viewmodel
        val events = viewModel.value.events
        val eventOwner = viewLifecycleOwner
        // Scoped to viewLifecycleOwner, so collection is cancelled when the view is destroyed and
        // is started again by the next setupViews.
        eventOwner.lifecycleScope.launch { resetPasswordStartCollector(eventOwner, events, this@ResetPasswordFragment) }

        //observer called on the io errors of the reset password api
        val ioErrors = viewModel.value.resetPasswordApiUseCase.ioError.asSharedFlow()
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch(block = ResetPasswordErrorCollector(errorOwner, ioErrors, null, this))

        binding.toolbar.boldValue.text = getString(R.string.reset_password_lbl)
        ViewUtils.setSafeOnClickListener(binding.toolbar.toolbarBackIv, ResetPasswordClickHandler(this, clickType = 1))
        ViewUtils.setSafeOnClickListener(binding.resetBtn, ResetPasswordClickHandler(this, clickType = 0))
    }

    override fun createBinding(): PasswordBinding {
        return PasswordBinding.inflate(layoutInflater)
    }

}
