/*
 * Holds the invoice payment screen's form and turns it into payment requests. The fragment first
 * stores the form with setPaymentForm. collectInvoicePayment or collectDeliveredInvoicePayment
 * then builds the matching use-case parameters and hands them to eventHandler, whose collectors
 * report back on eventFlow and uiState. The bank list is requested once, at creation.
 */
package com.jallatro.obrinex

import app.invoice.EventDispatcher
import app.obrinex.support.FetchBankListLambda
import app.obrinex.support.LoadingState
import app.obrinex.support.CollectInvoicePayment
import app.obrinex.support.CollectInvoicePartialPayment
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.domain.apiusecase.collection.CollectDeliveredInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.collection.CollectInvoicePaymentApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBankListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBranchListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Invoice payment screen. Actions given to eventHandler load the bank list, the branches of one
 * bank, or submit a payment through collectInvoicePaymentUseCase (invoice not yet delivered) or
 * collectDeliveredInvoicePaymentUseCase; the results come back as events on eventFlow and loading
 * states on uiState (app.obrinex.support collectors). Input errors come from each payment use
 * case's ioError.
 */
class ObriNexViewModel(
    val fetchBankListUseCase: FetchBankListApiUseCase,
    val fetchBranchListUseCase: FetchBranchListApiUseCase,
    val collectInvoicePaymentUseCase: CollectInvoicePaymentApiUseCase,
    val collectDeliveredInvoicePaymentUseCase: CollectDeliveredInvoicePaymentApiUseCase
) : BaseViewModel() {

    /**
     * Unbuffered, so each send suspends until the fragment's collector takes the event.
     */
    @JvmField
    val eventFlow = Channel<Any>()

    /**
     * Starts as not loading; the payment and list collectors replace it while a request runs.
     */
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingState(false))

    val eventHandler = EventDispatcher(this, 11)

    var bankName: String? = null

    /**
     * The picked receipt image as a base64 data URI, or null when none is picked.
     */
    var receiptImage: String? = null

    /** eventHandler, under the name the bank dropdown's listener (FragmentItemClickListener kind 4) uses. */
    val branchSelected get() = eventHandler

    // The payment form as ObriNexFragment hands it over before it submits (setPaymentForm); the two
    // submit calls below complete it into the use cases' parameters.
    private var invoice: InvoiceDetailsApiEntity? = null
    /**
     * These defaults hold until setPaymentForm runs: cash mode, with no bank, branch, account or
     * document date.
     */
    private var invoiceProductsJson = ""
    private var collectionMode = "CASH"
    private var documentDate: String? = null
    private var bankCode: String? = null
    private var branchCode: String? = null
    private var accountNo: String? = null

    /**
     * Must run before either submit call; until it does, invoice is null and both calls return
     * without sending anything. It overwrites every stored field, so nulls passed here clear
     * earlier bank details.
     */
    fun setPaymentForm(
        invoice: InvoiceDetailsApiEntity,
        invoiceProductsJson: String,
        collectionMode: String,
        documentDate: String?,
        bankCode: String?,
        branchCode: String?,
        accountNo: String?
    ) {
        this.invoice = invoice
        this.invoiceProductsJson = invoiceProductsJson
        this.collectionMode = collectionMode
        this.documentDate = documentDate
        this.bankCode = bankCode
        this.branchCode = branchCode
        this.accountNo = accountNo
    }

    /** Delivers the (undelivered) invoice with this payment: CollectInvoicePayment (EventDispatcher kind 11). */
    fun collectInvoicePayment(
        amount: String,
        documentNo: String,
        imagePath: String?,
        invoiceId: String,
        documentDesc: String,
        netPayAmount: Int,
        totalPayAmount: Double
    ) {
        val details = invoice?.invoiceDetails ?: return
        // imagePath is picked over receiptImage, and imageName is made only when one of them is
        // set, from the current time, as document_<millis>.jpg. An empty documentNo or account
        // number becomes null. collectedAmount parses amount as a whole number, so "1500" gives
        // 1500, while "1500.50" or "" gives 0. amount sends netPayAmount as given.
        eventHandler(
            CollectInvoicePayment(
                CollectInvoicePaymentApiUseCase.Param(
                    invoiceId = invoiceId,
                    invoiceDetails = invoiceProductsJson,
                    dsId = details.dsId,
                    customerId = details.customerId,
                    collectionMode = collectionMode,
                    docNo = documentNo.ifEmpty { null },
                    docDate = documentDate,
                    imageFile = imagePath ?: receiptImage,
                    imageName = (imagePath ?: receiptImage)?.let { "document_" + System.currentTimeMillis() + ".jpg" },
                    bankCode = bankCode,
                    branchNo = branchCode,
                    bankAcNo = accountNo?.ifEmpty { null },
                    amount = netPayAmount,
                    collectedAmount = amount.toIntOrNull() ?: 0
                )
            )
        )
    }

    /** Takes a payment for an already delivered invoice: CollectDeliveredPayment (EventDispatcher kind 11). */
    fun collectDeliveredInvoicePayment(
        invoiceId: String,
        receivedAmount: String,
        accountNo: String,
        bankName: String,
        branchName: String,
        paymentRefNo: String
    ) {
        // Here accountNo is the parameter, which shadows the stored field. Bank and branch also
        // come from the parameters, while collectionMode and documentDate come from the stored
        // form.
        val details = invoice ?: return
        // The due amount is rounded half up to whole units: a cashDueAmount of 1234.5 sends 1235
        // and 1234.4 sends 1234. An empty bank, branch, account or reference becomes null, and a
        // receivedAmount that is not a whole number sends 0.
        eventHandler(
            CollectInvoicePartialPayment(
                CollectDeliveredInvoicePaymentApiUseCase.Param(
                    invoiceId = invoiceId,
                    dsId = details.invoiceDetails.dsId,
                    customerId = details.invoiceDetails.customerId,
                    collectionMode = collectionMode,
                    docNo = paymentRefNo.ifEmpty { null },
                    docDate = documentDate,
                    imageFile = receiptImage,
                    imageName = receiptImage?.let { "document_" + System.currentTimeMillis() + ".jpg" },
                    bankCode = bankName.ifEmpty { null },
                    branchNo = branchName.ifEmpty { null },
                    bankAcNo = accountNo.ifEmpty { null },
                    amount = Math.round(details.cashDueAmount).toInt(),
                    collectedAmount = receivedAmount.toIntOrNull() ?: 0
                )
            )
        )
    }

    /**
     * Runs after all the property initializers above, so the channel, uiState and eventHandler
     * exist when the bank list request starts.
     */
    init {
        // The bank list is requested once, when the view model is created.
        execute { FetchBankListLambda(this)() }
    }
}
