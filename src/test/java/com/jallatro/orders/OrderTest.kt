package com.jallatro.orders

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.revieworder.ReviewOrderFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Json
import stubs.Store
import java.time.Duration

/** The order screens and the cart: new order, history, details, review, catalogue. */
class OrderTest : AppTest() {

    /** Lets the click debounce of the next button pass. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Confirms the app's confirm dialog. */
    private fun confirm() {
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        idle()
    }

    @Test
    fun `an order placed from Home shows in the order history and its details`() {
        launch()
        loginAs()
        openHomeMenuItem("Place Order")
        clickRow("City Care Clinic")

        // The products: Napa, Seclo (three taps) and Zimax into the cart; the cart (Room) carries them to the preview.
        waitForScreen(R.id.productListPagerFragment)
        waitUntil("the products") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg", "Zimax 500 mg")) }
        // Each tap waits for the cart (written to Room off the main thread) to give the row its count and a new total.
        for ((name, taps) in listOf("Napa 500 mg" to 1, "Seclo 20 mg" to 3, "Zimax 500 mg" to 1)) for (n in 1..taps) {
            val total = view<TextView>(R.id.cartTotalTv).text.toString()
            row(name).findViewById<View>(R.id.addToCartIv)!!.performClick()
            waitUntil("$name in the cart $n times") {
                row(name).findViewById<TextView>(R.id.cartQtyTv)!!.text.toString() == "$n" && view<TextView>(R.id.cartTotalTv).text.toString() != total
            }
        }
        waitUntil("the cart (Room) with all taps") { view<TextView>(R.id.cartTotalTv).text.toString() == "Total: Tk 458" }
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.previewOrderFragment)
        waitUntil("the cart") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg", "Zimax 500 mg")) }

        // Napa out, Seclo one more (shown in Bengali digits), 5 typed for Zimax: each row changes its own product.
        pause(); row("Napa 500 mg").findViewById<View>(R.id.removeIv)!!.performClick(); idle()
        pause(); row("Seclo 20 mg").findViewById<View>(R.id.addIv)!!.performClick(); idle()
        row("Zimax 500 mg").findViewById<EditText>(R.id.quantityEt)!!.setText("5"); idle()
        assertEquals(listOf("Seclo 20 mg", "TP: 50.0", "\u09EA", "200"), texts(row("Seclo 20 mg")))
        assertEquals("1,700", view<TextView>(R.id.subTotalTv).text.toString())
        // Back to the products and on again: the preview's changes were saved to the cart.
        pause(); click(R.id.toolbarBackIv)
        waitForScreen(R.id.productListPagerFragment)
        waitUntil("the saved quantities") { row("Zimax 500 mg").findViewById<TextView>(R.id.cartQtyTv)!!.text.toString() == "5" }
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.previewOrderFragment)
        waitUntil("the saved cart") { view<TextView>(R.id.subTotalTv).text.toString() == "1,700" }
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.checkOutFragment)
        waitUntil("the order's products") { screenTexts().containsAll(listOf("Seclo 20 mg", "Zimax 500 mg", "1,700")) }
        assertTrue("Napa 500 mg" !in screenTexts())

        // Back to the preview and on again: the cart keeps its rows and totals, and a change there goes to the checkout.
        pause(); click(R.id.toolbarBackIv)
        waitForScreen(R.id.previewOrderFragment)
        waitUntil("the cart") { "Zimax 500 mg" in screenTexts() }
        assertEquals("1,700", view<TextView>(R.id.subTotalTv).text.toString())
        pause(); row("Seclo 20 mg").findViewById<View>(R.id.minusIv)!!.performClick(); idle()
        assertEquals("1,650", view<TextView>(R.id.subTotalTv).text.toString())
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.checkOutFragment)
        waitUntil("the order's products") { screenTexts().containsAll(listOf("Seclo 20 mg", "Zimax 500 mg", "1,650")) }
        pause(); click(R.id.placeOrderBtn)

        // A wrong phone number is refused before anything is sent.
        val form = sheet()
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("12345")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        assertEquals("Invalid mobile number", latestToast())
        assertEquals(3, server.store().all("orders").size)

        // So is an empty delivery address.
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("01722000111")
        form.findViewById<EditText>(R.id.customerAddressEt)!!.setText("")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        assertEquals("Enter the delivery address", latestToast())
        form.findViewById<EditText>(R.id.customerAddressEt)!!.setText("45 Station Road, Dhaka")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        confirm()

        // The stand-in stored it, and the history shows it.
        waitUntil("the stored order") { server.store().all("orders").size == 4 }
        val order = server.store().all("orders").last()
        assertEquals("3002", Json.str(order, "customer_id"))
        assertEquals("5001", Json.str(order, "created_by"))
        assertEquals("submitted", Json.str(order, "status"))
        assertEquals("01722000111", Json.str(order, "phone"))
        assertEquals(listOf("Seclo 20 mg" to 3L, "Zimax 500 mg" to 5L),
            order.getAsJsonArray("items").map { Json.str(it.asJsonObject, "prod_name") to Json.num(it.asJsonObject, "qty") })
        waitForScreen(R.id.orderHistoryFragment)
        val orderNo = Json.str(order, "order_no")
        clickRow(orderNo)
        waitForScreen(R.id.orderDetailsFragment)
        waitUntil("the order's details") { screenTexts().containsAll(listOf(orderNo, "Zimax 500 mg", "City Care Clinic")) }
    }

    @Test
    fun `scrolling to the end of the order's customer list shows the second page once`() {
        // 21 more customers of rep001: 24 in all, the oldest four (Shop 10 to 13) on the second page of 20.
        for (n in 10..30) server.store().insert("customers", server.store().byId("customers", "3001").deepCopy()
            .apply { addProperty("id", "20$n"); addProperty("customer_name", "Shop $n") })
        launch()
        loginAs()
        openHomeMenuItem("Place Order")
        waitForScreen(R.id.regularOrderCustomerSelectionFragment)
        val list = view<RecyclerView>(R.id.itemRv)
        waitUntil("the first page") { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        waitUntil("the second page") { list.adapter!!.itemCount == 24 }
        list.scrollToPosition(23); idle()
        assertTrue("Shop 10" in screenTexts())
        assertEquals(24, (list.adapter as ListAdapter<*, *>).currentList.map { (it as CustomerApiEntity).customerId }.toSet().size)
    }

    @Test
    fun `the area manager verifies a submitted order of his team`() {
        val submitted = server.store().byId("orders", "9003").deepCopy()
        submitted.addProperty("id", "9010")
        submitted.addProperty("order_no", "ORD-0010")
        submitted.addProperty("status", "submitted")
        server.store().insert("orders", submitted)
        seedOrder("9014", "ORD-0014", "submitted")
        seedOrder("9015", "ORD-0015", "submitted")
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Orders")
        waitUntil("the orders to review") { screenTexts().containsAll(listOf("ORD-0010", "ORD-0014", "ORD-0015")) }

        // A long press selects it; Verify sends it once its confirm dialog is confirmed.
        longPressRow("ORD-0010")
        pause(); click(R.id.verifyBtn)
        confirm()
        waitUntil("the verified order") { Json.str(server.store().byId("orders", "9010"), "status") == "verified" }
        assertTrue(Json.str(server.store().byId("orders", "9010"), "verified_by") == "5002")

        // The list again, without it: a long press and select all take the other two, and Reject (confirmed) cancels them.
        val screen = currentScreen() as ReviewOrderFragment
        waitUntil("the list without the verified order") { screen.viewModel.orders.size == 2 }
        longPressRow("ORD-0014")
        click(R.id.allCheckCb)
        waitUntil("both orders selected") { view<TextView>(R.id.txtTitle).text.toString() == "2 selected" }
        pause(); click(R.id.rejectBtn)
        confirm()
        waitUntil("the rejected orders") {
            listOf("9014", "9015").all { Json.str(server.store().byId("orders", it), "status") == "cancelled" }
        }
    }

    @Test
    fun `the catalogue lists the products with their prices`() {
        launch()
        loginAs()
        openHomeMenuItem("Products")
        waitUntil("the catalogue") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg")) }
        // After each search a row shows its own product's offer: Zimax's 5% off on Zimax only.
        for ((key, name) in listOf("zimax" to "Zimax 500 mg", "napa" to "Napa 500 mg", "seclo" to "Seclo 20 mg")) {
            view<EditText>(R.id.searchEt).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            waitUntil("$name alone") { view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == 1 && name in screenTexts() }
            assertEquals(key == "zimax", "5% off this month" in screenTexts())
        }
    }

    /** A copy of seed order 9003 under a new id and number, in the given state. */
    private fun seedOrder(id: String, no: String, status: String) {
        val o = server.store().byId("orders", "9003").deepCopy()
        o.addProperty("id", id); o.addProperty("order_no", no); o.addProperty("status", status)
        server.store().insert("orders", o)
    }

    /** A submitted copy of seed order 9003 ([id], [no]) opened from the rep's order history, its details loaded. */
    private fun openSubmittedOrder(id: String, no: String) {
        seedOrder(id, no, "submitted")
        launch()
        loginAs()
        openHomeMenuItem("Order History")
        clickRow(no)
        waitForScreen(R.id.orderDetailsFragment)
        waitUntil("the order's details") { "Napa 500 mg" in screenTexts() }
    }

    @Test
    fun `an order removed after the history loaded shows why on its details`() {
        seedOrder("9051", "ORD-0051", "submitted")
        launch()
        loginAs()
        openHomeMenuItem("Order History")
        waitForScreen(R.id.orderHistoryFragment)
        waitUntil("the order") { "ORD-0051" in screenTexts() }
        server.store().delete("orders", "id", "9051")
        clickRow("ORD-0051")
        waitForScreen(R.id.orderDetailsFragment)
        waitUntil("the reason") { screenTexts().containsAll(listOf("Something went wrong. Please try again.", "Unknown order.")) }
    }

    @Test
    fun `a status tapped in the history's filter and then cancelled stays unapplied`() {
        launch()
        loginAs()
        openHomeMenuItem("Order History")
        waitForScreen(R.id.orderHistoryFragment)
        click(R.id.right_icon)
        sheet().findViewById<View>(R.id.cancelledRb)!!.performClick()
        sheet().findViewById<View>(R.id.cancelIV)!!.performClick()
        idle()
        pause(); click(R.id.right_icon)
        assertFalse(sheet().findViewById<RadioButton>(R.id.cancelledRb)!!.isChecked)
    }

    @Test
    fun `a submitted order is updated from its details`() {
        openSubmittedOrder("9011", "ORD-0011")
        pause(); click(R.id.updateOrderTv)
        waitForScreen(R.id.updateOrderFragment)
        waitUntil("the order's products") { "Napa 500 mg" in screenTexts() }
        click(R.id.addIv)
        pause(); click(R.id.updateBtn)

        // A wrong phone number is refused before anything is sent.
        val form = sheet()
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("12345")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        assertEquals("Invalid phone number", latestToast())
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("01711000001")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        confirm()
        waitUntil("the updated quantity") {
            Json.num(server.store().byId("orders", "9011").getAsJsonArray("items")[0].asJsonObject, "qty") == 789L
        }
    }

    @Test
    fun `a cancelled order shows Cancelled in the history and its details`() {
        openSubmittedOrder("9041", "ORD-0041")
        pause(); click(R.id.cancelBtn)
        waitUntil("the cancelled order") { Json.str(server.store().byId("orders", "9041"), "status") == "cancelled" }

        // The details go back to the history, which loads again.
        waitForScreen(R.id.orderHistoryFragment)
        assertEquals("Order cancelled successfully", latestToast())
        waitUntil("the history's new status") { "Cancelled" in texts(row("ORD-0041")) }
        clickRow("ORD-0041")
        waitForScreen(R.id.orderDetailsFragment)
        waitUntil("the cancelled order's details") { screenTexts().containsAll(listOf("Napa 500 mg", "Cancelled")) }
        assertTrue("Cancel order" !in screenTexts())
    }

    /** The area manager opens the rep's submitted order ORD-0012 from Review Orders. */
    private fun openSubmittedOrderAsManager() {
        seedOrder("9012", "ORD-0012", "submitted")
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Orders")
        clickRow("ORD-0012")
        waitForScreen(R.id.reviewOrderDetailsFragment)
        waitUntil("the order's details") { "Napa 500 mg" in screenTexts() }
    }

    @Test
    fun `the area manager updates and verifies an order from its review details`() {
        openSubmittedOrderAsManager()

        // Update: one more Napa on the rep's order.
        pause(); click(R.id.updateOrderTv)
        waitForScreen(R.id.updateOrderFragment)
        waitUntil("the order's products") { "Napa 500 mg" in screenTexts() }
        click(R.id.addIv)
        pause(); click(R.id.updateBtn)
        val form = sheet()
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("01711000001")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        confirm()
        waitUntil("the manager's update") {
            Json.num(server.store().byId("orders", "9012").getAsJsonArray("items")[0].asJsonObject, "qty") == 789L
        }

        // Back on the review details with the new quantity: Verify.
        waitForScreen(R.id.reviewOrderDetailsFragment)
        waitUntil("the updated details") { "789" in screenTexts() }
        pause(); click(R.id.verifyOrderBtn)
        waitUntil("the verified order") { Json.str(server.store().byId("orders", "9012"), "status") == "verified" }
    }

    @Test
    fun `the order's status sheet open when the phone turns closes and the review details stay`() {
        openSubmittedOrderAsManager()
        pause(); click(R.id.orderNoTv)
        sheet()
        turnThePhone(R.id.reviewOrderDetailsFragment)
        waitUntil("the order's details") { "Napa 500 mg" in screenTexts() }
        pause(); click(R.id.orderNoTv)
        sheet()
    }

    @Test
    fun `a part of a product's name finds it among the order's products`() {
        launch()
        loginAs()
        openHomeMenuItem("Place Order")
        clickRow("City Care Clinic")
        waitForScreen(R.id.productListPagerFragment)
        waitUntil("the products") { "Seclo 20 mg" in screenTexts() }
        typeInto(R.id.searchEt, "nap")
        waitUntil("the product found") { "Napa 500 mg" in screenTexts() && "Seclo 20 mg" !in screenTexts() }
    }

    /** A quantity typed beyond what the app can count is taken as 1 in the cart. */
    @Test
    fun `an overlong quantity typed in the cart counts as one`() {
        launch()
        loginAs()
        openHomeMenuItem("Place Order")
        clickRow("City Care Clinic")
        waitForScreen(R.id.productListPagerFragment)
        waitUntil("the products") { "Seclo 20 mg" in screenTexts() }
        val total = view<TextView>(R.id.cartTotalTv).text.toString()
        row("Seclo 20 mg").findViewById<View>(R.id.addToCartIv)!!.performClick()
        waitUntil("Seclo in the cart") { view<TextView>(R.id.cartTotalTv).text.toString() != total }
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.previewOrderFragment)
        waitUntil("the cart") { "Seclo 20 mg" in screenTexts() }
        row("Seclo 20 mg").findViewById<EditText>(R.id.quantityEt)!!.setText("99999999999"); idle()
        assertEquals(listOf("Seclo 20 mg", "TP: 50.0", "99999999999", "50"), texts(row("Seclo 20 mg")))
    }

    /** So it is in an order's update: Napa's line total is that of one unit. */
    @Test
    fun `an overlong quantity typed in an order's update counts as one`() {
        openSubmittedOrder("9013", "ORD-0013")
        pause(); click(R.id.updateOrderTv)
        waitForScreen(R.id.updateOrderFragment)
        waitUntil("the order's products") { "Napa 500 mg" in screenTexts() }
        row("Napa 500 mg").findViewById<EditText>(R.id.qtyEt)!!.setText("99999999999"); idle()
        assertEquals(listOf("Napa 500 mg", "TP: 8.0", "8", "99999999999"), texts(row("Napa 500 mg")))
    }

    /** An offer whose days are over sets no price: Zimax, its 5% off ended yesterday, costs TP + VAT. */
    @Test
    fun `a product whose offer is over shows its TP and VAT`() {
        server.store().byId("products", "703").apply {
            addProperty("mtp", 327.75)
            addProperty("start_date", Store.today().minusDays(30).toString())
            addProperty("valid_until", Store.today().minusDays(1).toString())
        }
        launch()
        loginAs()
        openHomeMenuItem("Products")
        waitUntil("the catalogue") { "Zimax 500 mg" in screenTexts() }
        assertEquals(listOf("Zimax 500 mg", "1 x 6", "P-703 | Strip | Azithromycin", "TP + VAT: 345.0"), texts(row("Zimax 500 mg")))
    }
}
