/*
 * Employee login screen: the entered employee number and the device's secure id are sent for
 * verification, and the view model's events come back on a channel to show progress, errors or
 * messages. A successful check is published as the "employee_verification" fragment result, which
 * this same fragment also listens for and answers by navigating to the OTP step with the employee
 * id. The Holder built at the start of setupScreen is used by the event handlers, so it must exist
 * before events are collected.
 */
package com.jallatro.sydanor

import android.widget.Button

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

import app.sydanor.SydaNorBaseFragment
import app.form3.FormBinding
import app.ui.lifecycle.onClick
import app.ui.lifecycle.collectIn
import app.ui.state.Holder

import kotlinx.coroutines.flow.receiveAsFlow

class SydaNorFragment : SydaNorBaseFragment<FormBinding>() {

    val viewModel by viewModels<SydaNorViewModel>()
    private lateinit var errorController: Holder

    override fun inflateBinding() = FormBinding.inflate(layoutInflater)

    override fun setupScreen() {
        errorController = Holder(binding.errorUi, binding.contentLayout)
        binding.footerBinding.boldValue.text = getString(R.string.log_in)
        binding.footerBinding.toolbarBackIv.onClick { activity?.finish() }
        // receiveAsFlow hands each event to one collector only, so an event is handled once even
        // if collection restarts.
        viewModel.eventFlow.receiveAsFlow().collectIn(viewLifecycleOwner) {
            when (it) {
                is SydaNorEvent.ShowBar -> requireActivity().showSnackBar(it.message)
                is SydaNorEvent.ShowError -> it.message.showTop(errorController)
                is SydaNorEvent.ShowLoading -> requireActivity().showProgressDialog()
                is SydaNorEvent.Success -> setFragmentResult(
                    "employee_verification",
                    bundleOf(EMPLOYEE_NAME_KEY to it.employeeName, EMPLOYEE_ID_KEY to it.employeeId)
                )
                is SydaNorEvent.Toast -> it.message.showToast()
            }
        }
        // The verified employee goes on to the code they were sent (the OTP step).
        setFragmentResultListener("employee_verification") { _, result ->
            findNavController().navigate(
                R.id.otpVerificationFragment,
                bundleOf("employeeId" to result.getString(EMPLOYEE_ID_KEY))
            )
        }
        binding.sendOtpBtn.onClick {
            // The employee number is trimmed, a missing device id becomes an empty string, and no
            // SMS code is sent at this step.
            val sydaNorApiRequest = SydaNorApiRequest(
                empNo = binding.userIdEt.text.toString().trim(),
                imeiNo = (it as Button).context.getImei().orEmpty(),
                smsCode = null
            )
            viewModel.verify(sydaNorApiRequest)
        }
    }

    // How this screen shows its events: progress in the error panel, which a message takes away;
    // an error in the panel; and the device id the request carries.
    private fun FragmentActivity.showSnackBar(message: String) {
        // A message ends the progress state before it is shown.
        errorController.showLoading(false)
        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()
    }

    private fun String.showTop(holder: Holder) = Holder.showError(holder, this) { }

    private fun FragmentActivity.showProgressDialog() = errorController.showLoading(true)

    @JvmName("showToastText") private fun String.showToast() {
        errorController.showLoading(false)
        Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns the secure Android id rather than a hardware IMEI, and it can be null.
     */
    private fun Context.getImei(): String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * A plain click listener that passes the clicked view, which the send handler casts back to
     * Button to reach its context.
     */
    private fun Button.onClick(action: (View) -> Unit) = setOnClickListener(action)
}
