/*
 * Drives the delivery assistant's flows end to end. Each test launches the app, logs in as da001
 * and moves through the screens by taps, then checks both what the screen shows and what the
 * server's store holds for invoice records 8002 (INV-0002) and 8003 (INV-0003). The helpers at the
 * top open a pending invoice and wait for its single stored payment. The bank-document steps and
 * the payment check come from the shared payment form steps. The app writes to the store
 * asynchronously, so store checks that follow a submit are preceded by a wait.
 */
package com.jallatro.delivery

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Json
import java.time.Duration
import java.time.LocalDate

/** The delivery assistant's screens: pending list, invoice delivery, edit, payment, history. */
class DeliveryTest : AppTest() {

    /**
     * Looks the record up by its store id, not its invoice number, so "8002" is the record shown
     * as INV-0002.
     */
    private fun invoice(id: String) = server.store().byId("invoices", id)

    /** Waits for the invoice's one payment in the stand-in and checks its mode, date, numbers, amount and document. */
    private fun assertInvoicePaid(invoiceId: String, fields: List<String>, amount: Long) {
        // The payment is stored asynchronously after submit, so this polls the collections table
        // until a row with this invoice_id exists. single() on the next line also fails if more
        // than one payment was stored.
        waitUntil("the payment in the stand-in") { server.store().where("collections", "invoice_id", invoiceId).isNotEmpty() }
        assertPaidWithDocument(server.store().where("collections", "invoice_id", invoiceId).single(), fields, amount)
    }

    /**
     * Shared start for the invoice tests. The wait on the header text is needed because the
     * details screen appears before its data has loaded.
     */
    private fun openPendingInvoice(invoiceNo: String) {
        launch()
        loginAs("da001", "da001pass")
        openHomeMenuItem("Pending Delivery")
        clickRow(invoiceNo)
        waitForScreen(R.id.invoiceDetailsFragment)
        waitUntil("the invoice") { "Invoice No: $invoiceNo" in screenTexts() }
    }

    @Test
    fun `the pending list shows the assistant's undelivered invoices and the search narrows it`() {
        launch()
        loginAs("da001", "da001pass")
        openHomeMenuItem("Pending Delivery")
        waitUntil("the pending invoices") { screenTexts().containsAll(listOf("INV-0002", "INV-0003")) }
        // INV-0001 belongs to the same assistant but is already delivered, so the pending list
        // must leave it out.
        assertFalse("INV-0001" in screenTexts()) // delivered already

        // The search text matches neither invoice number, so it is INV-0003's other fields that
        // keep it listed while INV-0002 drops out.
        typeInto(R.id.searchEt, "city drug")
        waitUntil("the search result") { "INV-0003" in screenTexts() && "INV-0002" !in screenTexts() }
    }

    @Test
    fun `an invoice delivered with the full amount due leaves the pending list`() {
        openPendingInvoice("INV-0002")
        // With the agree box ticked, Proceed delivers at the full amount due and asks for
        // confirmation in a dialog. Unticked, it opens the edit screen instead, as the next test
        // shows.
        click(R.id.agreeCheckBox)
        click(R.id.proceedBtn)
        // The latest dialog is the confirmation, and its positive button sends the delivery.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()

        waitForScreen(R.id.pendingDeliveryFragment)
        waitUntil("the list without INV-0002") { "INV-0003" in screenTexts() && "INV-0002" !in screenTexts() }
        assertEquals("delivered", Json.str(invoice("8002"), "status"))
        // A delivery at the full due leaves due_amount untouched at 18500, the same figure the AIT
        // test keeps as the goods' due.
        assertEquals(18500L, Json.num(invoice("8002"), "due_amount"))
    }

    @Test
    fun `an invoice delivered after editing is paid by cheque, the payment is stored and the invoice shows delivered`() {
        openPendingInvoice("INV-0002")
        click(R.id.proceedBtn) // not "full due": edit the quantities, then pay
        waitForScreen(R.id.editInvoiceFragment)
        waitUntil("the products") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg")) }
        // Each tap on a row's right icon lowers that product's quantity by one. The row is found
        // by its product text, so each product changes only its own quantity.
        repeat(3) { row("Napa 500 mg").findViewById<View>(R.id.itemRightIv)!!.performClick() } // 10 -> 7
        repeat(2) { row("Seclo 20 mg").findViewById<View>(R.id.itemRightIv)!!.performClick() } // 7 -> 5
        idle()
        click(R.id.proceedBtn)

        waitForScreen(R.id.invoicePaymentFragment)
        assertTrue(view<View>(R.id.challanRb).isShown) // the customer pays the VAT by challan
        // The received amount starts at the edited invoice's value, 13050. The next lines clear it
        // and submit, to show that the form refuses an empty amount before any payment reaches the
        // store.
        assertEquals("13050", view<TextView>(R.id.receivedAmountEt).text.toString())
        typeInto(R.id.receivedAmountEt, "")
        click(R.id.submitBtn)
        assertTrue(view<View>(R.id.amountErrorTv).isShown) // no amount: the form's own check
        assertTrue(server.store().where("collections", "invoice_id", "8002").isEmpty())

        click(R.id.statusRadioOne) // cheque: date, bank, branch, numbers and photo
        val chequeDate = LocalDate.now().minusDays(2)
        // Cheque mode passes an account number, unlike the challan case, which leaves it out.
        fillBankDocument(R.id.dealerDropdown, R.id.bankAtv, R.id.branchAtv, chequeDate, "Sonali Bank", "Motijheel", "CHQ-4411", "0200-77881")
        typeInto(R.id.receivedAmountEt, "6000")
        click(R.id.submitBtn)
        // The bank and branch picked by name are stored as the codes "11" and "1101". The date is
        // stored in ISO form, as LocalDate.toString gives it.
        assertInvoicePaid("8002", listOf("CHEQUE", chequeDate.toString(), "CHQ-4411", "11", "1101", "0200-77881"), 6000L)
        assertEquals("delivered", Json.str(invoice("8002"), "status"))
        assertEquals(7050L, Json.num(invoice("8002"), "due_amount")) // 13,050 delivered, 6,000 paid

        waitForScreen(R.id.invoiceDetailsFragment) // back on the invoice, loaded again
        waitUntil("the delivered status") { "Delivered" in screenTexts() }
        // A delivered invoice offers neither Proceed nor Cancel.
        assertFalse(view<View>(R.id.proceedBtn).isShown || view<View>(R.id.cancelBtn).isShown)
    }

    @Test
    fun `an invoice's AIT is paid by VAT challan without an account number and its AIT due drops`() {
        openPendingInvoice("INV-0002")
        click(R.id.proceedBtn)
        waitForScreen(R.id.editInvoiceFragment)
        waitUntil("the products") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg")) }
        click(R.id.proceedBtn)
        waitForScreen(R.id.invoicePaymentFragment)

        // A cheque with only its document number set must still be refused for its missing account
        // number, which ties that rule to the mode.
        click(R.id.statusRadioOne) // a cheque still asks for the account number
        typeInto(R.id.documentNoEt, "CHQ-1")
        click(R.id.submitBtn)
        assertTrue(view<View>(R.id.accountNoErrorTv).isShown)

        click(R.id.challanRb) // challan: bank, branch, date, challan number and photo; no account field
        assertTrue(view<View>(R.id.bankAtv).isShown)
        assertFalse(view<View>(R.id.accountTil).isShown)
        // Under challan the amount defaults to the invoice's AIT due, 925, not to the goods' due
        // of 18500.
        assertEquals("925", view<TextView>(R.id.receivedAmountEt).text.toString()) // the invoice's AIT due
        val challanDate = LocalDate.now().minusDays(1)
        fillBankDocument(R.id.dealerDropdown, R.id.bankAtv, R.id.branchAtv, challanDate, "Sonali Bank", "Motijheel", "CH-2024-17")
        click(R.id.submitBtn)
        assertFalse(view<View>(R.id.accountNoErrorTv).isShown)
        // The empty last field is the account number, which challan never asks for. Paying the
        // full 925 takes due_ait to 0.
        assertInvoicePaid("8002", listOf("CHALLAN", challanDate.toString(), "CH-2024-17", "11", "1101", ""), 925L)
        assertEquals(0L, Json.num(invoice("8002"), "due_ait"))
        assertEquals(18500L, Json.num(invoice("8002"), "due_amount")) // the goods stay due
    }

    @Test
    fun `the delivery history lists delivered invoices and opens one`() {
        launch()
        loginAs("da001", "da001pass")
        openHomeMenuItem("Delivery History")
        waitUntil("the delivered invoices") { screenTexts().containsAll(listOf("INV-0004", "INV-0001")) }
        assertFalse("INV-0002" in screenTexts())

        // The "Cash due" filter: only the invoice with a due left (INV-0001 is paid).
        val history = (currentScreen() as DeliveryHistoryFragment).viewModel
        // The toolbar's right icon opens the filter sheet, and sheet() returns the bottom sheet
        // now shown.
        click(R.id.right_icon) // the toolbar's filter
        sheet().findViewById<View>(R.id.cashDueRb)!!.performClick()
        sheet().findViewById<View>(R.id.applyFilterBtn)!!.performClick()
        // This polls the view model's list rather than the screen, so it passes only once the
        // filtered result has arrived. The screen check on the next line then confirms that the
        // rows match it.
        waitUntil("the invoices with a due") { history.deliveries.map { (it as DeliveryHistoryApiEntity).invoiceNo } == listOf("INV-0004") }
        assertEquals(listOf("INV-0004"), screenTexts().filter { it.startsWith("INV-") })

        // Advances the main looper's clock by one second, so delayed main-thread work started by
        // the filter taps, such as a click debounce window, is over before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        clickRow("INV-0004")
        waitForScreen(R.id.invoiceDetailsFragment)
        waitUntil("the delivered invoice") { "Invoice No: INV-0004" in screenTexts() }
    }

    @Test
    fun `cancelling a delivery needs a note`() {
        openPendingInvoice("INV-0003")
        click(R.id.cancelBtn)
        // This is a lambda, not a value: each call looks the sheet up again through the current
        // screen's child fragment manager and its tag. The `!!` fails at once if the sheet is not
        // attached.
        val sheet = { currentScreen()!!.childFragmentManager.findFragmentByTag("InvoiceCancelWarningBottomSheet")!!.requireView() }
        waitUntil("the cancel sheet") { sheet().isShown }
        sheet().findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        // With no note, the sheet only shows a toast, and the invoice stays pending in the store.
        assertEquals("Please enter a note", latestToast())
        assertEquals("pending", Json.str(invoice("8003"), "status"))

        sheet().findViewById<TextView>(R.id.noteEt)!!.text = "Shop closed"
        sheet().findViewById<View>(R.id.proceedBtn)!!.performClick()
        // With a note, Proceed asks for confirmation, and only the dialog's positive button sends
        // the cancellation along with the note.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        waitUntil("the cancellation") { Json.str(invoice("8003"), "status") == "cancelled" }
        assertEquals("Shop closed", Json.str(invoice("8003"), "note"))
    }
}
