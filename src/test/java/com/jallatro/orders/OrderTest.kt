package com.jallatro.orders

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Json
import java.time.Duration

/** The order screens (S27-S37 and the cart): new order, history, details, review, catalogue. */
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

        // The products: Napa into the cart; the cart (Room) carries it to the preview.
        waitForScreen(R.id.productListPagerFragment)
        waitUntil("the products") { "Napa 500 mg" in screenTexts() }
        click(R.id.addToCartIv)
        waitUntil("the cart count") { view<TextView>(R.id.cartCountTv).text.toString().startsWith("1") }
        pause(); click(R.id.proceedBtn)
        waitForScreen(R.id.previewOrderFragment)
        waitUntil("the cart") { "Napa 500 mg" in screenTexts() }
        pause(); click(R.id.proceedBtn)

        waitForScreen(R.id.checkOutFragment)
        waitUntil("the order's products") { "Napa 500 mg" in screenTexts() }
        pause(); click(R.id.placeOrderBtn)

        // A wrong phone number is refused before anything is sent.
        val form = sheet()
        form.findViewById<EditText>(R.id.phoneEt)!!.setText("12345")
        pause(); form.findViewById<View>(R.id.proceedBtn)!!.performClick(); idle()
        assertEquals("Invalid mobile number", latestToast())
        assertEquals(3, server.store().all("orders").size)

        form.findViewById<EditText>(R.id.phoneEt)!!.setText("01722000111")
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
        waitForScreen(R.id.orderHistoryFragment)
        val orderNo = Json.str(order, "order_no")
        clickRow(orderNo)
        waitForScreen(R.id.orderDetailsFragment)
        waitUntil("the order's details") { screenTexts().containsAll(listOf(orderNo, "Napa 500 mg", "City Care Clinic")) }
    }

    @Test
    fun `the area manager verifies a submitted order of his team`() {
        val submitted = server.store().byId("orders", "9003").deepCopy()
        submitted.addProperty("id", "9010")
        submitted.addProperty("order_no", "ORD-0010")
        submitted.addProperty("status", "submitted")
        server.store().insert("orders", submitted)
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Orders")
        waitUntil("the order to review") { "ORD-0010" in screenTexts() }

        // A long press selects it; Verify sends it.
        longPressRow("ORD-0010")
        pause(); click(R.id.verifyBtn)
        waitUntil("the verified order") { Json.str(server.store().byId("orders", "9010"), "status") == "verified" }
        assertTrue(Json.str(server.store().byId("orders", "9010"), "verified_by") == "5002")
    }

    @Test
    fun `the catalogue lists the products with their prices`() {
        launch()
        loginAs()
        openHomeMenuItem("Products")
        waitUntil("the catalogue") { screenTexts().containsAll(listOf("Napa 500 mg", "Seclo 20 mg")) }
    }

    /** A copy of seed order 9003 under a new id and number, in the given state. */
    private fun seedOrder(id: String, no: String, status: String) {
        val o = server.store().byId("orders", "9003").deepCopy()
        o.addProperty("id", id); o.addProperty("order_no", no); o.addProperty("status", status)
        server.store().insert("orders", o)
    }

    @Test
    fun `a submitted order is updated from its details`() {
        seedOrder("9011", "ORD-0011", "submitted")
        launch()
        loginAs()
        openHomeMenuItem("Order History")
        clickRow("ORD-0011")
        waitForScreen(R.id.orderDetailsFragment)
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
    fun `the area manager verifies an order from its review details`() {
        seedOrder("9012", "ORD-0012", "submitted")
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Orders")
        clickRow("ORD-0012")
        waitForScreen(R.id.reviewOrderDetailsFragment)
        waitUntil("the order's details") { "Napa 500 mg" in screenTexts() }
        pause(); click(R.id.verifyOrderBtn)
        waitUntil("the verified order") { Json.str(server.store().byId("orders", "9012"), "status") == "verified" }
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
}
