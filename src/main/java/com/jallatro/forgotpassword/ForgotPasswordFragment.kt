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
import app.ui.state.Holder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : HiltForgotPasswordFragmentBase<FormBinding>() {
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private var errorUiHelper: Holder? = null
    private val args: ForgotPasswordFragmentArgs by navArgs()

    override fun initViews() {
        errorUiHelper = Holder(binding.errorUi, binding.secondaryLayout)
        with(binding.footerView) {
            boldValue.text = getString(R.string.forget_password)
            toolbarBackIv.onClick {
                // Back pops the navigation stack rather than going to a fixed destination.
                findNavController().navigateUp()
            }
        }

        // Each message received from the view model's channel is shown as a short toast.
        collectStateFlow(
            stateFlow = viewModel.messageFlow,
            collect = { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        )

        with(binding) {
            updatePasswordBtn.onClick {
                // The password is validated only after the email validator returns true, because
                // && short-circuits.
                if (emailValidator(email, emailLayout) && passwordValidator(password, passwordLayout)) {
                    viewModel.updatePassword(email.text.toString(), password.text.toString())
                }
            }
        }

        // The use case is read directly from the view model so its IO errors surface here.
        collectIOMessageResource(viewModel.apiUseCase.ioError)
    }

    override fun createBinding(): ViewBinding {
        return FormBinding.inflate(layoutInflater)
    }
}
