/*
 * Drives the customer screens under Robolectric as rep001 (the default login) and as am001, and
 * checks both what the screens show and the rows the test server's store holds afterwards. Most
 * tests first add or change rows through server.store(). They then walk the UI with click,
 * typeInto and row helpers, and wait with waitUntil on screen texts, toasts or store values.
 * openCustomers, openReview and openProfile are the shared entry paths: launch, log in, open a
 * home menu item, then wait for the destination and its first data. pause() idles the main looper
 * for a second before most clicks, so that the app's safe clicks accept them.
 */
package com.jallatro.customers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The customer screens: list, create, release request, and the manager's review queues. */
class CustomerTest : AppTest() {

    /** Past the 1 s window of the app's safe clicks. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Rep path to the list: launch, default login, home menu, then wait until a known customer row
     * is drawn. Callers therefore start with the first page loaded, not an empty list.
     */
    private fun openCustomers() {
        launch()
        loginAs()
        openHomeMenuItem("Customers")
        waitForScreen(R.id.customerListFragment)
        waitUntil("the customers of rep001's territory") { "Rahman Pharmacy" in screenTexts() }
    }

    /**
     * Manager path: logs in as am001, opens the review hub, taps the given card and waits for the
     * screen it leads to. Card and destination must belong together, or waitForScreen never sees
     * the destination.
     */
    private fun openReview(card: Int, destination: Int) {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Requests")
        waitForScreen(R.id.reviewRequestFragment)
        click(card)
        waitForScreen(destination)
    }

    @Test
    fun `the customer list shows the territory's customers and finds one by name`() {
        // 21 more customers of rep001: the list has a second page, and a search shows only its matches.
        for (n in 10..30) server.store().insert("customers", server.store().byId("customers", "3001").deepCopy()
            .apply { addProperty("id", "20$n"); addProperty("customer_name", "Shop $n") })
        openCustomers()
        assertTrue(screenTexts().containsAll(listOf("City Care Clinic", "Green Life Medicine")))
        // The rep's list leaves out River Side Pharma, which the manager's area list shows in a
        // later test.
        assertTrue("River Side Pharma" !in screenTexts())
        typeInto(R.id.searchEt, "green")
        waitUntil("the search result") { "Green Life Medicine" in screenTexts() && "Rahman Pharmacy" !in screenTexts() }
        // Checks the adapter and not only the drawn texts, so matching rows that are off screen
        // would still be counted.
        assertEquals(1, view<RecyclerView>(R.id.itemRv).adapter!!.itemCount)
        pause()
        // cancelTv clears the search. The wait needs both an empty field and a row the search had
        // hidden, which shows the full list is back.
        click(R.id.cancelTv)
        waitUntil("the whole list again") { view<TextView>(R.id.searchEt).text.isEmpty() && "Rahman Pharmacy" in screenTexts() }
    }

    @Test
    fun `the filter sheet open when the phone turns closes and the list stays`() {
        openCustomers()
        click(R.id.toolbarFilterIv)
        sheet()
        // turnThePhone recreates the screen at the customer list. The rows must reload, and the
        // filter icon must still open a sheet afterwards.
        turnThePhone(R.id.customerListFragment)
        waitUntil("the customers again") { "Rahman Pharmacy" in screenTexts() }
        pause()
        click(R.id.toolbarFilterIv)
        sheet()
    }

    @Test
    fun `a new customer is created and shows in the list, an empty owner is refused`() {
        openCustomers()
        click(R.id.createCustomerFab)
        waitForScreen(R.id.createCustomerFragment)
        val type = view<AutoCompleteTextView>(R.id.businessTypAtv)
        val district = view<AutoCompleteTextView>(R.id.districtAtv)
        // The view model's territories are read here because the form's submit stores a sales area
        // from them.
        val territories = (currentScreen() as com.jallatro.customercreate.CreateCustomerFragment).viewModel.territories
        // Every pick below is by position 0, so both dropdown adapters and the territory list must
        // be filled first. An earlier pick would hit an empty adapter.
        waitUntil("the lookups") { (type.adapter?.count ?: 0) > 0 && (district.adapter?.count ?: 0) > 0 && territories.isNotEmpty() }
        // Calls the item listener directly with a null parent and position 0, as a user picking
        // the first entry would. The district is picked before the thana, and the thana field is
        // only fetched after that.
        type.onItemClickListener.onItemClick(null, type, 0, 0)
        district.onItemClickListener.onItemClick(null, district, 0, 0)
        val thana = view<AutoCompleteTextView>(R.id.subDistrictAtv)
        thana.onItemClickListener.onItemClick(null, thana, 0, 0)
        typeInto(R.id.customerFullNameEt, "New Pharma")
        typeInto(R.id.contactNumberEt, "01799999999")
        typeInto(R.id.customerAddressEt, "Road 1, Mirpur")
        typeInto(R.id.drugLicenseEt, "DL-9001")
        click(R.id.baseRadioButton)
        // This first submit leaves the owner name empty on purpose.
        click(R.id.submitBtn)
        waitUntil("the owner name error") { view<TextView>(R.id.ownerFullNameEt).error != null }
        // The refused form must not reach the server: no New Pharma row exists yet.
        assertNull(server.store().find("customers", "customer_name", "New Pharma"))

        typeInto(R.id.ownerFullNameEt, "Owner One")
        pause()
        click(R.id.submitBtn)
        // A successful create returns to the list, where the new name must appear.
        waitUntil("back on the list with the new customer") {
            navController.currentDestination?.id == R.id.customerListFragment && "New Pharma" in screenTexts()
        }
        assertEquals("Customer created successfully", latestToast())
        val created = server.store().find("customers", "customer_name", "New Pharma")
        // The new customer is stored as pending with sales area 1001.
        assertEquals("pending", created.get("status").asString)
        assertEquals("1001", created.get("sales_area_id").asString)
    }

    @Test
    fun `the profile shows a customer, and the manager verifies a new one there`() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Customers")
        // am001's list includes River Side Pharma, customer 3004.
        waitUntil("the area's customers") { "River Side Pharma" in screenTexts() }
        pause()
        row("River Side Pharma").performClick()
        waitForScreen(R.id.customerDetailsFragment)
        // The wait needs the address and a visible verify button, because the verify click further
        // down depends on it.
        waitUntil("the profile") { "3 Ghat Road, Narayanganj" in screenTexts() && view<View>(R.id.verifyBtn).visibility == View.VISIBLE }
        // Location and Bank list are web pages no screen of the app holds: the host's browser takes them.
        pause()
        click(R.id.mapTv)
        // Robolectric records the activities started from the activity, and nextStartedActivity
        // takes the latest one, so each link is checked right after its own click.
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // Only the start and the trailing customer id 3004 are checked; the part between them is
        // left open.
        assertTrue(map.dataString!!.startsWith("https://backend.example/customer_map/") && map.dataString!!.endsWith("/3004"))
        pause()
        click(R.id.bankListTv)
        assertEquals("https://backend.example/bank_list/3004/422", shadowOf(activity).nextStartedActivity.dataString)
        pause()
        click(R.id.verifyBtn)
        waitUntil("the verified message") { latestToast() == "Customer verified" }
        // Verification sets customer 3004's status to active in the store.
        assertEquals("active", server.store().byId("customers", "3004").get("status").asString)
    }

    @Test
    fun `a release request of a selected customer is stored for the manager`() {
        openCustomers()
        row("Rahman Pharmacy").performLongClick()
        idle()
        pause()
        // The long click, then a plain click on the same row, must together bring up the selection
        // bar.
        row("Rahman Pharmacy").performClick()
        waitUntil("the selection bar") { view<View>(R.id.selectionCl).visibility == View.VISIBLE }
        pause()
        click(R.id.allCheckCb)
        // Select-all shows 3 selected. Dismissing hides the bar, and one tap afterwards selects a
        // single row again.
        waitUntil("all three selected") { "3 selected" in screenTexts() }
        click(R.id.dismissSelectionTv)
        waitUntil("the selection cleared") { view<View>(R.id.selectionCl).visibility == View.GONE }
        row("Rahman Pharmacy").performClick()
        waitUntil("the selection bar") { "1 selected" in screenTexts() }
        // Green Life Medicine has a due: it shows no checkbox, and a tap leaves it out of the request.
        pause()
        row("Green Life Medicine").performClick()
        // The count stays at 1 after the tap on Green Life Medicine.
        assertTrue("1 selected" in screenTexts())
        pause()
        click(R.id.releaseBtn)
        waitUntil("the release message") { latestToast() == "1 customer release request(s) sent." }
        // Customer 3001's request is stored as pending, with requested_by 5001.
        val request = server.store().find("release_requests", "customer_id", "3001")
        assertEquals("pending", request.get("status").asString)
        assertEquals("5001", request.get("requested_by").asString)
    }

    @Test
    fun `the manager verifies the new customers`() {
        openReview(R.id.customerPendingReqCv, R.id.telneRioFragment)
        waitUntil("the new customer") { "River Side Pharma" in screenTexts() }
        pause()
        click(R.id.verifyBtn)
        // Waits on the store, not the screen, then checks that 5002 is recorded as the verifier.
        waitUntil("verified") { server.store().byId("customers", "3004").get("status").asString == "active" }
        assertEquals("5002", server.store().byId("customers", "3004").get("activate_verify_by").asString)
    }

    @Test
    fun `the manager approves a credit limit request and rejects another, the list follows`() {
        // Copies request 1 as request 2 for customer 3003 with cash payment. The list then has two
        // entries, and each details screen can be told apart by its payment mode.
        val other = server.store().byId("credit_limit_requests", "1").deepCopy()
        other.addProperty("id", "2"); other.addProperty("customer_id", "3003"); other.addProperty("payment_mode", "cash")
        server.store().insert("credit_limit_requests", other)
        openReview(R.id.creditLimitCv, R.id.creditLimitRequestFragment)
        waitUntil("the requests") { screenTexts().containsAll(listOf("City Care Clinic", "Green Life Medicine")) }
        row("City Care Clinic").performClick()
        waitForScreen(R.id.creditLimitRequestDetailsFragment)
        waitUntil("the request's terms") { "City Care Clinic" in screenTexts() && "Payment mode: cheque" in screenTexts() }
        click(R.id.verifyCreditLimitBtn)
        // Approval returns to the list, which must drop the approved request and keep the other
        // one.
        waitUntil("the list without the approved request") {
            navController.currentDestination?.id == R.id.creditLimitRequestFragment &&
                "Green Life Medicine" in screenTexts() && "City Care Clinic" !in screenTexts()
        }
        assertEquals("approved", server.store().find("credit_limit_requests", "customer_id", "3002").get("status").asString)
        // Approval writes the approved amount into the customer's credit limit: 20000 for customer
        // 3002.
        assertEquals(20000.0, server.store().byId("customers", "3002").get("credit_limit").asDouble, 0.0)

        row("Green Life Medicine").performClick()
        waitForScreen(R.id.creditLimitRequestDetailsFragment)
        waitUntil("the other request's terms") { "Green Life Medicine" in screenTexts() && "Payment mode: cash" in screenTexts() }
        click(R.id.cancelCreditLimitBtn)
        // Rejecting the last request leaves the list showing "No data found".
        waitUntil("the empty list") { navController.currentDestination?.id == R.id.creditLimitRequestFragment && "No data found" in screenTexts() }
        assertEquals("rejected", server.store().byId("credit_limit_requests", "2").get("status").asString)
    }

    @Test
    fun `a credit limit request approved by someone else meanwhile is refused, the details stay and say why`() {
        openReview(R.id.creditLimitCv, R.id.creditLimitRequestFragment)
        waitUntil("the requests") { "City Care Clinic" in screenTexts() }
        row("City Care Clinic").performClick()
        waitForScreen(R.id.creditLimitRequestDetailsFragment)
        waitUntil("the request's terms") { "Payment mode: cheque" in screenTexts() }
        // The store row is marked approved after the details have loaded, so the request on screen
        // is already settled when the button is pressed.
        server.store().byId("credit_limit_requests", "1").addProperty("status", "approved")
        click(R.id.verifyCreditLimitBtn)
        waitUntil("the refusal") { screenTexts().any { it.startsWith("No credit limit request of customer") } }
        // The refusal shows on the details screen, and navigation stays there instead of going
        // back to the list.
        assertEquals(R.id.creditLimitRequestDetailsFragment, navController.currentDestination?.id)
    }

    /**
     * Opens a customer's profile from the rep's list. The phone number proves the profile loaded,
     * and the closing pause lets the caller's first click through.
     */
    private fun openProfile(name: String, phone: String) {
        openCustomers()
        pause()
        row(name).performClick()
        waitForScreen(R.id.customerDetailsFragment)
        waitUntil("the profile") { phone in screenTexts() }
        pause()
    }

    @Test
    fun `an edit of a customer waits for approval, a wrong email is refused`() {
        openProfile("Rahman Pharmacy", "01711000001")
        click(R.id.editCustomerIv)
        waitForScreen(R.id.editCustomerFragment)
        // An address with no domain part is refused before anything is sent.
        typeInto(R.id.emailAddressEt, "rahman@")
        pause()
        click(R.id.updateRequestBtn)
        waitUntil("the email error") { view<TextView>(R.id.emailAddressEt).error?.toString() == "Invalid email address" }
        typeInto(R.id.emailAddressEt, "shop@example.com")
        typeInto(R.id.contactNumberEt, "01711999999")
        pause()
        click(R.id.updateRequestBtn)
        waitUntil("the saved message") { latestToast() == "Data updated successfully" }
        // The edit is stored as a customer_updates row carrying the new phone and email, with
        // hq_type BASE.
        val update = server.store().find("customer_updates", "customer_id", "3001")
        assertEquals("01711999999", update.get("phone").asString)
        assertEquals("shop@example.com", update.get("email").asString)
        assertEquals("BASE", update.get("hq_type").asString)
    }

    @Test
    fun `a credit limit request is sent from the profile, a missing amount is refused`() {
        openProfile("Green Life Medicine", "01711000003")
        click(R.id.requestTv)
        // The request opens veldeTorFragment, which fills stateDropdown with the customer's
        // territory. The test waits for that before typing.
        waitForScreen(R.id.veldeTorFragment)
        waitUntil("the customer's territory") { view<AutoCompleteTextView>(R.id.stateDropdown).text.isNotEmpty() }
        // The stored request shows what each field holds: nameInput becomes amount and emailInput
        // becomes duration.
        typeInto(R.id.phoneInput, "2")
        click(R.id.statusRadioOne)
        typeInto(R.id.emailInput, "30")
        // setText with false fills the two dates without starting the dropdown's filtering.
        view<AutoCompleteTextView>(R.id.cityDropdown).setText("2026-12-15", false)
        view<AutoCompleteTextView>(R.id.districtDropdown).setText("2027-03-15", false)
        pause()
        // This submit has no amount, so nameInput must show an error.
        click(R.id.submitButton)
        waitUntil("the amount error") { view<TextView>(R.id.nameInput).error != null }
        typeInto(R.id.nameInput, "25000")
        pause()
        click(R.id.submitButton)
        waitUntil("the saved message") { latestToast() == "Saved successfully" }
        val request = server.store().find("credit_limit_requests", "customer_id", "3003")
        assertEquals("25000", request.get("amount").asString)
        assertEquals("M", request.get("applied_type").asString)
        assertEquals("30", request.get("duration").asString)
        assertEquals("cheque", request.get("payment_mode").asString)
        // The territory 1001 comes from the value the form filled itself.
        assertEquals("1001", request.get("territory_id").asString)
    }

    @Test
    fun `the manager sees a customer's waiting update and opens the customer`() {
        // Adds a pending update for customer 3002, so the update card has one entry.
        server.store().insert("customer_updates", stubs.Json.obj("customer_id", "3002", "customer_name", "City Care Clinic",
            "phone", "01711000022", "hq_type", "EX", "requested_by", "5001", "status", "pending"))
        openReview(R.id.customerUpdateReqCv, R.id.customerUpdateRequestFragment)
        waitUntil("the update request") { "City Care Clinic" in screenTexts() }
        pause()
        // Tapping the update opens the customer's profile.
        row("City Care Clinic").performClick()
        waitForScreen(R.id.customerDetailsFragment)
        waitUntil("the customer's profile") { "City Care Clinic" in screenTexts() }
    }

    @Test
    fun `the manager releases a requested customer to a territory`() {
        openReview(R.id.pelneRioReqCv, R.id.pelneRioRequestFragment)
        waitUntil("the release request") { "Green Life Medicine" in screenTexts() }
        row("Green Life Medicine").performClick()
        // The release sheet lists these territories, so the wait below needs them loaded.
        val territories = (currentScreen() as com.jallatro.customerreleaserequest.PelneRioRequestFragment).viewModel.territories
        waitUntil("the release button and the territories") { view<View>(R.id.releaseBtn).visibility == View.VISIBLE && territories.isNotEmpty() }
        pause()
        click(R.id.releaseBtn)
        // Searches the view tree depth first for a TextView whose text starts with "River
        // Territory". It returns the first one found, or null.
        fun territory(v: View?): View? = if (v is TextView && v.text.startsWith("River Territory")) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { territory(g.getChildAt(it)) } }
        // Takes the sheet as the last child fragment of the current screen; its view is null until
        // the sheet is shown.
        fun sheetView() = currentScreen()!!.childFragmentManager.fragments.lastOrNull()?.view
        // Waits until the sheet lists the territory. The text's parent view is then clicked to
        // choose it.
        waitUntil("the territory sheet with its territories") { territory(sheetView()) != null }
        (territory(sheetView())!!.parent as View).performClick()
        waitUntil("the released message") { latestToast() == "1 customer(s) released." }
        assertEquals("released", server.store().find("release_requests", "customer_id", "3003").get("status").asString)
        // The release moves customer 3003 to sales area 1002, and its request is marked released.
        assertEquals("1002", server.store().byId("customers", "3003").get("sales_area_id").asString)
    }
}
