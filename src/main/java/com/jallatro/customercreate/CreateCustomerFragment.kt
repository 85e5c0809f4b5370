/*
 * Sets up the add-customer form: it inflates the binding, attaches click and selection listeners
 * that get this fragment plus an integer code, and shows the customer code and distributor branch
 * fields only when the stored "sbuId" is "101". Two collections run in the view lifecycle scope.
 * One reads the view model's UI event channel and the other reads the create-customer use case's
 * IO error flow, and each is passed to a helper along with this fragment. The image picker
 * launcher is registered when the fragment is constructed.
 */
package com.jallatro.customercreate

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ImagePickerCallback
import app.customercreate.coroutines.CollectionsLoaded
import app.customercreate.coroutines.CreateCustomerClickHandler
import app.customercreate.coroutines.InjectableFragment
import app.customercreate.coroutines.secondaryLoadWrapper
import app.customercreate.coroutines.initialLoadWrapper
import kotlinx.coroutines.flow.receiveAsFlow
import app.listeners.FragmentItemClickListener
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.state.Holder
import app.wrapper.TypedWrapper
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.binding2.FormLayoutBinding
import ui.listeners.ChipCheckedListener

@AndroidEntryPoint
class CreateCustomerFragment : InjectableFragment<FormLayoutBinding>() {
  @Inject
  lateinit var sharedPrefHelper: TypedWrapper
  @Inject
  lateinit var gson: Gson

  val viewModel: CreateCustomerViewModel by viewModels()

  lateinit var errorHandler: Holder

  /**
   * Registration happens here because the Activity Result API requires registering before the
   * fragment reaches STARTED, and registering later, for example from a click, throws.
   */
  val imagePickerLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerCallback(this, 20))

  override fun createBinding(): FormLayoutBinding = FormLayoutBinding.inflate(layoutInflater)

  override fun initializeView() {
    // errorHandler is lateinit and only assigned here, so reading it before initializeView runs
    // throws.
    errorHandler = Holder(binding.errorUi, binding.scrollContainer)
    binding.formState.apply {
      boldValue.text = getString(R.string.title_add_customer)
      toolbarBackIv.setSafeOnClickListener(CreateCustomerClickHandler(this@CreateCustomerFragment, 0))
    }
    binding.apply {
      profileIvEdit.setSafeOnClickListener(CreateCustomerClickHandler(this@CreateCustomerFragment, 1))
      submitBtn.setSafeOnClickListener(CreateCustomerClickHandler(this@CreateCustomerFragment, 2))
      headerSection.territoryAtv.setSafeOnClickListener(CreateCustomerClickHandler(this@CreateCustomerFragment, 3))
      firstRow.checkBox.setOnCheckedChangeListener(ChipCheckedListener(this, 1))
    }

    // The channel is rendezvous, so each send in the view model waits until this collector takes
    // the event, and receiveAsFlow delivers every event to one collector only.
    val uiEventFlow = viewModel.uiEvents.receiveAsFlow()
    val uiEventOwner = viewLifecycleOwner
    // Collecting in the viewLifecycleOwner scope cancels the collection when the view is
    // destroyed, so no events reach a released binding.
    uiEventOwner.lifecycleScope.launch { initialLoadWrapper(uiEventOwner, uiEventFlow, this@CreateCustomerFragment) }

    // Customer code and distributor branch only apply to SBU "101"
    binding.headerSection.customerCodeTil.visibility =
      if (sharedPrefHelper.getPref("sbuId") == "101") {
        View.VISIBLE
      } else {
        View.GONE
      }
    binding.headerSection.distributorBranchTil.visibility =
      if (sharedPrefHelper.getPref("sbuId") == "101") {
        View.VISIBLE
      } else {
        View.GONE
      }
    if (sharedPrefHelper.getPref("sbuId") == "101") {
      viewModel.errorEvents(CollectionsLoaded)
    }

    val distributorBranchAtv = binding.headerSection.distributorBranchAtv
    // All four dropdowns use code 13 and differ only in the view passed to the listener.
    distributorBranchAtv.setOnItemClickListener(FragmentItemClickListener(13, distributorBranchAtv, this))

    val businessTypAtv = binding.headerSection.businessTypAtv
    businessTypAtv.setOnItemClickListener(FragmentItemClickListener(13, businessTypAtv, this))

    val districtAtv = binding.headerSection.districtAtv
    districtAtv.setOnItemClickListener(FragmentItemClickListener(13, districtAtv, this))

    val subDistrictAtv = binding.headerSection.subDistrictAtv
    subDistrictAtv.setOnItemClickListener(FragmentItemClickListener(13, subDistrictAtv, this))

    val ioErrorFlow = viewModel.createCustomerApiUseCase.ioError
    val ioErrorOwner = viewLifecycleOwner
    ioErrorOwner.lifecycleScope.launch { secondaryLoadWrapper(ioErrorOwner, ioErrorFlow, this@CreateCustomerFragment) }
  }
}
