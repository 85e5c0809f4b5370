/*
 * Shows a form for requesting a credit limit for the customer in the navigation arguments.
 * initView sets up, in order, the error holder, back navigation, role-based field locks, the date
 * pickers, submit and the territory dropdown, plus three lifecycle-bound collectors for loading
 * state, view-model events and use-case I/O errors, then fetches the area list. Each collector
 * passes every value to a CreditRequestCollector built with a different number.
 */
package com.jallatro.veldetor

import android.app.DatePickerDialog
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jallatro.domain.apiusecase.customer.VeldeTorApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchAreaListApiUseCase
import dagger.hilt.android.AndroidEntryPoint
import app.form.RegistrationFormBinding
import app.veldetor.handlers.BaseHiltFragment
import app.veldetor.handlers.VeldeTorFragmentArgs
import app.veldetor.handlers.CreditDurationToggleListener
import app.veldetor.handlers.FetchAreaListAction
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefHelper
import app.veldetor.handlers.ApiResultEffectCollector
import app.veldetor.handlers.CreditRequestCollector
import app.veldetor.handlers.creditLimitParams
import app.veldetor.handlers.text
import app.ui.state.Holder
import app.ui.lifecycle.setSafeOnClickListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class VeldeTorFragment :
    BaseHiltFragment<RegistrationFormBinding>() {

    lateinit var holder: Holder
    /**
     * Getter over holder, so it throws UninitializedPropertyAccessException if read before
     * initView has assigned holder.
     */
    val errorHandler: Holder get() = holder

    @Inject
    lateinit var sharedPrefHelper: SharedPrefHelper

    private val viewModel: CreateCreditLimitViewModel by viewModels()

    private val navArgs by navArgs<VeldeTorFragmentArgs>()

    override fun createBinding() = RegistrationFormBinding.inflate(layoutInflater)

    override fun initView() {
        holder = Holder(binding.errorUi, binding.scrollView)

        binding.footerBinding.apply {
            text.text = getString(R.string.submit)
            toolbarBackIv.setSafeOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.apply {
            // Territory selection is hidden for role 201
            val isVisible = sharedPrefHelper.getString("roleId") != "201"
            territoryTil.isVisible = isVisible
            // For that argument role, radio three and female are pre-checked, and statusRadioTwo
            // and the other gender radios are disabled, fixing those choices.
            if (navArgs.roleId == "422") {
                statusRadioThree.isChecked = true
                statusRadioTwo.isEnabled = false
                genderFemaleRadio.isChecked = true
                genderOtherRadio.isEnabled = false
                genderMaleRadio.isEnabled = false
            }
        }

        val loadingState = viewModel.loadingState
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on start; a
            // StateFlow replays its current value, so the latest loading state is handled again
            // after each restart.
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect { state ->
                    CreditRequestCollector(this@VeldeTorFragment, 2).emit(state)
                }
            }
        }

        binding.apply {
            fromDateAtv.setSafeOnClickListener {
                val calendar = Calendar.getInstance()
                // Opens on today's date. Calendar months are zero-based, hence month + 1: month
                // index 2 and day 5 become the suffix -03-05. Locale.US keeps ASCII digits, and
                // passing false to setText avoids triggering dropdown filtering.
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        fromDateAtv.setText(
                            String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth),
                            false
                        )
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            toDateAtv.setSafeOnClickListener {
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        toDateAtv.setText(
                            String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth),
                            false
                        )
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            submitReqBtn.setSafeOnClickListener {
                val params = creditLimitParams(navArgs.customerId)
                // Tied to the view's lifecycle scope, so an in-flight request is cancelled with
                // the view; each click starts its own collection.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.veldeTorApiUseCase(params).collect(ApiResultEffectCollector(viewModel))
                }
            }

            // All three radios share one listener type and are told apart by the index passed to
            // it.
            optionRadio.setOnClickListener(CreditDurationToggleListener(binding, 0))
            statusRadioOne.setOnClickListener(CreditDurationToggleListener(binding, 1))
            agreeRadio.setOnClickListener(CreditDurationToggleListener(binding, 2))
        }

        // receiveAsFlow hands each event to one collector; while the view is stopped, senders
        // suspend on the channel until collection resumes.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { message ->
                    CreditRequestCollector(this@VeldeTorFragment, 0).emit(message)
                }
            }
        }

        val ioErrors = viewModel.veldeTorApiUseCase.ioError
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ioErrors.collect { error ->
                    CreditRequestCollector(this@VeldeTorFragment, 1).emit(error)
                }
            }
        }

        val territoryAtv = binding.territoryAtv
        // Writes the picked item's text into the field with filtering disabled.
        territoryAtv.setOnItemClickListener { parent, _, position, _ ->
            territoryAtv.setText(parent.getItemAtPosition(position).toString(), false)
        }

        val params = FetchAreaListApiUseCase.Params(navArgs.customerId)
        // Runs on every view creation, so the area list is requested again each time this screen's
        // view is rebuilt.
        viewModel.fetchAreaListAction.invoke(FetchAreaListAction(params))
    }
}
