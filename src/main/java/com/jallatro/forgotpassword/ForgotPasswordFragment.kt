/*
 * Lets a user set a new password: the fragment checks the user name and both password fields, then
 * hands the name and password to the view model. Statuses the view model sends on its channel and
 * input errors from the use case are collected on the view's lifecycle scope by collector objects
 * that receive this fragment. The error panel holder is built in initViews and must exist before
 * errorHandler is read.
 */
package com.jallatro.forgotpassword

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.forgotpassword.ForgotPasswordFragmentArgs
import app.forgotpassword.HiltForgotPasswordFragmentBase
import app.ui.forms.FormBinding
import app.ui.lifecycle.onClick
import app.ui.lifecycle.ViewUtils
import app.forgotpassword.ForgotPasswordStateFlowCollector
import app.forgotpassword.ForgotPasswordMessageFlowCollector
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.state.Holder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : HiltForgotPasswordFragmentBase<FormBinding>() {
    val viewModel: ForgotPasswordViewModel by viewModels()
    private var errorUiHelper: Holder? = null
    val args: ForgotPasswordFragmentArgs by navArgs()

    override fun initViews() {
        // Built before the collectors start so errorHandler has a value; reading errorHandler
        // before this line runs throws on the !!.
        errorUiHelper = Holder(binding.errorUi, binding.secondaryLayout)
        with(binding.footerView) {
            boldValue.text = getString(R.string.forget_password)
            toolbarBackIv.onClick {
                findNavController().navigateUp()
            }
        }

        // The view model's message channel is the status source here.
        collectStateFlow(
            stateFlow = viewModel.messageFlow,
            collect = { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        )

        with(binding) {
            updatePasswordBtn.onClick {
                // The && stops early: with an empty user name the password fields are not checked,
                // so any errors they showed before stay on screen.
                if (emailValidator(email, emailLayout) && passwordValidator(password, passwordLayout)) {
                    viewModel.updatePassword(email.text.toString(), password.text.toString())
                }
            }
        }

        collectIOMessageResource(viewModel.apiUseCase.ioError)
    }

    override fun createBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }

    /** The error panel, under the name the status collector uses. */
    val errorHandler: Holder get() = errorUiHelper!!

    /**
     * Shows the view model's statuses while the view is started: progress, an error, and once the
     * password is set the login screen (ForgotPasswordStateFlowCollector). [collect] is for plain
     * messages; the view model sends none.
     */
    private fun collectStateFlow(stateFlow: Channel<Any>, collect: (String) -> Unit) {
        // The view's lifecycle scope is cancelled when the view is destroyed, so collection does
        // not outlive the binding it touches.
        val owner = viewLifecycleOwner
        // receiveAsFlow hands each channel item to only one collector, so a second collection of
        // the same channel would split the statuses between them.
        owner.lifecycleScope.launch(block = ForgotPasswordStateFlowCollector(owner, stateFlow.receiveAsFlow(), this))
    }

    /** Marks the field an input error is about (ForgotPasswordMessageFlowCollector). */
    private fun collectIOMessageResource(ioError: Flow<Any?>) {
        // Same view-scoped launch as the status collector, but over the use case's error flow.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(block = ForgotPasswordMessageFlowCollector(owner, ioError, this))
    }

    /** The user name must be given. */
    private fun emailValidator(input: TextInputEditText, layout: TextInputLayout): Boolean {
        val valid = ViewUtils.textOf(input).isNotEmpty()
        layout.error = if (valid) null else getString(R.string.employee_id_required_message)
        return valid
    }

    /** The new password must be given and repeated the same in the confirmation. */
    private fun passwordValidator(input: TextInputEditText, layout: TextInputLayout): Boolean {
        val password = ViewUtils.textOf(input)
        layout.error = if (password.isEmpty()) getString(R.string.invalid_password_message) else null
        // The match check runs even when the password is empty, so an empty password with
        // confirmation "abc" shows both errors and returns false.
        val confirmed = password == ViewUtils.textOf(binding.confirmPasswordET)
        binding.confirmPasswordLayout.error = if (confirmed) null else getString(R.string.password_mismatch_message)
        // True only when the password is non-empty and equals the confirmation text.
        return password.isNotEmpty() && confirmed
    }
}
