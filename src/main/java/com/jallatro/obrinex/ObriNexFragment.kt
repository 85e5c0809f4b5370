/*
 * Collects payment for one invoice that arrives as JSON in the navigation arguments. setupViews
 * builds the form: it picks the default payment radio from the invoice's payment mode, fills the
 * customer header, fills the amount from calculateReceivedAmount, and wires submit validation. On
 * a valid submit it hands the form to the view model and then calls one of its two collect
 * methods, chosen by the delivery flag. While the view is at least STARTED it collects the view
 * model's event channel, its ui state, and the I/O errors of both payment use cases, and the
 * members at the end are entry points the support helpers call back into.
 */
package com.jallatro.obrinex

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.dailyreport.ui.DailyReportBinding
import app.obrinex.support.BindingFragment
import app.obrinex.support.InvoicePaymentFragmentArgs
import app.obrinex.support.StateCollector
import app.obrinex.support.LoadReceiptImageLambda
import app.ui.state.Holder
import app.obrinex.support.ClickListener
import app.obrinex.support.InvoicePaymentCallback
import app.obrinex.support.RadioCheckListener
import app.listeners.FragmentItemClickListener
import android.view.View
import app.scheduling.FontUtils
import app.ui.error.ErrorUiHelper
import app.ui.lifecycle.onClick
import app.userlocation.map.ImageLoader
import com.google.gson.Gson
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import types.ShapeType

class ObriNexFragment : BindingFragment<DailyReportBinding>() {
    var errorUiHelper: ErrorUiHelper? = null

    @Inject
    lateinit var gson: Gson

    /**
     * Shows the chosen image in docImageIv. GetContent delivers null when the picker is dismissed,
     * and that hides the view.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            binding?.docImageIv?.apply {
                setImageURI(uri)
                isVisible = uri != null
            }
        }
    /**
     * The document photo picked through the app's image picker (InvoicePaymentCallback kind 2 ->
     * FragmentCallback kind 0): LoadReceiptImageLambda shows it and keeps it on the view model.
     */
    val receiptPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewLifecycleOwner.lifecycleScope.launch { LoadReceiptImageLambda(result, this@ObriNexFragment)(this) }
        }
    private val args by navArgs<InvoicePaymentFragmentArgs>()
    /**
     * This is parsed once, on first access. setupViews is the first reader here, so the injected
     * gson must be set before it runs, and a malformed argument throws at that point.
     */
    val invoiceDetails: InvoiceDetailsApiEntity by lazy {
        gson.fromJson(args.invoiceDetails, InvoiceDetailsApiEntity::class.java)
    }
    val viewModel by viewModels<ObriNexViewModel>()

    override fun inflateBinding(): DailyReportBinding {
        return DailyReportBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        binding!!.apply {
            errorUiHelper = ErrorUiHelper(errorUi, root)
            // The challan option is shown only for invoices whose vatChallanFlag is Y, compared
            // ignoring case.
            challanRb.isVisible = invoiceDetails.vatChallanFlag.equals("Y", true)
            // Sets the default radio from paymentMode, ignoring case. CASH checks statusRadioThree
            // (which setPaymentForm sends as CASH) and disables cheque and deposit. BOTH checks it
            // too but leaves every option enabled. Credit checks it when cash is still due;
            // otherwise it checks cheque, disables statusRadioThree and shows the bank fields. Any
            // other mode keeps the layout's defaults.
            if (invoiceDetails.paymentMode.equals("CASH", true)) {
                statusRadioThree.isChecked = true
                statusRadioOne.isEnabled = false
                depositRb.isEnabled = false
                setPaymentModeVisibility(false)
            } else if (invoiceDetails.paymentMode.equals(
                    "BOTH",
                    true
                )
            ) {
                statusRadioThree.isChecked = true
                setPaymentModeVisibility(false)
            } else if (invoiceDetails.paymentMode.equals(
                    "Credit",
                    true
                )
            ) {
                if (invoiceDetails.cashDueAmount > 0.0) {
                    statusRadioThree.isChecked = true
                    setPaymentModeVisibility(false)
                } else {
                    statusRadioOne.isChecked = true
                    statusRadioThree.isEnabled = false
                    setPaymentModeVisibility(true)
                }
            }

            with(filterBinding) {
                messageView.text = invoiceDetails.invoiceDetails.customerName
                statusView.text = invoiceDetails.invoiceDetails.customerPhone
                timeView.text = invoiceDetails.invoiceDetails.deliveryAddress
                titleView.text = invoiceDetails.invoiceDetails.customerAreaCode
                settingsCache.apply {
                    // creditFlag is compared exactly here, so a lowercase y shows Cash, unlike the
                    // case-insensitive paymentMode checks above.
                    text =
                        if (invoiceDetails.invoiceDetails.creditFlag == "Y") "Credit" else "Cash"
                    TextViewRegular.configure(
                        this,
                        ContextCompat.getColor(
                            root.context,
                            if (invoiceDetails.invoiceDetails.creditFlag == "Y") R.color.cyanC else R.color.green400C
                        ),
                        ShapeType.Rectangle,
                        50f,
                        0,
                        0f
                    )
                }
                ImageLoader.loadImage(
                    profileImageIv,
                    invoiceDetails.invoiceDetails.customerPhoto
                )
            }

            toolbarBinding.apply {
                boldValue.text = getString(R.string.collect_payments)
                toolbarBackIv.onClick {
                    requireActivity().finish()
                }
            }

            // The amount is recomputed after RadioCheckListener handles the change, because
            // checking challan switches calculateReceivedAmount to totalDueAit. This overwrites
            // anything typed into receivedAmountEt.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                RadioCheckListener(this@ObriNexFragment, 0).onCheckedChanged(group, checkedId)
                updateAmountText()
            }

            dealerDropdown.setOnClickListener(ClickListener(this@ObriNexFragment, 0))

            chooseImageBtn.onClick {
                InvoicePaymentCallback(this@ObriNexFragment, 2)()
            }

            submitBtn.onClick {
                // Checks run in order and stop at the first failure, so at most one error label
                // appears per tap. The document number is required only while paymentModeGroup is
                // visible, the account number only while accountTil is.
                if (receivedAmountEt.text.isNullOrEmpty()) {
                    amountErrorTv.isVisible = true
                    return@onClick
                }
                if (paymentModeGroup.isVisible) {
                    if (accountTil.isVisible && accountNoEt.text.isNullOrEmpty()) {
                        accountNoErrorTv.isVisible = true
                        return@onClick
                    }
                    if (documentNoEt.text.isNullOrEmpty()) {
                        documentNoErrorTv.isVisible = true
                        return@onClick
                    }
                }
                // Runs before either collect call, so the view model already holds the current
                // mode, tags and account number.
                setPaymentForm()
                // Delivered invoices go through the delivered-payment call, which reads bank and
                // branch from the views' tags rather than their text; a missing tag is sent as
                // empty. Other invoices send the dealer text, a null image path, the computed due
                // amount, and the invoice's total value plus VAT.
                if (invoiceDetails.invoiceDetails.deliveryFlag == "Y")
                    viewModel.collectDeliveredInvoicePayment(
                        invoiceId = invoiceDetails.invoiceDetails.id.toString(),
                        receivedAmount = receivedAmountEt.text.toString(),
                        accountNo = accountNoEt.text.toString(),
                        bankName = bankAtv.tag?.toString().orEmpty(),
                        branchName = branchAtv.tag?.toString().orEmpty(),
                        paymentRefNo = documentNoEt.text.toString()
                    )
                else viewModel.collectInvoicePayment(
                    amount = receivedAmountEt.text.toString(),
                    documentNo = documentNoEt.text.toString(),
                    imagePath = null,
                    invoiceId = invoiceDetails.invoiceDetails.id,
                    documentDesc = dealerDropdown.text?.toString().orEmpty(),
                    netPayAmount = calculateReceivedAmount(),
                    totalPayAmount = invoiceDetails.invoiceDetails.let {
                        it.totalVat.plus(it.totalValue)
                    }
                )
            }
            // Fills the amount once at start. The receivedAmountEt watcher is added further down,
            // so this first fill does not touch amountErrorTv.
            updateAmountText()

            // receiveAsFlow hands each channel element to a single collector once.
            // DeliveredSuccess only clears the inputs, and every other event goes to
            // StateCollector.
            val eventFlow = viewModel.eventFlow.receiveAsFlow()
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect {
                        when (it) {
                            ObriNexViewEvent.DeliveredSuccess -> {
                                clearInputs()
                            }

                            else -> StateCollector(this@ObriNexFragment, 2).emit(it)
                        }
                    }
                }
            }

            // Only FetchAccountNoSuccess acts here, by showing the account field. A later
            // setPaymentModeVisibility call can hide that field again.
            val uiState = viewModel.uiState
            val uiStateOwner = viewLifecycleOwner
            uiStateOwner.lifecycleScope.launch {
                uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect {
                        when (it) {
                            ObriNexViewState.FetchAccountNoSuccess -> {
                                accountTil.isVisible = true
                            }

                            else -> Unit
                        }
                    }
                }
            }

            // Both use cases' I/O errors go to the same ErrorUiHelper, which is created at the top
            // of this block before these collectors start.
            val paymentErrorFlow = viewModel.collectInvoicePaymentUseCase.ioError
            val paymentErrorOwner = viewLifecycleOwner
            paymentErrorOwner.lifecycleScope.launch {
                paymentErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    paymentErrorFlow.collect {
                        errorUiHelper?.execute(it)
                    }
                }
            }

            val deliveredErrorFlow =
                viewModel.collectDeliveredInvoicePaymentUseCase.ioError
            val deliveredErrorOwner = viewLifecycleOwner
            deliveredErrorOwner.lifecycleScope.launch {
                deliveredErrorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    deliveredErrorFlow.collect {
                        errorUiHelper?.execute(it)
                    }
                }
            }

            // Bank and branch share listener kind 4, and each listener is bound to its own
            // dropdown.
            bankAtv.setOnItemClickListener(FragmentItemClickListener(4, bankAtv, this@ObriNexFragment))

            branchAtv.setOnItemClickListener(FragmentItemClickListener(4, branchAtv, this@ObriNexFragment))

            // Editing a field hides its error label, so a label from a failed submit stays up
            // until that field changes.
            accountNoEt.addTextChangedListener {
                accountNoErrorTv.isVisible = false
            }
            documentNoEt.addTextChangedListener {
                documentNoErrorTv.isVisible = false
            }
            receivedAmountEt.addTextChangedListener {
                amountErrorTv.isVisible = false
            }
        }

    }

    /**
     * Computes the amount twice. It writes the grouped form to the footer and the plain integer
     * into receivedAmountEt, and that setText fires the field's watcher, which hides
     * amountErrorTv.
     */
    fun updateAmountText() {
        binding!!.footerText.text = getString(
            R.string.footer_text_format,
            FontUtils.formatWithSeparators(calculateReceivedAmount())
        )
        binding!!.receivedAmountEt.setText(
            calculateReceivedAmount().toString()
        )

    }

    /**
     * The bank and branch tags are cleared along with their text because submit reads those tags.
     * receivedAmountEt is left as it is.
     */
    fun clearInputs() {
        binding!!.apply {
            documentNoEt.setText(null)
            accountNoEt.setText(null)
            dealerDropdown.setText(null)
            bankAtv.setText(null)
            bankAtv.tag = null
            branchAtv.setText(null)
            branchAtv.tag = null
        }
    }

    /**
     * With challan checked, the result is totalDueAit alone. Otherwise it sums unit price and unit
     * VAT times editQuantity, minus each product's discount, then adds cashDueAmount. For dealType
     * R the discount is prorated by editQuantity over quantity; for a percent offer it is
     * discountValue times editQuantity; otherwise it is zero. Example: unitTp 100, unitVat 5,
     * editQuantity 3, quantity 6 and discount 30 under R give 315 minus 15 = 300, and a cash due
     * of 20 makes 320. roundToInt rounds halves up, so 320.5 becomes 321.
     */
    fun calculateReceivedAmount(): Int = binding!!.run {
        if (challanRb.isChecked) invoiceDetails.invoiceDetails.totalDueAit.roundToInt()
        else {
            val averageValue =
                invoiceDetails.invoiceDetails.invoiceProducts.sumOf { product ->
                    product.run {
                        unitTp * editQuantity
                    }
                }
            val averageVat = invoiceDetails.invoiceDetails.invoiceProducts.sumOf { product ->
                product.run {
                    unitVat * editQuantity
                }
            }
            val totalValue = averageValue.plus(averageVat)
            val averageGiftDiscount =
                invoiceDetails.invoiceDetails.invoiceProducts.sumOf { product ->
                    product.run {
                        if (dealType == "R")
                            (discount
                                    * (editQuantity))
                                .div(quantity)
                        else if (productOffer.offerType == "percent"
                        ) productOffer.discountValue * editQuantity
                        else 0.00
                    }
                }
            val invoiceValue = totalValue
                .minus(averageGiftDiscount)
            var receivedAmount = invoiceValue
                .plus(invoiceDetails.cashDueAmount)
            // && binds tighter than ||, so cashDueAmount alone replaces the amount when a credit
            // invoice still has cash due, or for any delivered invoice. In the example above,
            // either case gives 20.
            if ((invoiceDetails.invoiceDetails.creditFlag == "Y" && invoiceDetails.cashDueAmount > 0.0
                        || invoiceDetails.invoiceDetails.deliveryFlag == "Y")
            ) receivedAmount = invoiceDetails.cashDueAmount
            receivedAmount.roundToInt()
        }
    }

    /**
     * The bank group and the account field move together. The document image and all three error
     * labels are hidden whichever way visible goes.
     */
    fun setPaymentModeVisibility(visible: Boolean) {
        binding!!.apply {
            paymentModeGroup.isVisible = visible
            accountTil.isVisible = visible
            docImageIv.isVisible = false
            amountErrorTv.isVisible = false
            documentNoErrorTv.isVisible = false
            accountNoErrorTv.isVisible = false
        }
    }

    /** Hands the payment form to the view model before a submit: mode, document date, bank, branch, account. */
    private fun setPaymentForm() {
        binding.apply {
            // The first checked of cheque, deposit and challan wins. Any other choice,
            // statusRadioThree included, is sent as CASH.
            val mode = when {
                statusRadioOne.isChecked -> "CHEQUE"
                depositRb.isChecked -> "EFTN"
                challanRb.isChecked -> "CHALLAN"
                else -> "CASH"
            }
            // The products go as JSON with the editQuantity values the amount was computed from.
            // Dealer, bank and branch are taken from the views' tags and may be null.
            viewModel.setPaymentForm(
                invoiceDetails,
                gson.toJson(invoiceDetails.invoiceDetails.invoiceProducts),
                mode,
                dealerDropdown.tag?.toString(),
                bankAtv.tag?.toString(),
                branchAtv.tag?.toString(),
                accountNoEt.text?.toString()
            )
        }
    }

    // Members the screen's helpers (app/obrinex/support, app/input, app/listeners) use.

    /** The loading panel over the form (StateCollector's loading branch). */
    val errorHandler: Holder get() = Holder(binding.errorUi, null)

    /** The amount due for this invoice (calculateReceivedAmount, as InvoicePaymentCallback names it). */
    fun paymentAmount(): Int = calculateReceivedAmount()

    /** Hides the error labels (RadioCheckListener kind 0, on a payment mode change). */
    fun clearErrors() {
        // Has the same effect as the three label lines in setPaymentModeVisibility, since
        // isVisible = false also sets GONE.
        binding.amountErrorTv.visibility = View.GONE
        binding.documentNoErrorTv.visibility = View.GONE
        binding.accountNoErrorTv.visibility = View.GONE
    }

    /** Shows or hides the bank fields (RadioCheckListener kind 0). */
    fun showBankFields(show: Boolean) = setPaymentModeVisibility(show)

    /** Clears the payment detail fields (RadioCheckListener kind 0). */
    fun clearFields() = clearInputs()

    /** The payment screen's arguments (InvoicePaymentCallback reads the base64 invoice from them). */
    val sharedViewModel: InvoicePaymentFragmentArgs get() = args

    /**
     * A static form of requireBinding for Java callers; both return binding as it stands.
     */
    companion object {
        /** The fragment's binding (StateCollector, LoadReceiptImageLambda). */
        @JvmStatic
        fun requireBinding(fragment: ObriNexFragment) = fragment.binding
    }

    fun requireBinding() = binding

    /** The binding, as app.input.TextInputWatcher (kind 13) asks for it. */
    fun bindingOf() = binding
}
