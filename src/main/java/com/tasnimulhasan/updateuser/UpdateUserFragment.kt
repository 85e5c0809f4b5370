/*
 * Fills the profile edit form and reacts to its results. initView creates the error holder and
 * sets the toolbar title and back click. It reads the profile through UpdateUserLambda kind 2,
 * copies its fields into the form, and then attaches the error-clearing watchers and the save
 * click. Last, it starts two coroutines on the view lifecycle: one drains the view model's
 * updateState channel and the other collects the use case's input errors. Both stop when the view
 * is destroyed.
 */
package com.tasnimulhasan.updateuser

import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.constants.AppConstants
import app.prefs.SharedPrefHelper
import app.reviewrequest.ui.EventHandler
import app.ui.bindings2.DateBindingView
import app.ui.lifecycle.ViewUtils
import app.ui.state.Holder
import app.ui.text.FieldTextWatcher
import app.ui.text.HiltFragment
import app.ui.text.UpdateUserFlowCollector
import app.ui.text.UpdateUserFragmentArgs
import app.ui.text.UpdateUserLambda
import app.ui.text.UpdateUserStateCollector
import app.zenvotec.selection.ClickDispatcher
import com.google.gson.Gson
import com.jallatro.entity.credential.UserInfo
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Edits the signed-in user's basic details (name, date of birth, sex, phone, e-mail, national id,
 * address), opened from the profile with the profile as a Base64 JSON argument (userProfile). The
 * form starts with the profile's values; saving sends them (UpdateUserLambda 0), the use case's
 * input errors mark the fields (UpdateUserFlowCollector) and the result shows on updateState
 * (UpdateUserStateCollector): a message, or the profile saved and the screen closed.
 */
class UpdateUserFragment : HiltFragment<DateBindingView>() {

    /** Set by the Hilt base. */
    lateinit var gson: Gson

    /** Set by the Hilt base: the saved login (its user name is the employee the update is for). */
    lateinit var sharedPrefHelper: SharedPrefHelper

    /**
     * Lazy: the view model is created, or fetched from the fragment's store, on the first read of
     * value in initView.
     */
    val viewModelDelegate = viewModels<UpdateUserViewModel>()

    /** The navigation arguments (the profile to edit). */
    val activityViewModelDelegate = navArgs<UpdateUserFragmentArgs>()

    /**
     * Assigned at the start of initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: Holder

    override fun inflateBinding() = DateBindingView.inflate(layoutInflater)

    override fun initView() {
        errorHandler = Holder(binding.errorUi, binding.contentLayout)
        binding.toolbar.boldValue.text = getString(R.string.update_your_profile)
        ViewUtils.onClick(binding.toolbar.toolbarBackIv, UpdateUserLambda(this, 1))

        val form = binding.formViews
        // The cast throws ClassCastException unless kind 2 returns a UserInfo.
        val user = UpdateUserLambda(this, 2).invoke() as UserInfo
        form.userFullNameEt.setText(user.name)
        form.contactNumberEt.setText(user.personDetail.phone)
        form.emailAddressEt.setText(user.email)
        form.userAddressEt.setText(user.personDetail.address)
        binding.nidEt.setText(user.personDetail.nid)
        binding.genderAtv.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, AppConstants.genderOptions))
        // Maps the stored sex short form to its display label; with no matching option the field
        // stays empty. Passing false keeps the dropdown from filtering and popping up.
        AppConstants.genderOptions.firstOrNull { it.shortForm == user.personDetail.sex }?.let { binding.genderAtv.setText(it.gender, false) }
        EventHandler(binding, 5).invoke(user.personDetail.dob)
        ViewUtils.onClick(binding.dateTv, ClickDispatcher(14, this, binding))

        // Typing in a checked field clears its error.
        for (field in listOf(form.userFullNameEt, form.contactNumberEt, form.userAddressEt)) {
            // Only these three fields get a watcher; email and national id have none.
            field.addTextChangedListener(FieldTextWatcher(0, field, this))
        }
        ViewUtils.onClick(binding.saveBtn, UpdateUserLambda(this, 0))

        val viewModel = viewModelDelegate.value
        val owner = viewLifecycleOwner
        // Collection is tied to viewLifecycleOwner rather than to the fragment, so it ends when
        // the view is destroyed.
        owner.lifecycleScope.launch {
            UpdateUserStateCollector(owner, viewModel.updateState.receiveAsFlow(), this@UpdateUserFragment).invoke()
        }
        owner.lifecycleScope.launch {
            UpdateUserFlowCollector(owner, viewModel.updateUserApiUseCase.ioError, this@UpdateUserFragment).invoke()
        }
    }

    /**
     * Static so that Java code can reach the fragment's binding.
     */
    companion object {
        /** The fragment's binding (FieldTextWatcher reads the form through it). */
        @JvmStatic
        fun requireBinding(fragment: UpdateUserFragment): DateBindingView = fragment.binding
    }
}
