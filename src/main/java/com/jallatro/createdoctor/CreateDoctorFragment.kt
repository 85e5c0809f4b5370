/*
 * Builds the add-doctor form: it inflates the form binding, wires click, dropdown and text-change
 * listeners, and collects the view model's state and event flows plus the create use case's I/O
 * errors. All three collectors run in the view lifecycle scope, so they end with the view and are
 * launched again on each setupViews call. This fragment is passed to every listener and collector
 * it creates.
 */
package com.jallatro.createdoctor

import createdoctor.coroutines.ImagePickResultCallback
import app.input.TextInputWatcher
import app.listeners.FragmentItemClickListener as DropdownItemListener
import app.ui.state.Holder
import O4.AppConstants
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.WorkerAwaitSupport
import createdoctor.coroutines.CollectDoctorRepositoryLambda
import createdoctor.coroutines.collectFlowWithFragment
import createdoctor.coroutines.collectFlowWithProfile
import createdoctor.coroutines.CreateDoctorFragmentAction
import createdoctor.coroutines.invoke
import createdoctor.coroutines.HiltViewBindingFragment
import createdoctor.coroutines.SubmitDoctorAction
import kotlinx.coroutines.launch
import app.form2.FormScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import androidx.fragment.app.f0_2
import androidx.fragment.app.viewModels
import android.widget.AutoCompleteTextView

@AndroidEntryPoint
class CreateDoctorFragment :
    HiltViewBindingFragment<FormScreenBinding>() {

    /**
     * Registered in a property initializer, so it runs during construction; the activity result
     * API requires registration before the fragment is created. Results go to
     * ImagePickResultCallback along with the constant 17.
     */
    val imagePickerLauncher =
        registerForActivityResult(
            f0_2(3),
            ImagePickResultCallback(this, 17)
        )

    /**
     * Set only in setupViews, so reading it or errorHandler before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHolder: Holder

    val viewModel: CreateDoctorViewModel by viewModels()

    override fun createBinding() =
        FormScreenBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Throws if the binding is not created yet or has already been cleared.
        with(binding!!) {
            errorHolder = Holder(errorBinding, scrollView)

            footerBinding.boldValue.text =
                getString(R.string.add_new_doctor)
            // Each action class tells its two views apart by the codes 0 and 1, and
            // SubmitDoctorAction also gets the binding.
            ViewUtils.onClick(footerBinding.leftIcon, CreateDoctorFragmentAction(this@CreateDoctorFragment, 0))
            ViewUtils.onClick(backImage, CreateDoctorFragmentAction(this@CreateDoctorFragment, 1))
            ViewUtils.onClick(typeDropdown, SubmitDoctorAction(this@CreateDoctorFragment, this, 0))
            ViewUtils.onClick(submitButton, SubmitDoctorAction(this@CreateDoctorFragment, this, 1))

            // Observe UI state, one-off events and request errors while the view is alive
            val uiState = viewModel.uiState
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch { collectFlowWithFragment(stateOwner, uiState, this@CreateDoctorFragment) }
            val eventFlow = viewModel.events
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch { collectFlowWithProfile(eventOwner, eventFlow, this@CreateDoctorFragment) }
            // Only the gender dropdown gets an adapter here; each dropdown below gets just an
            // item-click listener.
            genderDropdown.setAdapter(
                WorkerAwaitSupport.createAdapter(
                    requireContext(),
                    AppConstants.genderOptions
                )
            )
            setupDropdownListener(categoryDropdown)
            setupDropdownListener(roleDropdown)
            setupDropdownListener(statusDropdown)
            setupDropdownListener(country)
            setupDropdownListener(bloodGroupDropdown)
            setupDropdownListener(genderDropdown)
            setupDropdownListener(unitDropdown)
            // All three fields get the same watcher class and the constant 20, each watcher bound
            // to its own field.
            firstName.addTextChangedListener(
                TextInputWatcher(
                    20,
                    firstName,
                    this@CreateDoctorFragment
                )
            )
            notesInput.addTextChangedListener(
                TextInputWatcher(
                    20,
                    notesInput,
                    this@CreateDoctorFragment
                )
            )
            phoneNo.addTextChangedListener(
                TextInputWatcher(
                    20,
                    phoneNo,
                    this@CreateDoctorFragment
                )
            )

            // I/O errors from the create use case are collected separately from uiState.
            val errorFlow = viewModel.createDoctorUseCase.ioError
            val errorOwner = viewLifecycleOwner
            errorOwner.lifecycleScope.launch(block = CollectDoctorRepositoryLambda(errorOwner, errorFlow, this@CreateDoctorFragment))
        }
    }

    /**
     * Both return the same nullable binding and do not assert it.
     */
    fun requireBinding() = binding
    fun bindingOf() = binding
    val intentLauncher get() = imagePickerLauncher
    val errorHandler get() = errorHolder

    /**
     * Each call builds a separate listener from the constant 9, the view and this fragment.
     */
    fun setupDropdownListener(view: AutoCompleteTextView) {
        view.setOnItemClickListener(DropdownItemListener(9, view, this))
    }
}
