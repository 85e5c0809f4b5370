package com.jallatro.zenvivio

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.f0_2
import app.customeredit.LazyProvider
import app.ui.lifecycle.formatAmount
import app.format.formatThousands
import app.image.loadImage
import app.input.TextInputWatcher
import app.obrinex.support.ClickListener
import app.obrinex.support.RadioCheckListener
import app.listeners.FragmentItemClickListener
import app.notification.list.ViewModelStoreLambda
import app.results.ActivityResultHandler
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
import zenvivio.support.EventFlowCollector
import zenvivio.support.FragmentAccessor
import zenvivio.support.HiltBaseFragment
import zenvivio.support.IoErrorCollector
import zenvivio.support.PaymentCollectionInvoker
import zenvivio.support.UiStateCollector
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import layout.OfficialInformationEditBinding
import n0.T_2
import Y9.E_2

class ZenviVioFragment : HiltBaseFragment<OfficialInformationEditBinding>() {

    @Inject
    lateinit var gson: Gson
    private val activityViewModel = E3.h(ZenviVioArgs::class, FragmentAccessor(this, 0))
    private val customerForPayment: Lazy<CustomerForPaymentApiEntity> = lazy(PaymentCollectionInvoker(this, 3))
    private val viewModelDelegate: Lazy<ZenviVioViewModel>

    init {
        val ownerProducer = FragmentAccessor(this, 1)
        // LazyThreadSafetyMode.NONE skips locking, so this owner must only ever be resolved from a
        // single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyProvider(ownerProducer, 6))
        val viewModelClass = ZenviVioViewModel::class
        val storeProducer = ViewModelStoreLambda(owner, 2)
        val extrasProducer = ViewModelStoreLambda(owner, 3)
        val factoryProducer = DefaultViewModelFactoryProvider(this, owner, 2)
        viewModelDelegate = B6.d_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    private val paymentViewModel get() = viewModelDelegate.value
    private val customer get() = customerForPayment.value
    private var errorStateHelper: Holder? = null
    /**
     * Registered as a field initialiser because AndroidX requires activity-result launchers to be
     * registered before the fragment is created; registering later, such as in initView, throws.
     */
    private val imagePickerLauncher = registerForActivityResult(f0_2(3), ActivityResultHandler(this, 25))

    override fun initView() {
        // errorStateHelper stays null until initView runs, so nothing may use it before the view
        // exists.
        errorStateHelper = Holder(binding.errorUi, binding.rootLayout)
        binding.challanRb.isVisible = customer.vatChallanFlag.i("Y")
        // Only CASH disables the other options. BOTH checks optionYes but leaves every option
        // enabled. Any mode other than CASH, BOTH or Credit checks nothing and leaves input
        // visibility at the layout default.
        if (customer.paymentMode.i("CASH")) {
            binding.optionYes.isChecked = true
            binding.optionOther.isEnabled = false
            binding.optionFourth.isEnabled = false
            setPaymentInputsVisible(false)
        } else {
            if (customer.paymentMode.i("BOTH")) {
                binding.optionYes.isChecked = true
                setPaymentInputsVisible(false)
            } else {
                if (customer.paymentMode.i("Credit")) {
                    // With cash still due, a Credit customer starts on optionYes like the others.
                    // Only with no cash due is optionOther forced, optionYes disabled and the
                    // payment inputs shown.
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
        with(binding.sectionOneBinding) {
            (messageView as CustomMediumTV).text = customer.customerName
            (statusView as CustomTV).text = customer.phone
            (timeView as CustomTV).text = customer.address
            (titleView as CustomTV).text =
                binding.rootLayout.context.getString(
                    2131952136, customer.areaName, customer.areaDisplayCode
                )
            with(cardRoot as CardView) {
                (creditLimitTv as CustomTV).apply {
                    text = this@with.context.getString(
                        2131952066,
                        customer.creditLimit.formatAmount()
                    )
                    // The text is filled even when hidden; a zero or negative limit hides the
                    // line.
                    isVisible = customer.creditLimit > 0.0
                }
                (settingsCache as TextViewRegular).apply {
                    // This is an exact, case-sensitive match, unlike the paymentMode checks above.
                    // A null flag or any value other than "Y" shows "Cash".
                    text = if (customer.creditFlag == "Y") "Credit" else "Cash"
                    TextViewRegular.configure(
                        this,
                        E.b_2.a(
                            this@with.context,
                            if (customer.creditFlag == "Y") 2131035437 else 2131035073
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
            boldValue.text = getString(2131952534)
            toolbarBackIv.setSafeOnClickListener(PaymentCollectionInvoker(this@ZenviVioFragment, 0))
        }
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        binding.dropdownThird.setOnClickListener(ClickListener(this, 5))
        binding.chooseImageBtn.setSafeOnClickListener(PaymentCollectionInvoker(this, 1))
        binding.submitBtn.setSafeOnClickListener(PaymentCollectionInvoker(this, 2))
        // Runs before the watcher on receivedAmountEt is attached at the end of initView, so this
        // first setText does not reach that watcher.
        updateReceivedAmount()
        // Collect the view model's events, UI state and I/O errors while the view is alive
        val eventFlow = ba.d_2(paymentViewModel.eventFlow)
        val eventOwner = viewLifecycleOwner
        E_2.f(T_2.f(eventOwner), null, EventFlowCollector(eventOwner, eventFlow, null, this), 3)
        val uiState = paymentViewModel.loadingState
        val stateOwner = viewLifecycleOwner
        E_2.f(T_2.f(stateOwner), null, UiStateCollector(stateOwner, uiState, null, this), 3)
        val ioError = paymentViewModel.collectCustomerPaymentApiUseCase.ioError
        val ioErrorFlow = ba.d_2(ioError)
        val ioErrorOwner = viewLifecycleOwner
        E_2.f(T_2.f(ioErrorOwner), null, IoErrorCollector(ioErrorOwner, ioErrorFlow, null, this), 3)
        binding.bankAtv.setOnItemClickListener(FragmentItemClickListener(15, binding.bankAtv, this))
        binding.branchAtv.setOnItemClickListener(FragmentItemClickListener(15, binding.branchAtv, this))
        binding.accountNoEt.addTextChangedListener(TextInputWatcher(29, binding.accountNoEt, this))
        binding.documentNoEt.addTextChangedListener(TextInputWatcher(29, binding.documentNoEt, this))
        binding.receivedAmountEt.addTextChangedListener(TextInputWatcher(29, binding.receivedAmountEt, this))
    }

    override fun createBinding(): OfficialInformationEditBinding {
        return OfficialInformationEditBinding.inflate(layoutInflater)
    }

    /**
     * The tags are cleared along with the text, so nothing attached to a previous bank or branch
     * choice survives a reset.
     */
    private fun clearInputs() {
        with(binding) {
            documentNoEt.text = null
            accountNoEt.text = null
            dropdownThird.setText(null)
            bankAtv.setText(null)
            bankAtv.tag = null
            branchAtv.setText(null)
            branchAtv.tag = null
        }
    }

    /**
     * The error texts and document image are hidden on both show and hide, so a mode switch never
     * leaves a stale message visible.
     */
    private fun setPaymentInputsVisible(visible: Boolean) {
        with(binding) {
            paymentModeGroup.isVisible = visible
            accountTil.isVisible = visible
            docImageIv.isVisible = false
            amountErrorTv.isVisible = false
            documentNoErrorTv.isVisible = false
            accountNoErrorTv.isVisible = false
        }
    }

    /**
     * Both branches round half up via roundToInt; a NaN due throws. Example without challan:
     * currentDue 1500.4 and totalDueAit 200.2 give 1300.2, so 1300 is both the footer figure and
     * the prefilled amount. With challan checked, totalDueAit 200.6 gives 201.
     */
    private fun updateReceivedAmount() {
        if (binding.challanRb.isChecked) {
            binding.footerText.text =
                getString(
                    2131952124,
                    customer.totalDueAit.roundToInt().formatThousands()
                )
            binding.receivedAmountEt.setText(customer.totalDueAit.roundToInt().toString())

        } else {
            binding.footerText.text = getString(
                2131952124,
                (customer.currentDue - customer.totalDueAit).roundToInt().formatThousands()
            )
            binding.receivedAmountEt.setText(
                (customer.currentDue - customer.totalDueAit).roundToInt().toString()
            )
        }
    }
}
