/*
 * Drives the doctor, chamber and micro union screens under Robolectric and checks screen texts,
 * dialogs and the test server's doctors and chambers rows. openNasimasProfile is the common path:
 * log in as the default rep, open Doctors, then open Dr. Nasima Akter, who is doctor 9001 in the
 * store. Date and time pickers are driven through ShadowDialog's latest dialog. Several tests turn
 * the phone while a sheet is open, to check that the screen comes back and the sheet can open
 * again.
 */
package com.jallatro.doctors

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.doctor.SearchDoctorResult
import com.jallatro.doctor.DoctorListFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The doctor screens (list, profile, update, chamber update, micro unions) against the stand-in's doctors of rep001's area. */
class DoctorsTest : AppTest() {

    /**
     * Waits for two doctors, so that the list is loaded, and then for the BMDC number, so that the
     * profile is filled.
     */
    private fun openNasimasProfile() {
        launch()
        loginAs()
        openHomeMenuItem("Doctors")
        waitForScreen(R.id.doctorListFragment)
        waitUntil("the doctors of rep001's area") { "Dr. Nasima Akter" in screenTexts() && "Dr. Kamal Uddin" in screenTexts() }
        row("Dr. Nasima Akter").performClick()
        waitForScreen(R.id.doctorProfileFragment)
        waitUntil("the doctor's BMDC number") { "A-12345" in screenTexts() }
    }

    @Test
    fun doctorListOpensTheProfile() {
        openNasimasProfile()
        waitUntil("the doctor's speciality") { "Medicine" in screenTexts() }
    }

    @Test
    fun updatedDoctorKeepsTheBirthDate() {
        openNasimasProfile()
        click(R.id.editDoctorIv)
        waitForScreen(R.id.updateDoctorFragment)
        // The stored date 1975-02-10 shows as "10 Feb 1975", and the submit must send it back as
        // 1975-02-10 unchanged.
        assertEquals("10 Feb 1975", view<EditText>(R.id.dobAtv).text.toString())
        typeInto(R.id.degreeEt, "MBBS, FCPS, MD")
        click(R.id.submitBtn)
        waitUntil("the update stored") { server.store().byId("doctors", "9001").get("degree").asString == "MBBS, FCPS, MD" }
        assertEquals("1975-02-10", server.store().byId("doctors", "9001").get("dob").asString)
        // A newly picked birth date is shown in the form's own way and stored.
        waitForScreen(R.id.doctorProfileFragment)
        click(R.id.editDoctorIv)
        waitForScreen(R.id.updateDoctorFragment)
        click(R.id.dobAtv)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 0 is January. This gives 05 Jan 1981 on the
        // form and 1981-01-05 in the store.
        picker.updateDate(1981, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("05 Jan 1981", view<EditText>(R.id.dobAtv).text.toString())
        click(R.id.submitBtn)
        waitUntil("the picked date stored") { server.store().byId("doctors", "9001").get("dob").asString == "1981-01-05" }
        waitForScreen(R.id.doctorProfileFragment)
        // The profile shows the birth date as stored, not in the form's format.
        waitUntil("the profile's birth date") { "1981-01-05" in screenTexts() }
    }

    @Test
    fun searchAfterARemovalListsEachDoctorOnce() {
        openNasimasProfile()
        click(R.id.removeDoctorBtn)
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        // Removal marks doctor 9001 as closed in the store.
        waitUntil("the doctor closed") { server.store().byId("doctors", "9001").get("status").asString == "closed" }
        waitForScreen(R.id.doctorListFragment)
        waitUntil("the list fetched again") { "Dr. Kamal Uddin" in screenTexts() && "Dr. Nasima Akter" !in screenTexts() }
        // The list was fetched twice (on opening and on coming back); the search reads the latest fetch only.
        typeInto(R.id.searchEt, "Dr.")
        val list = currentScreen() as DoctorListFragment
        // Waits until the adapter holds exactly the view model's search result and the
        // RecyclerView has drawn that many rows. The checks below then read settled rows.
        waitUntil("the search's rows") {
            val found = (list.viewModel.uiState.value as SearchDoctorResult).searchResult
            list.adapter.currentList == found && view<RecyclerView>(R.id.doctorRv).childCount == found.size
        }
        assertEquals(listOf("Dr. Kamal Uddin"), list.adapter.currentList.map { it.doctorName })
        // Each doctor must appear only once on screen.
        assertEquals(1, screenTexts().count { it == "Dr. Kamal Uddin" })
        assertTrue("Dr. Nasima Akter" !in screenTexts())
    }

    @Test
    fun chamberScheduleTakesANoonTime() {
        openNasimasProfile()
        clickRow("Road 5, Dhanmondi", view(R.id.chamberRv))
        sheet().findViewById<View>(R.id.updateBtn)!!.performClick()
        waitForScreen(R.id.calraLiaFragment)
        click(R.id.scheduleEt)
        val sheet = sheet()
        row("Sun", sheet).findViewById<View>(R.id.startTimeAtv)!!.performClick()
        waitUntil("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // 12:00 in 24-hour time must be shown as 12:00 PM.
        picker.updateTime(12, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the noon start time") { "12:00 PM" in texts(sheet) }
        sheet.findViewById<View>(R.id.doneBtn)!!.performClick()
        idle()
        click(R.id.calraLiaBtn)
        // chembar_days is stored as a JSON string, and the check looks for the start_time key
        // holding the noon value.
        waitUntil("the schedule stored") { "12:00 PM" in server.store().byId("chambers", "8001").get("chembar_days").asString }
        assertTrue(server.store().byId("chambers", "8001").get("chembar_days").asString.contains("\"start_time\":\"12:00 PM\""))
    }

    @Test
    fun chamberSheetClosesWhenThePhoneTurns() {
        openNasimasProfile()
        clickRow("Road 5, Dhanmondi", view(R.id.chamberRv))
        sheet()
        // turnThePhone recreates the profile. The chamber row must then open a new sheet whose
        // update button still leads to the chamber form.
        turnThePhone(R.id.doctorProfileFragment)
        clickRow("Road 5, Dhanmondi", view(R.id.chamberRv))
        sheet().findViewById<View>(R.id.updateBtn)!!.performClick()
        waitForScreen(R.id.calraLiaFragment)
    }

    @Test
    fun newChamberScheduleSheetClosesWhenThePhoneTurns() {
        openNasimasProfile()
        click(R.id.fab)
        waitForScreen(R.id.createChamberFragment)
        click(R.id.scheduleEt)
        waitUntil("the week's days") { "Sun" in texts(sheet()) }
        // After the turn, the schedule field must open the week's days again.
        turnThePhone(R.id.createChamberFragment)
        click(R.id.scheduleEt)
        waitUntil("the week's days") { "Sun" in texts(sheet()) }
    }

    @Test
    fun microUnionAddAndEditSheetsCloseWhenThePhoneTurns() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Micro Union")
        waitForScreen(R.id.zenvoTecListFragment)
        waitUntil("the micro unions") { screenTexts().any { it.startsWith("MU-") } }
        val union = screenTexts().first { it.startsWith("MU-") }
        click(R.id.createZenvoTecFab)
        sheet()
        turnThePhone(R.id.zenvoTecListFragment)
        waitUntil("the micro unions") { union in screenTexts() }
        // After the turn, the same union's edit icon must open its sheet.
        row(union).findViewById<View>(R.id.editIv)!!.performClick()
        idle()
        sheet()
        turnThePhone(R.id.zenvoTecListFragment)
        waitUntil("the micro unions") { union in screenTexts() }
    }

    @Test
    fun microUnionAdvisorsLoseTheRemovedOne() {
        // Puts doctor 9002 into union 3001, so the union lists two advisors.
        server.store().byId("doctors", "9002").addProperty("micro_union_id", "3001")
        launch()
        loginAs()
        openHomeMenuItem("Micro Union")
        waitForScreen(R.id.zenvoTecListFragment)
        waitUntil("the micro unions of rep001's territory") { "MU-3001" in screenTexts() }
        row("MU-3001").performClick()
        waitForScreen(R.id.zenvoTecAdvisorListFragment)
        waitUntil("the union's enlisted doctors") { "Dr. Nasima Akter" in screenTexts() && "Dr. Kamal Uddin" in screenTexts() }
        // A part of a name narrows the list; an emptied field shows every doctor again.
        typeInto(R.id.searchEt, "Kamal")
        waitUntil("the one matching doctor") { view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == 1 && "Dr. Kamal Uddin" in screenTexts() }
        typeInto(R.id.searchEt, "")
        waitUntil("both doctors again") { "Dr. Nasima Akter" in screenTexts() && "Dr. Kamal Uddin" in screenTexts() }
        // A long press and then a tap select the row, which brings up the delete button.
        longPressRow("Dr. Nasima Akter")
        clickRow("Dr. Nasima Akter")
        waitUntil("the selection bar") { view<View>(R.id.deleteBtn).isShown }
        click(R.id.deleteBtn)
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        // Removal clears doctor 9001's micro_union_id in the store.
        waitUntil("the advisor unlisted") { server.store().byId("doctors", "9001").get("micro_union_id").asString == "" }
        // Both the adapter count and the drawn child count must be 1, so no stale row stays on
        // screen.
        waitUntil("the union's other doctor alone") {
            val rows = view<RecyclerView>(R.id.itemRv)
            rows.adapter!!.itemCount == 1 && rows.childCount == 1 && "Dr. Kamal Uddin" in screenTexts()
        }
        // The other advisor keeps union 3001.
        assertEquals("3001", server.store().byId("doctors", "9002").get("micro_union_id").asString)
    }
}
