package com.jallatro.sydanor

import android.widget.Button

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels

import app.sydanor.SydaNorBaseFragment
import app.form3.FormBinding
import app.ui.lifecycle.onClick
import app.ui.lifecycle.collectIn
import app.ui.state.Holder

import kotlinx.coroutines.flow.receiveAsFlow

class SydaNorFragment : SydaNorBaseFragment<FormBinding>() {

    private val viewModel by viewModels<SydaNorViewModel>()
    private lateinit var errorController: Holder

    override fun inflateBinding() = FormBinding.inflate(layoutInflater)

    override fun setupScreen() {
        errorController = Holder(binding.errorUi, binding.contentLayout)
        binding.footerBinding.boldValue.text = getString(R.string.log_in)
        binding.footerBinding.toolbarBackIv.onClick { activity?.finish() }
        // The view model's Channel hands each event to one receiver, once, and its sends wait
        // until this collector takes them.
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
        binding.sendOtpBtn.onClick {
            // The employee number is trimmed, and a missing IMEI is sent as an empty string. No
            // SMS code goes with this request.
            val sydaNorApiRequest = SydaNorApiRequest(
                empNo = binding.userIdEt.text.toString().trim(),
                imeiNo = (it as Button).context.getImei().orEmpty(),
                smsCode = null
            )
            viewModel.verify(sydaNorApiRequest)
        }
    }
}
