/*
 * Shows a customer's profile card and a payment collection form, and binds the form to
 * ZenviVioViewModel. initView reads the lazily loaded customer entity to pick which payment
 * options are checked or enabled, fills the profile views and prefills the received amount from
 * the customer's dues. Clicks, radio changes, dropdown picks and text edits go to separate helper
 * objects, which call back through the public members at the end of the class. The view model's
 * event, loading and I/O error flows are collected on the view lifecycle. initView must run before
 * errorHandler is read, because that getter forces a field that initView sets.
 */
package com.jallatro.zenvivio

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import app.customeredit.LazyProvider
import app.ui.lifecycle.formatAmount
import app.util2.formatWithSeparators as formatThousands
import app.userlocation.map.loadImage
import app.input.TextInputWatcher
import app.obrinex.support.ClickListener
import app.obrinex.support.RadioCheckListener
import app.listeners.FragmentItemClickListener
import app.notification.list.ViewModelStoreLambda
import zenvivio.support.DocumentImageLoader
import app.reviewrequest.ui.DefaultViewModelFactoryProvider
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.state.Holder
import com.google.gson.Gson
import com.elvovel.textview.TextViewRegular
import com.elvovel.view.CustomImageView
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import zenvivio.support.ZenviVioArgs
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.launch
import zenvivio.support.EventFlowCollector
import zenvivio.support.FragmentAccessor
import zenvivio.support.HiltBaseFragment
import zenvivio.support.IoErrorCollector
import zenvivio.support.PaymentCollectionInvoker
import zenvivio.support.UiStateCollector
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import app.binding.payment.CustomerPaymentBinding as OfficialInformationEditBinding

class ZenviVioFragment : HiltBaseFragment<OfficialInformationEditBinding>() {

    @Inject
    lateinit var gson: Gson
    /**
     * Reads ZenviVioArgs lazily from the Bundle that FragmentAccessor returns, so nothing is
     * parsed until first access.
     */
    internal val activityViewModel = NavArgsLazy(ZenviVioArgs::class) { FragmentAccessor(this, 0)() as Bundle }
    /**
     * The `as` cast throws ClassCastException on first read if the invoker returns anything other
     * than a CustomerForPaymentApiEntity.
     */
    private val customerForPayment: Lazy<CustomerForPaymentApiEntity> = lazy { PaymentCollectionInvoker(this, 3)() as CustomerForPaymentApiEntity }
    private val viewModelDelegate: Lazy<ZenviVioViewModel>

    init {
        val ownerProducer = FragmentAccessor(this, 1)
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyProvider(ownerProducer, 6))
        val viewModelClass = ZenviVioViewModel::class
        val storeProducer = ViewModelStoreLambda(owner, 2)
        val extrasProducer = ViewModelStoreLambda(owner, 3)
        val factoryProducer = DefaultViewModelFactoryProvider(this, owner, 2)
        // The view model is scoped to this fragment and is created the first time paymentViewModel
        // is read.
        viewModelDelegate = viewModels<ZenviVioViewModel>()
    }

    val paymentViewModel get() = viewModelDelegate.value
    val customer get() = customerForPayment.value
    /**
     * Null until initView runs; errorHandler force-unwraps it and throws if it is read before
     * then.
     */
    private var errorStateHelper: Holder? = null
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The result is handed to DocumentImageLoader in the view
     * lifecycle scope.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewLifecycleOwner.lifecycleScope.launch { DocumentImageLoader(it, this@ZenviVioFragment)() } }

    override fun initView() {
        errorStateHelper = Holder(binding.errorUi, binding.rootLayout)
        // The comparison ignores case, so "y" and "Y" both show the challan option.
        binding.challanRb.isVisible = customer.vatChallanFlag.equals("Y", ignoreCase = true)
        // Cash-only customers get the cash option checked and the other two options disabled.
        if (customer.paymentMode.equals("CASH", ignoreCase = true)) {
            binding.optionYes.isChecked = true
            binding.optionOther.isEnabled = false
            binding.optionFourth.isEnabled = false
            setPaymentInputsVisible(false)
        } else {
            // BOTH preselects cash but leaves every option enabled.
            if (customer.paymentMode.equals("BOTH", ignoreCase = true)) {
                binding.optionYes.isChecked = true
                setPaymentInputsVisible(false)
            } else {
                // A mode other than CASH, BOTH or Credit matches no branch, so no option is
                // checked and the payment inputs keep their layout defaults.
                if (customer.paymentMode.equals("Credit", ignoreCase = true)) {
                    // Outstanding cash due forces cash first. For example, cashDue 150.0 checks
                    // optionYes, while 0.0 checks optionOther, disables cash and shows the bank
                    // inputs.
                    if (customer.cashDue > 0.0) {
                        binding.optionYes.isChecked = true
                        setPaymentInputsVisible(false)
                    } else {
                        binding.optionOther.isChecked = true
                        binding.optionYes.isEnabled = false
                        setPaymentInputsVisible(true)
                    }
                }
            }
        }
        // Each view is cast to its concrete type, so a layout change to another widget class fails
        // at runtime here.
        with(binding.sectionOneBinding) {
            (messageView as CustomMediumTV).text = customer.customerName
            (statusView as CustomTV).text = customer.phone
            (timeView as CustomTV).text = customer.address
            (titleView as CustomTV).text =
                binding.rootLayout.context.getString(
                    R.string.area_name_code_format, customer.areaName, customer.areaDisplayCode
                )
            with(cardRoot as CardView) {
                (creditLimitTv as CustomTV).apply {
                    // this@with is the CardView, so the string is resolved from the card's
                    // context.
                    text = this@with.context.getString(
                        R.string.credit_limit_format,
                        customer.creditLimit.formatAmount()
                    )
                    // A limit of 0.0 or less hides the label.
                    isVisible = customer.creditLimit > 0.0
                }
                (settingsCache as TextViewRegular).apply {
                    // Unlike the case-insensitive checks above, == is case-sensitive, so a
                    // lowercase "y" shows "Cash". The badge colour below uses the same test, so
                    // the text and colour always agree.
                    text = if (customer.creditFlag == "Y") "Credit" else "Cash"
                    TextViewRegular.configure(
                        this,
                        androidx.core.content.ContextCompat.getColor(
                            this@with.context,
                            if (customer.creditFlag == "Y") R.color.credit_badge_background else R.color.cash_badge_background
                        ),
                        types.ShapeType.Rectangle,
                        50f,
                        0,
                        0f
                    )
                }
            }
            (profileImageIv as CustomImageView).loadImage(customer.photo)
        }
        binding.sectionThreeBinding.apply {
            boldValue.text = getString(R.string.payment_collection_title)
            toolbarBackIv.setSafeOnClickListener(PaymentCollectionInvoker(this@ZenviVioFragment, 0))
        }
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        binding.dropdownThird.setOnClickListener(ClickListener(this, 5))
        binding.chooseImageBtn.setSafeOnClickListener(PaymentCollectionInvoker(this, 1))
        binding.submitBtn.setSafeOnClickListener(PaymentCollectionInvoker(this, 2))
        // Runs before the text watchers are attached below, so prefilling receivedAmountEt does
        // not fire its watcher.
        updateReceivedAmount()
        // Collect the view model's events, UI state and I/O errors while the view is alive
        val eventFlow = paymentViewModel.eventFlow
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch(block = EventFlowCollector(eventOwner, eventFlow, null, this))
        val uiState = paymentViewModel.loadingState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch(block = UiStateCollector(stateOwner, uiState, null, this))
        // The I/O errors come straight from the payment use case, not from a view model flow.
        val ioError = paymentViewModel.collectCustomerPaymentApiUseCase.ioError
        val ioErrorFlow = ioError
        val ioErrorOwner = viewLifecycleOwner
        ioErrorOwner.lifecycleScope.launch(block = IoErrorCollector(ioErrorOwner, ioErrorFlow, null, this))
        // Both dropdowns share one listener class, and each instance is given the view it is
        // attached to.
        binding.bankAtv.setOnItemClickListener(FragmentItemClickListener(15, binding.bankAtv, this))
        binding.branchAtv.setOnItemClickListener(FragmentItemClickListener(15, binding.branchAtv, this))
        binding.accountNoEt.addTextChangedListener(TextInputWatcher(29, binding.accountNoEt, this))
        binding.documentNoEt.addTextChangedListener(TextInputWatcher(29, binding.documentNoEt, this))
        binding.receivedAmountEt.addTextChangedListener(TextInputWatcher(29, binding.receivedAmountEt, this))
    }

    override fun createBinding(): OfficialInformationEditBinding {
        // Inflated with the fragment's own layoutInflater, with no parent.
        return OfficialInformationEditBinding.inflate(layoutInflater)
    }

    private fun clearInputs() {
        with(binding) {
            documentNoEt.text = null
            accountNoEt.text = null
            dropdownThird.setText(null)
            bankAtv.setText(null)
            // The tags are reset along with the text, so no earlier selection stays attached to a
            // now-empty field.
            bankAtv.tag = null
            branchAtv.setText(null)
            branchAtv.tag = null
        }
    }

    private fun setPaymentInputsVisible(visible: Boolean) {
        with(binding) {
            paymentModeGroup.isVisible = visible
            accountTil.isVisible = visible
            // The document image and all three error labels are hidden whether visible is true or
            // false.
            docImageIv.isVisible = false
            amountErrorTv.isVisible = false
            documentNoErrorTv.isVisible = false
            accountNoErrorTv.isVisible = false
        }
    }

    private fun updateReceivedAmount() {
        // With challan checked, only totalDueAit is due. Otherwise the remainder is due. For
        // example, currentDue 12500.4 and totalDueAit 500.0 give 12000.4, which roundToInt turns
        // into 12000 for both the footer and the amount field.
        if (binding.challanRb.isChecked) {
            binding.footerText.text =
                getString(
                    R.string.due_amount_format,
                    customer.totalDueAit.roundToInt().formatThousands()
                )
            binding.receivedAmountEt.setText(customer.totalDueAit.roundToInt().toString())

        } else {
            binding.footerText.text = getString(
                R.string.due_amount_format,
                (customer.currentDue - customer.totalDueAit).roundToInt().formatThousands()
            )
            binding.receivedAmountEt.setText(
                (customer.currentDue - customer.totalDueAit).roundToInt().toString()
            )
        }
    }

    // Members the screen's helpers use (app/obrinex/support RadioCheckListener, app/input, zenvivio/support).

    /** The error/loading panel (PaymentCollectionCollector's loading branch). */
    val errorHandler: Holder get() = errorStateHelper!!

    /** The payment view model under the name DocumentImageLoader uses. */
    val viewModel get() = paymentViewModel

    /** The binding, as app.input.TextInputWatcher asks for it. */
    fun bindingOf() = binding

    /** Hides the error labels (RadioCheckListener kind 3, on a payment mode change). */
    fun clearErrors() {
        // Only the labels are hidden. The field contents are left as they are.
        binding.amountErrorTv.isVisible = false
        binding.documentNoErrorTv.isVisible = false
        binding.accountNoErrorTv.isVisible = false
    }

    /** Shows or hides the bank fields (RadioCheckListener kind 3). */
    fun showBankFields(show: Boolean) = setPaymentInputsVisible(show)

    /** Clears the payment detail fields (RadioCheckListener kind 3). */
    fun clearFields() = clearInputs()
}
