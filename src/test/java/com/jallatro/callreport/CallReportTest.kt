package com.jallatro.callreport

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.Store
import java.time.Duration

/** The daily call report, a planned doctor's visit and the manager's DCR status verify. */
class CallReportTest : AppTest() {

    /** Lets the click debounce of the next button pass. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The app's confirm dialog's button [id] (positiveBtnTv / negativeBtnTv). */
    private fun answer(id: Int) {
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Opens today's planned visit to Dr. Nasima Akter from the call report, whose counts show none visited yet. */
    private fun openPlannedVisit() {
        launch()
        loginAs()
        openHomeMenuItem("Daily Call Report")
        waitForScreen(R.id.alriZaFragment)
        waitUntil("today's planned area and counts") { "Dhanmondi Union" in screenTexts() && count(R.id.totalUnvisitedTv) == "1" }
        clickRow("Dhanmondi Union")
        clickRow("Dr. Nasima Akter", sheet())
        waitForScreen(R.id.alriZaDetailsFragment)
        waitUntil("the doctor") { "Dr. Nasima Akter" in screenTexts() }
    }

    private fun count(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun cancellingAPlannedVisitReportsIt() {
        openPlannedVisit()
        click(R.id.cancelVisitIv)
        sheet().findViewById<EditText>(R.id.noteEt)!!.setText("Doctor on leave")
        pause()
        sheet().findViewById<View>(R.id.submitBtn)!!.performClick()
        answer(R.id.positiveBtnTv)
        waitUntil("the cancel stored") { server.store().byId("dcp_doctors", "7201").get("completed_flag").asString == "C" }
        assertEquals("Doctor on leave", server.store().find("dcr_records", "dtpad_id", "7201")!!.get("visit_note").asString)
        waitForScreen(R.id.alriZaFragment)
        waitUntil("the report's counts") { count(R.id.totalCanceledTv) == "1" && count(R.id.totalUnvisitedTv) == "0" }
    }

    @Test
    fun visitingAPlannedDoctorReportsIt() {
        server.store().delete("dcp_doctor_promos", "dtpad_id", "7201")
        openPlannedVisit()
        // Two promo products added from the stock, each given its quantity.
        val form = currentScreen() as AlriZaDetailsFragment
        for ((name, qty) in listOf("Napa 500 sample" to "3", "Prescription pad" to "2")) {
            waitUntil("the promo stock") { form.viewModel.promoMaterials.size == 2 }
            click(R.id.addProductTv)
            clickRow(name, sheet())
            waitUntil("the added $name") { name in screenTexts() }
            row(name, view(R.id.itemsRv)).findViewById<EditText>(R.id.qtyEt)!!.setText(qty)
        }
        click(R.id.submitBtn)
        // The harmless mistake: the visit form wants a note; nothing goes to the stand-in.
        sheet().findViewById<View>(R.id.submitBtn)!!.performClick()
        idle()
        assertEquals("N", server.store().byId("dcp_doctors", "7201").get("completed_flag").asString)
        sheet().findViewById<EditText>(R.id.noteEt)!!.setText("Discussed Napa")
        pause()
        sheet().findViewById<View>(R.id.submitBtn)!!.performClick()
        waitUntil("the visit stored") { server.store().byId("dcp_doctors", "7201").get("completed_flag").asString == "Y" }
        val record = server.store().find("dcr_records", "dtpad_id", "7201")!!
        assertEquals("Discussed Napa", record.get("advisor_note").asString)
        assertEquals(listOf("601:3", "602:2"), server.store().where("dcr_promos", "dcr_id", record.get("id").asString)
            .map { it.get("prod_id").asString + ":" + it.get("qty").asString })
        waitForScreen(R.id.alriZaFragment)
        waitUntil("the report's counts") { count(R.id.totalVisitedTv) == "1" && count(R.id.totalUnvisitedTv) == "0" }
    }

    @Test
    fun changeDoctorPutsAnotherDoctorInTheVisit() {
        openPlannedVisit()
        assertEquals("Change doctor", view<TextView>(R.id.label_one).text.toString())
        click(R.id.label_one)
        answer(R.id.positiveBtnTv)
        clickRow("Dr. Kamal Uddin", sheet())
        waitUntil("the doctor changed") { server.store().byId("dcp_doctors", "7201").get("advisor_id").asString == "9002" }
    }

    /** A reported visit's summary and the area's sheet under it, open when the phone turns, close; the report shows the summary again. */
    @Test
    fun visitSummaryClosesWhenThePhoneTurns() {
        server.store().byId("dcp_doctors", "7201").addProperty("completed_flag", "Y")
        server.store().insert("dcr_records", JsonObject().apply {
            addProperty("dtp_id", "7001"); addProperty("dtpad_id", "7201"); addProperty("user_id", "5001"); addProperty("advisor_id", "9001")
            addProperty("advisor_note", "Discussed Napa"); addProperty("visit_time", "${Store.today()} 10:40:00")
        })
        launch()
        loginAs()
        openHomeMenuItem("Daily Call Report")
        waitForScreen(R.id.alriZaFragment)
        waitUntil("the visited count") { count(R.id.totalVisitedTv) == "1" }
        clickRow("Dhanmondi Union")
        clickRow("Dr. Nasima Akter", sheet())
        waitUntil("the visit's summary") { "Discussed Napa" in texts(sheet()) }
        // The report shows the summary again from its own state, with its data.
        turnThePhone(R.id.alriZaFragment, sheetsLeft = 1)
        waitUntil("the visit's summary again") { "Discussed Napa" in texts(sheet()) }
    }

    /**
     * rep001 reported today's visit to Dr. Nasima Akter (planned doctor row 7201 of plan 7001), the manager's one
     * record to verify: am001 opens DCR Status, and a long press starts the selection; the row's box selects it and
     * the selection bar shows.
     */
    private fun selectTheReportedVisit(): Store {
        val store = server.store()
        store.byId("dcp_doctors", "7201").addProperty("completed_flag", "Y")
        store.insert("dcr_records", JsonObject().apply {
            addProperty("dtp_id", "7001"); addProperty("dtpad_id", "7201"); addProperty("user_id", "5001")
            addProperty("advisor_id", "9001"); addProperty("chember_id", "8001"); addProperty("status", "visited")
            addProperty("visit_time", "${Store.today()} 10:40:00"); addProperty("is_verified", "N"); addProperty("verified_by", "")
        })
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("DCR Status")
        waitForScreen(R.id.norneVelFragment)
        waitUntil("rep001's call record") { "Dr. Nasima Akter" in screenTexts() }
        longPressRow("Dr. Nasima Akter", view(R.id.itemRv))
        waitUntil("the row's check box") { view<View>(R.id.itemRv).findViewById<View>(R.id.checkboxCb)!!.isShown }
        view<View>(R.id.itemRv).findViewById<View>(R.id.checkboxCb)!!.performClick()
        waitUntil("the selection bar") { view<View>(R.id.releaseBtn).isShown }
        return store
    }

    @Test
    fun managerVerifiesAReportedVisit() {
        val store = selectTheReportedVisit()
        // The harmless mistake: Verify, then No in the dialog, leaves the record unverified.
        click(R.id.releaseBtn)
        answer(R.id.negativeBtnTv)
        assertEquals("N", store.where("dcr_records", "dtpad_id", "7201")[0].get("is_verified").asString)
        click(R.id.releaseBtn)
        answer(R.id.positiveBtnTv)
        waitUntil("the record verified") { store.where("dcr_records", "dtpad_id", "7201")[0].get("is_verified").asString == "Y" }
        assertEquals("5002", store.where("dcr_records", "dtpad_id", "7201")[0].get("verified_by").asString)
    }

    @Test
    fun selectAllBoxClearsAFullSelection() {
        selectTheReportedVisit()
        // Every row is selected: the select-all box clears the selection, and its bar goes.
        click(R.id.allCheckCb)
        assertFalse(view<View>(R.id.releaseBtn).isShown)
    }
}
