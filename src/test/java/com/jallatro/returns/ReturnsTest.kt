/*
 * Drives the product-return screens end to end under Robolectric against the seeded stub server.
 * Each test launches the app, logs in as a seeded user and clicks through the screens, then checks
 * what is shown and the stored rows read back through ret. The private helpers chain into longer
 * flows: openFromHistory lands on a return's details, verifyWithNote and confirm finish the note
 * sheets and dialogs, and switchTo changes user between verification steps. startCityCareReturn
 * and findBatchNp2402 lead to the batch screen. Clicks on debounced views are preceded by pause,
 * so new steps must keep that order.
 */
package com.jallatro.returns

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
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

/** The return screens against stubs.ReturnHandlers (seed returns.json). */
class ReturnsTest : AppTest() {

    /** Lets the app's click debounce (ViewUtils.SAFE_CLICK_INTERVAL_MS, shared by every safe click) pass. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Looks the return up by its row id, which is the number without its prefix: the screen's
     * RET-9001 is the row "9001".
     */
    private fun ret(id: String) = server.store().byId("product_returns", id)

    /** The confirmation dialog's positive button. */
    private fun confirm() {
        // Waits out the debounce before tapping the dialog, otherwise the click that opened it
        // could swallow this one.
        pause()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        // Runs the main looper so the confirmed action starts before the caller polls for its
        // result.
        idle()
    }

    /**
     * Logs in with the seeded password pattern (user name followed by "pass") and opens the return
     * numbered [returnNo] from Return History, returning once the details screen shows that
     * number.
     */
    private fun openFromHistory(user: String, returnNo: String) {
        launch()
        loginAs(user, "${user}pass")
        openHomeMenuItem("Return History")
        // The rows' dates are shown only once the list has loaded. The whole text must match the
        // pattern, so the wait ends only when a row reads like "Placed on 05 Jan 2024" and not
        // while the list is still empty.
        waitUntil("the rows' dates") { screenTexts().any { Regex("Placed on \\d{2} \\w{3} \\d{4}").matches(it) } }
        clickRow(returnNo)
        waitForScreen(R.id.returnDetailsFragment)
        // Waiting for the number itself makes sure the details have loaded, not just the empty
        // fragment.
        waitUntil("the return $returnNo") { returnNo in screenTexts() }
    }

    @Test
    fun `a draft opened from the history is submitted from its details`() {
        openFromHistory("da001", "RET-9001")
        assertTrue("Draft" in screenTexts())
        pause()
        click(R.id.submitBtn)
        confirm()
        // The toast comes from the submit's answer, so the stored status is read only after it
        // appears.
        waitUntil("the submit's message") { latestToast() == "Return submitted successfully." }
        // Submitting moves the draft's return_status to the next code, 2582.
        assertEquals(2582L, Json.num(ret("9001"), "return_status"))
    }

    /** Verifies the return on screen with [note] through the verify button's note sheet. */
    private fun verifyWithNote(note: String) {
        pause()
        // The verify button opens a note sheet and not a confirmation dialog, so the sheet is the
        // latest dialog.
        click(R.id.verifyBtn)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.noteEt)!!.setText(note)
        pause()
        // The note is typed before proceed, because the sheet's proceed sends whatever is in the
        // field.
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
    }

    /** From the list the verification went back to: back to Home, log out (Settings) and log in as [user]. */
    private fun switchTo(user: String) {
        pause()
        click(R.id.left_icon) // the list's back arrow
        waitForScreen(R.id.home_fragment)
        openHomeMenuItem("Settings")
        waitForScreen(R.id.settingsFragment)
        pause()
        click(R.id.logoutTv)
        loginAs(user, "${user}pass")
    }

    @Test
    fun `the three verifiers verify a submitted return with a note and approve it`() {
        openFromHistory("rep001", "RET-9002")
        // rep001 sees the already submitted RET-9002 without a submit button and can only verify
        // it.
        assertFalse(view<View>(R.id.submitBtn).isShown)
        verifyWithNote("Strips checked")
        // Each verification step moves the return to the next status code: 2583 after the first,
        // 2584 after the second and 2585 after the approval.
        waitUntil("the verification") { Json.num(ret("9002"), "return_status") == 2583L }
        assertEquals("Strips checked", Json.str(ret("9002"), "verify1_comments"))

        // The territory manager (role 202) takes the next step from the return history.
        waitForScreen(R.id.returnHistoryFragment)
        switchTo("tm001")
        openHomeMenuItem("Return History")
        clickRow("RET-9002")
        waitForScreen(R.id.returnDetailsFragment)
        // The verify button shows only once the return waits for this user's role, so the wait
        // checks for it as well as for the number.
        waitUntil("the return waiting for role 202") { "RET-9002" in screenTexts() && view<View>(R.id.verifyBtn).isShown }
        verifyWithNote("Stock counted")
        waitUntil("the second verification") { Json.num(ret("9002"), "return_status") == 2584L }
        // The second verification stores its verifier's id in verify2_by and its note in
        // verify2_comments.
        assertEquals("5005", Json.str(ret("9002"), "verify2_by"))
        assertEquals("Stock counted", Json.str(ret("9002"), "verify2_comments"))

        // The area manager (role 203) finds it among the pending returns on Home and approves it.
        waitForScreen(R.id.returnHistoryFragment)
        switchTo("am001")
        openHomeMenuItem("Pending Returns")
        waitForScreen(R.id.reviewProductReturnsFragment)
        // Opening the pending list waits for a known customer's row before checking which returns
        // are absent.
        waitUntil("the pending returns") { "City Care Clinic" in screenTexts() }
        assertFalse("Rahman Pharmacy" in screenTexts()) // RET-9003 is approved already
        clickRow("City Care Clinic")
        waitForScreen(R.id.returnDetailsFragment)
        waitUntil("the return waiting for role 203") { "RET-9002" in screenTexts() && view<View>(R.id.verifyBtn).isShown }
        verifyWithNote("Approved for replacement")
        waitUntil("the approval") { Json.num(ret("9002"), "return_status") == 2585L }
        // The last step both records its verifier in verify3_by and sets is_approved to "1"; both
        // are compared in one list so that a failure shows both values.
        assertEquals(listOf("5002", "1"), listOf(Json.str(ret("9002"), "verify3_by"), Json.str(ret("9002"), "is_approved")))
    }

    @Test
    fun `a cancelled return shows as cancelled in the history`() {
        openFromHistory("da001", "RET-9001")
        pause()
        // Cancelling asks for a reason through the same note sheet that verification uses.
        click(R.id.cancelBtn)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.noteEt)!!.setText("Customer kept the stock")
        pause()
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        // Cancelling sets return_status to 2586 and then goes back to the history.
        waitUntil("the cancellation") { Json.num(ret("9001"), "return_status") == 2586L }
        waitForScreen(R.id.returnHistoryFragment)
        // row() can fail while the history reloads and its rows are rebuilt, so runCatching turns
        // that into false and the wait keeps polling.
        waitUntil("the reloaded history") { runCatching { "Cancelled" in texts(row("RET-9001")) }.getOrDefault(false) }
        assertFalse("Draft" in texts(row("RET-9001")))
    }

    /** As da001, opens the draft return RET-9001's update page. */
    private fun openDraftUpdate() {
        openFromHistory("da001", "RET-9001")
        pause()
        // The update link on the details opens the draft's edit screen.
        click(R.id.updateOrderTv)
        waitForScreen(R.id.updateNorvaVioFragment)
    }

    @Test
    fun `a draft's note is updated, an empty note is refused`() {
        openDraftUpdate()
        pause()
        click(R.id.updateBtn)
        val sheet = ShadowDialog.getLatestDialog()
        val note = sheet.findViewById<EditText>(R.id.noteEt)
        // The note sheet opens filled with the draft's stored reason.
        assertEquals("Damaged strips", note!!.text.toString())
        note!!.setText("")
        pause()
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        // An empty note is refused with the enter_something toast and the sheet stays open, so the
        // same field is reused for the second try.
        assertEquals(activity.getString(R.string.enter_something), latestToast())
        note!!.setText("Damaged and wet strips")
        pause()
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        // Only a non-empty note reaches the confirmation dialog, and the stored reason changes
        // only after it is confirmed.
        confirm()
        waitUntil("the update") { Json.str(ret("9001"), "return_reason") == "Damaged and wet strips" }
    }

    @Test
    fun `the product sheet open when the phone turns closes and the draft's update stays`() {
        openDraftUpdate()
        pause()
        click(R.id.addNewProductTv)
        // The sheet only needs to be open before the turn.
        sheet()
        turnThePhone(R.id.updateNorvaVioFragment)
        pause()
        // Opening it again after the turn shows that the update screen still works and that its
        // product list survived.
        click(R.id.addNewProductTv)
        waitUntil("the products to add") { "Napa 500 mg" in texts(sheet()) }
    }

    @Test
    fun `the return's status sheet open when the phone turns closes and the details stay`() {
        openFromHistory("da001", "RET-9001")
        pause()
        // Tapping the return number opens the sheet listing the return's statuses.
        click(R.id.orderNoTv)
        waitUntil("the return's statuses") { "Draft" in texts(sheet()) }
        turnThePhone(R.id.returnDetailsFragment)
        waitUntil("the return RET-9001") { "RET-9001" in screenTexts() }
        pause()
        click(R.id.orderNoTv)
        waitUntil("the return's statuses") { "Draft" in texts(sheet()) }
    }

    @Test
    fun `the territory sheet open when the phone turns closes and the customers stay`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Product Return")
        waitForScreen(R.id.returnCustomerSelectionFragment)
        // The list object is taken from the screen's view model before the wait, so the wait can
        // tell when the territories have arrived.
        val territories = (currentScreen() as com.jallatro.returncustomer.CustomerSelectionFragment).viewModel.territories
        waitUntil("the customers and the territories") { "Rahman Pharmacy" in screenTexts() && territories.isNotEmpty() }
        // The right icon opens the territory sheet, which is empty until the territories have
        // loaded.
        click(R.id.right_icon)
        waitUntil("the territories") { "Territory CT-01 (CT-01)" in texts(sheet()) }
        turnThePhone(R.id.returnCustomerSelectionFragment)
        waitUntil("the customers") { "Rahman Pharmacy" in screenTexts() }
        pause()
        click(R.id.right_icon)
        waitUntil("the territories") { "Territory CT-01 (CT-01)" in texts(sheet()) }
    }

    @Test
    fun `an approved return gets its replacement order`() {
        // Only an approved return offers the button that creates a replacement order.
        openFromHistory("tm001", "RET-9003") // approved after the territory manager's verification
        pause()
        click(R.id.createOrderBtn)
        waitForScreen(R.id.returnOrderProductSelectionFragment)
        waitUntil("the products") { "Napa 500 mg" in screenTexts() }
        pause()
        currentScreen()!!.requireView().findViewById<View>(R.id.avatar)!!.performClick() // adds one of the first product
        idle()
        // The proceed button shows once the cart holds a product.
        waitUntil("the cart") { view<View>(R.id.proceedBtn).isShown }
        pause()
        click(R.id.proceedBtn)
        waitForScreen(R.id.returnOrderFragment)
        pause()
        click(R.id.placeOrderBtn)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.customerAddressEt)!!.setText("12 Mirpur Road, Dhaka")
        pause()
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        // An address alone is not enough: without a note the sheet shows this toast and stays
        // open.
        assertEquals("Please enter the order note", latestToast())
        sheet.findViewById<EditText>(R.id.noteEt)!!.setText("Replace damaged stock")
        pause()
        sheet.findViewById<View>(R.id.proceedBtn)!!.performClick()
        idle()
        confirm()
        // The order is stored in return_orders, and the return is then linked to it through
        // return_order_id.
        waitUntil("the order") { server.store().all("return_orders").isNotEmpty() }
        assertEquals("Replace damaged stock", Json.str(server.store().all("return_orders")[0], "order_note"))
        waitUntil("the return's order id") { Json.str(ret("9003"), "return_order_id").isNotEmpty() }
    }

    @Test
    fun `a part of a name finds the draft return's customer, product and batch`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Product Return")
        waitUntil("the customers") { "Rahman Pharmacy" in screenTexts() }
        // Search matches part of a name, so "City" keeps one customer and drops the other.
        typeInto(R.id.searchEt, "City")
        waitUntil("the customer found") { "City Care Clinic" in screenTexts() && "Rahman Pharmacy" !in screenTexts() }
        clickRow("City Care Clinic")

        waitForScreen(R.id.productSelectionForNorvaVioFragment)
        waitUntil("the products") { "Seclo 20 mg" in screenTexts() }
        // The product search is lower case ("nap"), so matching ignores case.
        typeInto(R.id.searchEt, "nap")
        waitUntil("the product found") { "Napa 500 mg" in screenTexts() && "Seclo 20 mg" !in screenTexts() }
        clickRow("Napa 500 mg")
        waitUntil("the proceed button") { view<View>(R.id.proceedBtn).isShown }
        click(R.id.proceedBtn)

        // Searching "2402" has to leave NP2402 and drop NP2401.
        findBatchNp2402()
        waitUntil("the batch found") { "NP2402" in screenTexts() && "NP2401" !in screenTexts() }
    }

    /** Logs rep001 in, starts a return for City Care Clinic with [products] and proceeds to the draft. */
    private fun startCityCareReturn(vararg products: String) {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Product Return")
        clickRow("City Care Clinic")
        waitForScreen(R.id.productSelectionForNorvaVioFragment)
        // Each product is picked by tapping its row in the order given.
        products.forEach { clickRow(it) }
        waitUntil("the proceed button") { view<View>(R.id.proceedBtn).isShown }
        click(R.id.proceedBtn)
    }

    /** Seclo's batches are saved and Seclo removed; Napa's batches are looked at and left with back, then saved. */
    @Test
    fun `a product removed from the draft return stays out after another's batches are picked`() {
        startCityCareReturn("Napa 500 mg", "Seclo 20 mg")

        waitForScreen(R.id.pelvaViaOrderFragment)
        val draft = currentScreen() as PelvaViaOrderFragment
        // Reads the draft's products from the adapter's current list rather than from the screen,
        // so a hidden but still listed product would be caught.
        fun listed() = draft.productAdapter.currentList.map { (it as PelvaViaProductArguments).productName }.toSet()
        waitUntil("both products") { listed() == setOf("Napa 500 mg", "Seclo 20 mg") }
        // Opens a product's batch screen from its quantity field and leaves it either by saving or
        // with the system back, then waits to be on the draft again.
        fun pickBatches(product: String, save: Boolean) {
            pause()
            row(product).findViewById<View>(R.id.qtyTv)!!.performClick()
            waitForScreen(R.id.batchSelectionFragment)
            pause()
            if (save) click(R.id.saveBtn) else activity.onBackPressedDispatcher.onBackPressed()
            waitForScreen(R.id.pelvaViaOrderFragment)
        }
        pickBatches("Seclo 20 mg", save = true)
        pause()
        row("Seclo 20 mg").findViewById<View>(R.id.removeIv)!!.performClick()
        waitUntil("Seclo removed") { listed() == setOf("Napa 500 mg") }
        // Leaving Napa's batches with back must not bring the removed Seclo back.
        pickBatches("Napa 500 mg", save = false)
        waitUntil("the draft without Seclo") { listed() == setOf("Napa 500 mg") && "Seclo 20 mg" !in screenTexts() }
        // Saving Napa's batches must not bring Seclo back either.
        pickBatches("Napa 500 mg", save = true)
        waitUntil("the draft still without Seclo") { listed() == setOf("Napa 500 mg") && "Seclo 20 mg" !in screenTexts() }
    }

    /** From the draft return, opens Napa's batches and searches for NP2402. */
    private fun findBatchNp2402() {
        waitForScreen(R.id.pelvaViaOrderFragment)
        pause()
        click(R.id.qtyTv)
        waitForScreen(R.id.batchSelectionFragment)
        val batches = (currentScreen() as com.quavetor.batchselection.BatchSelectionFragment).viewModel.batches
        // Waits for both of the product's batches, so the search runs over the full list and the
        // missing NP2401 shows that the filter worked.
        waitUntil("the product's batches") { batches.size == 2 }
        typeInto(R.id.searchEt, "2402")
    }

    /** A lone minus typed as a picked batch's quantity counts as one: the total is one Napa's TP. */
    @Test
    fun `a lone minus typed as a batch's quantity counts as one`() {
        startCityCareReturn("Napa 500 mg")
        findBatchNp2402()
        clickRow("NP2402")
        // The quantity field appears only once the batch has been picked.
        waitUntil("the picked batch") { row("NP2402").findViewById<EditText>(R.id.qtyEt) != null }
        // idle lets the total update after each change of the quantity.
        row("NP2402").findViewById<EditText>(R.id.qtyEt)!!.setText("3"); idle()
        val three = view<TextView>(R.id.totalText).text.toString()
        row("NP2402").findViewById<EditText>(R.id.qtyEt)!!.setText("-"); idle()
        // With 3 the total is Tk 24, so one unit costs 24 / 3 = 8. With a lone "-" the total is Tk
        // 8, the price of exactly one unit.
        assertEquals(listOf("Tk 24", "Tk 8"), listOf(three, view<TextView>(R.id.totalText).text.toString()))
    }
}
