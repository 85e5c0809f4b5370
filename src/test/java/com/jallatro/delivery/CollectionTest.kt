/*
 * Drives the collection screens as da001 under Robolectric and checks each payment against the
 * rows the test server's store keeps. Tests reach a payment form either from the Collection list
 * or from an invoice's collection details. They fill in cash, cheque, challan or deposit data,
 * then read the collections and invoices rows back through the store. later() idles the main
 * looper for a second, so that a repeated click on a safe click view counts. Most amounts trace
 * back to invoice 8004 (INV-0004), which starts with Tk 4,400 due.
 */
package com.jallatro.delivery

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.galtator.ApiSuccess
import com.jallatro.galtator.GaltaTorFragment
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

/** The collection screens: customers with dues, a customer payment, the history, an invoice's collections. */
class CollectionTest : AppTest() {

    /**
     * Returns every collections row whose field equals the value; the tests then narrow these by
     * amount or mode.
     */
    private fun collections(field: String, value: String) = server.store().where("collections", field, value)

    /** Safe clicks ignore a second click within a second: let the clock move on. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun start() {
        launch()
        loginAs("da001", "da001pass")
    }

    @Test
    fun `a cheque from a customer with a due is found by a part of the name, checked and stored`() {
        // Adds invoice 8005 as a delivered copy of 8003. City Drug House then shows in the dues
        // list, and the search has a name to hide.
        val other = server.store().byId("invoices", "8003").deepCopy() // City Drug House, delivered with a due too
        other.addProperty("id", "8005"); other.addProperty("invoice_no", "INV-0005"); other.addProperty("status", "delivered")
        server.store().insert("invoices", other)
        start()
        openHomeMenuItem("Collection")
        waitUntil("the customers with dues") { screenTexts().containsAll(listOf("Lake View Medicine Corner", "City Drug House")) }
        typeInto(R.id.searchEt, "Lake")
        waitUntil("the customer found") { "Lake View Medicine Corner" in screenTexts() && "City Drug House" !in screenTexts() }
        clickRow("Lake View Medicine Corner") // due Tk 4,400 on INV-0004
        waitUntil("the payment form") { "Lake View Medicine Corner" in screenTexts() && view<View>(R.id.submitBtn).isShown }

        // An emptied amount must bring up the amount error. The store check confirms that no 1,000
        // collection by 5003 exists for customer 3002.
        typeInto(R.id.receivedAmountEt, "")
        later()
        click(R.id.submitBtn)
        waitUntil("the amount error") { view<View>(R.id.amountErrorTv).isShown }
        assertTrue(collections("customer_id", "3002").none { Json.str(it, "collected_by") == "5003" && Json.num(it, "amount") == 1000L })

        click(R.id.optionOther) // cheque: date, bank, branch, numbers and photo
        val chequeDate = LocalDate.now().minusDays(1)
        fillBankDocument(R.id.dropdownThird, R.id.dropdownFirst, R.id.dropdownSecond, chequeDate, "Dutch-Bangla Bank", "Gulshan", "DBBL-2209", "1201-5550")
        typeInto(R.id.receivedAmountEt, "1000")
        later()
        click(R.id.submitBtn)
        // Waits for the stored row, then checks its mode, cheque date, number, bank and branch
        // codes, account and amount.
        waitUntil("the payment in the stand-in") { collections("invoice_id", "8004").any { Json.num(it, "amount") == 1000L } }
        assertPaidWithDocument(collections("invoice_id", "8004").single { Json.num(it, "amount") == 1000L },
            listOf("CHEQUE", chequeDate.toString(), "DBBL-2209", "12", "1201", "1201-5550"), 1000L)
        // The 4,400 due less the 1,000 cheque leaves 3,400.
        assertEquals(3400L, Json.num(server.store().byId("invoices", "8004"), "due_amount"))
    }

    @Test
    fun `a customer's AIT is paid by VAT challan without an account number and their AIT due drops`() {
        start()
        openHomeMenuItem("Collection")
        waitUntil("the customers with dues") { "Lake View Medicine Corner" in screenTexts() }
        clickRow("Lake View Medicine Corner") // Tk 4,400 and AIT Tk 620 due on INV-0004
        waitUntil("the payment form") { "Lake View Medicine Corner" in screenTexts() && view<View>(R.id.submitBtn).isShown }
        // Cash prefills the received amount with the goods due of 4,400 and leaves out the Tk 620
        // AIT.
        assertEquals("4400", view<EditText>(R.id.receivedAmountEt).text.toString()) // cash: the due without the AIT

        assertTrue(view<View>(R.id.challanRb).isShown) // the customer pays the VAT by challan
        click(R.id.challanRb) // challan: date, bank, branch, challan number and photo; no account field
        assertTrue(view<View>(R.id.dropdownFirst).isShown)
        // Challan hides the account field, so the stored account number is empty.
        assertFalse(view<View>(R.id.accountTil).isShown)
        val challanDate = LocalDate.now().minusDays(1)
        fillBankDocument(R.id.dropdownThird, R.id.dropdownFirst, R.id.dropdownSecond, challanDate, "Sonali Bank", "Motijheel", "CH-2024-31")
        typeInto(R.id.receivedAmountEt, "620")
        later()
        click(R.id.submitBtn)
        waitUntil("the challan in the stand-in") { collections("collection_mode", "CHALLAN").isNotEmpty() }
        val paid = collections("collection_mode", "CHALLAN").single()
        assertEquals("8004", Json.str(paid, "invoice_id"))
        assertPaidWithDocument(paid, listOf("CHALLAN", challanDate.toString(), "CH-2024-31", "11", "1101", ""), 620L) // no account number
        // The 620 challan brings due_ait to 0, while due_amount stays at 4,400.
        assertEquals(0L, Json.num(server.store().byId("invoices", "8004"), "due_ait"))
        assertEquals(4400L, Json.num(server.store().byId("invoices", "8004"), "due_amount")) // the goods stay due
    }

    @Test
    fun `the collection history lists the collections and one can be cancelled`() {
        start()
        openHomeMenuItem("Collection History")
        waitUntil("the collections") { screenTexts().any { it.contains("Lake View Medicine Corner") } }

        // A name typed, then the keyboard's search: the matching collection, once.
        val history = (currentScreen() as GaltaTorFragment).viewModel
        // The history counts as loaded only when it is not loading and the last replayed state is
        // an ApiSuccess. Waiting on both avoids reading a fetch that has not finished.
        fun loaded() = !history.isLoading && history.historyState.replayCache.lastOrNull() is ApiSuccess
        typeInto(R.id.searchEt, "lake")
        // The search must give exactly one collection, 7501.
        waitUntil("the search's result") { loaded() && history.collections.map { it.id } == listOf("7501") }
        // The search key starts another fetch, and the adapter must still hold one row, not two.
        view<EditText>(R.id.searchEt).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("the list after the search key") { loaded() }
        assertEquals(1, view<RecyclerView>(R.id.galtaTorRV).adapter!!.itemCount)

        later()
        clickRow("Lake View Medicine Corner")
        // Confirms the cancellation through the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        waitUntil("the cancellation") { Json.str(server.store().byId("collections", "7501"), "status") == "cancelled" }
        // Cancelling adds the collected amount back: the 4,400 due plus the invoice's 8,000
        // collected gives 12,400.
        assertEquals(12400L, Json.num(server.store().byId("invoices", "8004"), "due_amount"))
    }

    @Test
    fun `the history's filter sheet opens again with the applied date range`() {
        start()
        openHomeMenuItem("Collection History")
        waitUntil("the collections") { screenTexts().any { it.contains("Lake View Medicine Corner") } }
        fun field(id: Int) = sheet().findViewById<TextView>(id)!!
        // Opens the field's date picker, sets the date, confirms it and returns the text the field
        // then shows. DatePickerDialog months start at 0, hence monthValue - 1.
        fun pick(id: Int, date: LocalDate): String {
            field(id).performClick()
            waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(date.year, date.monthValue - 1, date.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
            return field(id).text.toString()
        }
        click(R.id.right_icon)
        // Picks a range from 30 days ago to today and keeps the two texts the fields show.
        val range = listOf(pick(R.id.dropdownFirst, LocalDate.now().minusDays(30)), pick(R.id.dropdownSecond, LocalDate.now()))
        field(R.id.submitButton).performClick()
        later()
        // Reopening the filter must show the same two texts.
        click(R.id.right_icon)
        assertEquals(range, listOf(field(R.id.dropdownFirst).text.toString(), field(R.id.dropdownSecond).text.toString()))
    }

    /** From the delivery history to the collections of INV-0004 (Tk 4,400 due, Tk 8,000 collected). */
    private fun openInvoiceCollections() {
        start()
        openHomeMenuItem("Delivery History")
        later()
        clickRow("INV-0004")
        waitForScreen(R.id.invoiceDetailsFragment)
        // The wait needs the payments button shown before the click, because the details load
        // first.
        waitUntil("the payments button") { view<View>(R.id.viewPaymentBtn).isShown }
        click(R.id.viewPaymentBtn)

        waitForScreen(R.id.invoiceCollectionDetailsFragment)
        waitUntil("the invoice's collection") { screenTexts().any { it.contains("8,000") } }
    }

    @Test
    fun `a delivered invoice shows its collections and takes another`() {
        openInvoiceCollections()
        click(R.id.addCollectionBtn)
        waitForScreen(R.id.invoicePaymentFragment)
        // The deposit form takes its date, bank and branch through dealerDropdown, bankAtv and
        // branchAtv.
        click(R.id.depositRb) // deposit: date, bank, branch, numbers and photo
        val depositDate = LocalDate.now().minusDays(3)
        fillBankDocument(R.id.dealerDropdown, R.id.bankAtv, R.id.branchAtv, depositDate, "Sonali Bank", "Agrabad", "DEP-118", "0200-4410")
        typeInto(R.id.receivedAmountEt, "1400")
        click(R.id.submitBtn)
        waitUntil("the payment in the stand-in") { collections("invoice_id", "8004").any { Json.num(it, "amount") == 1400L } }
        val paid = collections("invoice_id", "8004").single { Json.num(it, "amount") == 1400L }
        // A deposit is stored with collection_mode EFTN, along with its date, number, bank and
        // branch codes and account.
        assertEquals(listOf("EFTN", depositDate.toString(), "DEP-118", "11", "1102", "0200-4410"),
            listOf("collection_mode", "doc_date", "doc_no", "bank_code", "branch_code", "bank_ac_no").map { Json.str(paid, it) })
        assertTrue(Json.bool(paid, "has_document", false))
        // 4,400 less 1,400 leaves 3,000 due.
        assertEquals(3000L, Json.num(server.store().byId("invoices", "8004"), "due_amount"))
    }

    @Test
    fun `a delivered invoice's payment of nothing is refused`() {
        openInvoiceCollections()
        click(R.id.addCollectionBtn)
        waitForScreen(R.id.invoicePaymentFragment)
        typeInto(R.id.receivedAmountEt, "0") // cash
        click(R.id.submitBtn)
        waitUntil("the amount error") { "Please enter the received amount" in screenTexts() }
        // The refused payment adds nothing, so the only collection is still the 8,000 one.
        assertEquals(listOf(8000L), collections("invoice_id", "8004").map { Json.num(it, "amount") })
    }
}
