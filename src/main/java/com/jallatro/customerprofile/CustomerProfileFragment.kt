/*
 * Shows one customer's profile. The first onAttach fills gson and sharedPrefHelper from the
 * singleton component; initViews wires the clicks, starts two collectors and asks the view model
 * for the profile. The answer comes back through uiState and eventFlow, each passed to
 * CustomerProfileStateCollector (kind 1 for state, 0 for effects) only while the view is at least
 * STARTED. Edit and credit-limit request need the loaded profileData.
 */
package com.jallatro.customerprofile

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseSnackbarFragment
import app.scheduling.FontUtils
import app.customerprofile.ui.CustomerProfile
import app.customerprofile.ui.CustomerProfileAction
import app.customerprofile.ui.CustomerProfileFragmentArgs
import app.customerprofile.ui.CustomerProfileStateCollector
import app.customerprofile.ui.VerifyCustomer
import app.di2.ViewModelComponent
import app.prefs.SharedPrefHelper
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.state.Holder
import com.google.gson.Gson
import com.jallatro.customerprofile.databinding.CustomerProfileBinding
import com.jallatro.domain.apiusecase.customer.FetchCustomerProfileApiUseCase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * A customer's profile (reached from the customer list and the customer_details deep link): the
 * customer, the order summary, the details, a pending update or release, and Verify for the manager
 * who must verify a new customer. Its helpers stand in app/customerprofile/ui: the state and effect
 * collector (CustomerProfileStateCollector), the clicks (CustomerProfileAction), the view model's
 * calls through app.reviewrequest.ui.EventHandler kind 12.
 */
class CustomerProfileFragment : BaseSnackbarFragment<CustomerProfileBinding>(), GeneratedComponentManager<Any> {

    /**
     * These are set in onAttach (gson, sharedPrefHelper) or initViews (errorHandler); reading one
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var errorHandler: Holder

    private val profileViewModel: CustomerProfileViewModel by viewModels()

    /** The navigation arguments (customer_id), read when first used. */
    val args: Lazy<CustomerProfileFragmentArgs> = lazy { CustomerProfileFragmentArgs.fromBundle(requireArguments()) }

    fun getViewModel(): CustomerProfileViewModel = profileViewModel
    /**
     * This is the same view model as getViewModel(); the JVM name keeps this getter from clashing
     * with that method.
     */
    @get:JvmName("viewModelOf")
    val viewModel: CustomerProfileViewModel get() = profileViewModel

    // The Hilt part (as the screens' generated bases): the fragment component, Hilt's view-model
    // factory, and the injected fields on first attach.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * The flag is never reset, so attaching the same instance again keeps the values injected the
     * first time.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            // The cast throws ClassCastException unless the generated component is a
            // ViewModelComponent.
            val singleton = (generatedComponent() as ViewModelComponent).singletonComponent
            gson = singleton.gsonProvider.get() as Gson
            sharedPrefHelper = singleton.createPreferences()
        }
    }

    /**
     * Hilt's factory wraps the default one, so the viewModels() delegate above gets an injected
     * view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun createBinding(): CustomerProfileBinding = CustomerProfileBinding.inflate(layoutInflater)

    override fun initViews() {
        // Holder is built before the collectors are launched below, so the lateinit is set by the
        // time any state is collected.
        errorHandler = Holder(binding.errorUi, binding.contentSv)
        binding.toolbar.boldValue.text = getString(R.string.cust_customer_details)
        // One action class serves several clicks, told apart by the number: 0 back, 2 map, 3 bank
        // list.
        binding.toolbar.toolbarBackIv.setSafeOnClickListener(CustomerProfileAction(this, 0))
        binding.mapTv.setSafeOnClickListener(CustomerProfileAction(this, 2))
        binding.bankListTv.setSafeOnClickListener(CustomerProfileAction(this, 3))
        // Verify takes the id from the navigation arguments, so it does not wait for the profile
        // to load.
        binding.verifyBtn.setSafeOnClickListener { getViewModel().onAction(VerifyCustomer(args.value.customerId)) }
        // The edit icon (hidden by the collector while an update waits) and the credit-limit request.
        binding.editCustomerIv.setSafeOnClickListener {
            // profileData is null until the profile loads, so an early tap does nothing. The
            // profile is sent as one string: its Gson JSON passed through FontUtils.base64Encode.
            getViewModel().profileData?.let {
                findNavController().navigate(R.id.editCustomerFragment, bundleOf(
                    "customerProfile" to FontUtils.base64Encode(gson.toJson(it.customerProfile)),
                    "customerId" to args.value.customerId))
            }
        }
        binding.requestTv.setSafeOnClickListener {
            getViewModel().profileData?.let {
                findNavController().navigate(R.id.veldeTorFragment, bundleOf(
                    "customer_id" to args.value.customerId, "role_id" to it.customerProfile.customerType))
            }
        }

        // repeatOnLifecycle stops both collections when the view drops below STARTED and restarts
        // them when it starts again.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().uiState.collect(CustomerProfileStateCollector(this@CustomerProfileFragment, 1))
            }
        }
        // receiveAsFlow gives each effect to a single collector once, so a restart does not replay
        // an effect already handled.
        val effects = getViewModel().eventFlow.receiveAsFlow()
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect(CustomerProfileStateCollector(this@CustomerProfileFragment, 0))
            }
        }
        getViewModel().onAction(CustomerProfile(FetchCustomerProfileApiUseCase.Params(args.value.customerId)))
    }

    fun showMessage(message: String) = showToast(message)

    /** The customer's credit limits, one line each (territory, limit, valid until). */
    fun setupCreditLimitList() {
        // With no profile or no limits the list is empty, and the view is hidden.
        val limits = getViewModel().profileData?.customerCreditLimit.orEmpty()
        binding.creditLimitTv.isVisible = limits.isNotEmpty()
        // Each limit becomes one line, so two limits give two lines, each formatted by
        // cust_credit_limit_line from the area name, the limit and the valid-until date.
        binding.creditLimitTv.text = limits.joinToString("\n") {
            getString(R.string.cust_credit_limit_line, it.salesArea.areaName, it.creditLimit, it.validUpTo)
        }
    }

    /**
     * properties is built once when the class loads and holds the property reference, not the
     * arguments themselves.
     */
    companion object {
        /** The delegated properties (R8 kept them for Java callers: app.drabevex.review.FragmentInitializer). */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(CustomerProfileFragment::args)
    }
}
