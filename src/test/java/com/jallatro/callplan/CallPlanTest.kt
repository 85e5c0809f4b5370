/*
 * Drives the daily call plan screens end to end and checks both the screen texts and the rows of
 * the test server's store. Every test starts with openTodaysPlan. It then acts by clicking on the
 * screen, its bottom sheets and the platform date and time pickers. Results are waited for on a
 * named condition rather than asserted at once. Store ids tie the steps together: plan 7001 and
 * its area row 7101 for today, plan 7002 for the day the area is shifted to, and planned doctor
 * row 7201.
 */
package com.jallatro.callplan

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.Store
import java.time.LocalDate

/** The daily call plan, its add-area and area details screens; rep001's plan of today: Dhanmondi Union. */
class CallPlanTest : AppTest() {

    /**
     * Shared start of all eight tests. It launches, logs in with the default account, opens Daily
     * Call Plan and waits until today's area is listed, so later steps never act on an empty list.
     */
    private fun openTodaysPlan() {
        launch()
        loginAs()
        openHomeMenuItem("Daily Call Plan")
        waitForScreen(R.id.torveFenFragment)
        waitUntil("today's planned area") { "Dhanmondi Union" in screenTexts() }
    }

    /**
     * Presses the positive button of the most recently shown dialog. The !! makes the test fail at
     * once if that dialog has no positiveBtnTv.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()

    @Test
    fun removingAnAreaTakesItOutOfThePlan() {
        openTodaysPlan()
        click(R.id.changePlanTv)
        // Submitting with no option picked must be refused. The toast appears, and plan 7001's
        // leave_flag stays N.
        sheet().findViewById<View>(R.id.submitBtn)!!.performClick()
        waitUntil("the change plan sheet's check") { latestToast() == "Please select at least one option" }
        assertEquals("N", server.store().byId("dcp_plans", "7001").get("leave_flag").asString)
        // Closes the change plan sheet and any other dialog fragment of the current screen before
        // acting on the list beneath.
        currentScreen()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        // The removal happens only after the confirm dialog. Area row 7101's status must then
        // become deleted, and its name must leave the screen.
        row("Dhanmondi Union").findViewById<View>(R.id.removeIv)!!.performClick()
        confirm()
        waitUntil("the area deleted") { server.store().byId("dcp_areas", "7101").get("status").asString == "deleted" }
        waitUntil("the plan without the area") { "Dhanmondi Union" !in screenTexts() }
    }

    /** The change plan sheet: leave is picked, then holiday; only holiday is sent for today. */
    @Test
    fun changePlanSendsOnlyTheLastPickedOption() {
        openTodaysPlan()
        click(R.id.changePlanTv)
        // The sheet is kept in a variable so that later lookups hit this same sheet after the date
        // picker opens over it.
        val sheet = sheet()
        // Leave is picked, then holiday. The assertions below expect holiday_flag Y and leave_flag
        // N, so the second pick must replace the first.
        sheet.findViewById<View>(R.id.leaveRB)!!.performClick()
        sheet.findViewById<View>(R.id.holidayRB)!!.performClick()
        sheet.findViewById<View>(R.id.toDateAtv)!!.performClick()
        // The picker's OK is pressed without changing the date, so the to date is whatever the
        // picker starts on. Only a non-empty field is checked.
        waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the to date") { sheet.findViewById<EditText>(R.id.toDateAtv)!!.text.isNotEmpty() }
        sheet.findViewById<EditText>(R.id.noteEt)!!.setText("Public holiday")
        sheet.findViewById<View>(R.id.submitBtn)!!.performClick()
        val plan = server.store().byId("dcp_plans", "7001")
        waitUntil("the holiday stored") { plan.get("holiday_flag").asString == "Y" }
        assertEquals("N", plan.get("leave_flag").asString)
    }

    /** Today's only area is in the evening: the promo stock, opened twice, lists each product once. */
    @Test
    fun eveningPromoStockOpenedTwiceListsEachProductOnce() {
        // Set before launch so today's only area loads with shift E. The promo stock sheet must
        // then fill its evening list.
        server.store().byId("dcp_areas", "7101").addProperty("shift", "E")
        openTodaysPlan()
        // Opening twice catches rows appended again on the second open. The evening list must hold
        // exactly two rows each round.
        repeat(2) {
            click(R.id.promoStockIv)
            val sheet = sheet()
            waitUntil("the evening promo stock") { "Napa 500 sample" in texts(sheet) }
            assertEquals(2, sheet.findViewById<RecyclerView>(R.id.eveningProductRv)!!.adapter!!.itemCount)
            sheet.findViewById<View>(R.id.cancelIv)!!.performClick()
            // Waits until no dialog fragment remains, so the second round opens a new sheet
            // instead of finding the old one.
            waitUntil("the sheet closed") { currentScreen()!!.childFragmentManager.fragments.none { it is DialogFragment } }
        }
    }

    @Test
    fun addedMicroUnionJoinsThePlanAndAShiftChangeIsKept() {
        openTodaysPlan()
        click(R.id.addAreaFab)
        waitForScreen(R.id.torveFenAddAreaFragment)
        waitUntil("the plan's area row") { "Dhanmondi Union" in screenTexts() }
        // The plan's area moves to the evening shift.
        row("Dhanmondi Union").findViewById<View>(R.id.firstRadio)!!.performClick()
        // The add micro union button is pressed only after the view model holds the territory's
        // unions, so the sheet has choices to offer.
        waitUntil("the territory's micro unions") { (currentScreen() as TorveFenAddAreaFragment).viewModel.selectedUnions.isNotEmpty() }
        click(R.id.addMicroUnionTv)
        val sheet = sheet()
        // An area already in the plan must not be offered again. If it is, the message shows the
        // sheet's texts.
        assertTrue(texts(sheet).toString(), "Dhanmondi Union" !in texts(sheet))
        row("Mirpur Union", sheet).performClick()
        waitUntil("the new area row") { "Mirpur Union" in screenTexts() }
        click(R.id.submitBtn)
        // A dcp_areas row of plan 7001 with sales_area_id 3002, from the union picked in the
        // sheet, proves the submit stored the added area.
        waitUntil("the plan stored") { server.store().where("dcp_areas", "dtp_id", "7001").any { it.get("sales_area_id").asString == "3002" } }
        // The shift picked earlier on the existing row must survive the submit, so row 7101 keeps
        // E.
        assertEquals("E", server.store().byId("dcp_areas", "7101").get("shift").asString)
        waitForScreen(R.id.torveFenFragment)
        waitUntil("the plan with the new area") { "Mirpur Union" in screenTexts() }
    }

    @Test
    fun areaDetailsRemoveAPlannedDoctor() {
        openTodaysPlan()
        row("Dhanmondi Union").performClick()
        waitForScreen(R.id.torveFenDetailsFragment)
        waitUntil("the planned doctor") { listOf("Dr. Nasima Akter", "10:30 AM", "MBBS, FCPS, Medicine").all { it in screenTexts() } }
        row("Dr. Nasima Akter").findViewById<View>(R.id.removeIv)!!.performClick()
        confirm()
        waitUntil("the doctor deleted") { server.store().byId("dcp_doctors", "7201").get("status").asString == "deleted" }
        // With its only doctor removed, the area reloads to its empty-list text.
        waitUntil("the area reloaded without the doctor") { "No data found" in screenTexts() }
        // She comes back at a later time, found by a part of her name.
        click(R.id.addDoctor)
        waitUntil("the doctors to pick") { "Dr. Nasima Akter" in texts(sheet()) }
        // Typing part of the name in the search box must still find the doctor.
        sheet().findViewById<EditText>(R.id.sp_searchByInvoice)!!.setText("Nasima")
        waitUntil("the doctor found") { "Dr. Nasima Akter" in texts(sheet()) }
        clickRow("Dr. Nasima Akter", sheet())
        waitUntil("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // A time of 12:15 set on the picker must reach the store as today's date plus 12:15:00 and
        // show on screen as 12:15 PM.
        picker.updateTime(12, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the doctor planned again") { server.store().where("dcp_doctors", "dtpa_id", "7101").any { it.get("status").asString == "active" } }
        // single fails on zero or on more than one active doctor row for area 7101, so re-adding
        // must leave exactly one.
        val added = server.store().where("dcp_doctors", "dtpa_id", "7101").single { it.get("status").asString == "active" }
        assertEquals("${Store.today()} 12:15:00", added.get("reporting_time").asString)
        waitUntil("the doctor at her new time") { "Dr. Nasima Akter" in screenTexts() && "12:15 PM" in screenTexts() }
    }

    @Test
    fun doctorSheetClosesWhenThePhoneTurns() {
        openTodaysPlan()
        row("Dhanmondi Union").performClick()
        waitForScreen(R.id.torveFenDetailsFragment)
        waitUntil("the planned doctor") { "Dr. Nasima Akter" in screenTexts() }
        click(R.id.addDoctor)
        // The result is unused. The call only makes the doctor sheet open before the phone turns.
        sheet()
        // After the turn, the details screen must still list its doctor, and the add button must
        // open a working sheet with doctors to pick.
        turnThePhone(R.id.torveFenDetailsFragment)
        waitUntil("the planned doctor") { "Dr. Nasima Akter" in screenTexts() }
        click(R.id.addDoctor)
        waitUntil("the doctors to pick") { "Dr. Kamal Uddin" in texts(sheet()) }
    }

    /** The day's promo stock sheet and the add-area screen's micro union sheet, open when the phone turns, close; the screens under them keep working. */
    @Test
    fun promoStockAndMicroUnionSheetsCloseWhenThePhoneTurns() {
        openTodaysPlan()
        click(R.id.promoStockIv)
        waitUntil("the promo stock") { "Napa 500 sample" in texts(sheet()) }
        // After the turn, the plan screen must still show today's area, and its add area button
        // must still open the next screen.
        turnThePhone(R.id.torveFenFragment)
        waitUntil("today's planned area") { "Dhanmondi Union" in screenTexts() }
        click(R.id.addAreaFab)
        waitForScreen(R.id.torveFenAddAreaFragment)
        waitUntil("the territory's micro unions") { (currentScreen() as TorveFenAddAreaFragment).viewModel.selectedUnions.isNotEmpty() }
        click(R.id.addMicroUnionTv)
        sheet()
        turnThePhone(R.id.torveFenAddAreaFragment)
        waitUntil("the territory's micro unions") { (currentScreen() as TorveFenAddAreaFragment).viewModel.selectedUnions.isNotEmpty() }
        click(R.id.addMicroUnionTv)
        waitUntil("the micro unions offered") { "Mirpur Union" in texts(sheet()) }
    }

    @Test
    fun longPressedAreaShiftsToTomorrow() {
        openTodaysPlan()
        // A long press opens the date picker for moving the area to another day.
        row("Dhanmondi Union").performLongClick()
        val tomorrow = LocalDate.now().plusDays(1)
        waitUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from 0, hence monthValue - 1. A tomorrow in March, for
        // example, is set as month 2.
        picker.updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sheet = sheet()
        // The sheet must list Mirpur Union, an area of the target day, before the shift is sent.
        // On failure, the message shows the sheet's texts.
        assertTrue(texts(sheet).toString(), "Mirpur Union" in texts(sheet))
        sheet.findViewById<View>(R.id.shiftMarketBtn)!!.performClick()
        waitUntil("the shift's message") { latestToast() == "Plan change request sent" }
        waitUntil("the plan without the shifted area") { "Dhanmondi Union" !in screenTexts() }
        // Shifting moves area row 7101 into plan 7002 rather than deleting it.
        assertEquals("7002", server.store().byId("dcp_areas", "7101").get("dtp_id").asString)
    }
}
