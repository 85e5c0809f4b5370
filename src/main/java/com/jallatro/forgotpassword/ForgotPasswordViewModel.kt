/*
 * Sends the user name and new password from the fragment to the forgot-password use case on the
 * view model scope; statuses go out on messageFlow, which the fragment collects.
 */
package com.jallatro.forgotpassword

import androidx.lifecycle.viewModelScope
import app.forgotpassword.ForgotPasswordSubmitLambda
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    val apiUseCase: ForgotPasswordApiUseCase
) : BaseViewModel() {

    /**
     * Each call launches a new coroutine, so every tap that passes validation submits again.
     */
    val updatePassword: (String, String) -> Unit = { email, password ->
        viewModelScope.launch {
            ForgotPasswordSubmitLambda(this@ForgotPasswordViewModel, ForgotPasswordApiUseCase.Params(email, password))
        }
    }
    @JvmField
    val messageFlow = Channel<Any>()

}
