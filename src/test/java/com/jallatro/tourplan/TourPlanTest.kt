/*
 * Tests the monthly tour plan of rep001 and am001's review of it against the stub server's store.
 * draftPlan seeds a draft plan for the current month with one unplanned day per date and gives
 * back a lookup for a day's row. Tests edit these rows in place before opening the screen, then
 * read the same objects again to see what the screen stored. The review tests start with
 * openReview on the seeded plan 901, then finish each action through confirmDialog and
 * backOnAnEmptyReviewList. Several tests turn the phone while a sheet is open and then use the
 * screen again.
 */
package com.jallatro.tourplan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.drabevex.review.MtpDayAdapter
import com.google.gson.JsonObject
import com.jallatro.velralio.VelraLioFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.Json
import stubs.Store
import java.time.YearMonth
import java.util.Locale

/** The monthly tour plan of rep001 and am001's review of it against the stand-in. */
class TourPlanTest : AppTest() {
    /**
     * Uses the store's idea of today so that the month matches the month of the plans the server
     * holds.
     */
    private val month = YearMonth.from(Store.today())
    /**
     * The month is written as two digits followed by the four-digit year, so month 7 becomes "07"
     * and then the year. Locale.ENGLISH keeps the digits Latin, which the Bengali-phone test
     * depends on.
     */
    private val monthKey = String.format(Locale.ENGLISH, "%02d%04d", month.monthValue, month.year)

    /** Logs rep001 in and opens the month's tour plan. */
    private fun openTourPlan() {
        launch()
        loginAs()
        openHomeMenuItem("Tour Plan")
        waitForScreen(R.id.zaltaRoFragment)
    }

    /**
     * Returns null when [user] has no plan with this month's key.
     */
    private fun plan(user: String) = server.store().where("tour_plans", "user_id", user).firstOrNull { Json.str(it, "month_key") == monthKey }

    @Test
    fun monthlyPlanIsCreatedFromTheSheet() {
        openTourPlan()
        // No plan for this month yet: the screen offers creating it.
        waitUntil("no plan yet") { "No tour plan found" in screenTexts() && view<View>(R.id.label_one).isShown }
        click(R.id.label_one)
        // The create sheet's button starts the plan, and the days then load into the month list.
        sheet().findViewById<View>(R.id.startPlaningBtn)!!.performClick()
        // The list holds one row per day of the month, for example 30 rows for a 30-day month.
        waitUntil("the month's days") { "01" in screenTexts() && view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == month.lengthOfMonth() }
        assertEquals("Tour plan created successfully", latestToast())
        assertFalse("create offered for an existing plan", view<View>(R.id.label_one).isShown)
        val p = plan("5001") ?: error("no plan stored")
        assertEquals("draft", Json.str(p, "status"))
        // Creating a plan also stores one tour_days row per day of the month.
        assertEquals(month.lengthOfMonth(), server.store().where("tour_days", "mtp_id", Json.str(p, "id")).size)
    }

    /** A draft plan of rep001 for this month, no day planned yet ("D"); gives its day of the month [d]. */
    private fun draftPlan(): (Int) -> JsonObject {
        val s = server.store()
        // Every date field is empty because the plan has not yet been submitted, verified or
        // approved.
        val p = s.insert("tour_plans", Json.obj("user_id", "5001", "month_key", monthKey, "plan_mnyr", "This month",
            "submission_date", "", "verify_date", "", "verify_by", "", "approve_date", "", "status", "draft"))
        // Each date of the month gets its own unplanned row: visit_flag "D" and no leave, holiday
        // or meeting.
        for (d in 1..month.lengthOfMonth()) s.insert("tour_days", Json.obj("mtp_id", Json.str(p, "id"),
            "plan_date", "${month.atDay(d)} 00:00:00", "visit_flag", "D", "leave_flag", "N",
            "holiday_flag", "N", "meeting_flag", "N", "plan_note", "", "is_modified", "N"))
        // The lookup finds a day by the prefix of plan_date; day 5 gives the ISO date of the 5th,
        // which matches its "00:00:00" entry. first throws if that day has no row.
        return { d -> s.where("tour_days", "mtp_id", Json.str(p, "id")).first { Json.str(it, "plan_date").startsWith(month.atDay(d).toString()) } }
    }

    /** A phone set to Bengali writes numbers in Bengali digits; the month the screen asks for stays in Latin ones. */
    @Test
    @Config(qualifiers = "+b+bn+BD")
    fun draftPlanLoadsOnABengaliPhone() {
        draftPlan()
        openTourPlan()
        // The list fills only if the month sent from a Bengali-language phone still matches the
        // stored key.
        waitUntil("the month's days") { view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == month.lengthOfMonth() }
    }

    @Test
    fun unplannedDayBecomesLeave() {
        val dayOf = draftPlan()
        val day = dayOf(5)
        // Day 6 is a meeting: the month's counters show it.
        dayOf(6).run { addProperty("visit_flag", "N"); addProperty("meeting_flag", "Y"); addProperty("plan_note", "Area meeting") }
        openTourPlan()
        waitUntil("the month's days and counts") { "05" in screenTexts() && screenTexts().containsAll(listOf("Leave: 0", "Meeting: 1")) }
        row("05").performClick()
        waitForScreen(R.id.velraLioFragment)
        // The test expects the third option to store the day as leave.
        click(R.id.thirdRadio)
        // Leave without a note: the screen asks for the plan details and nothing is sent.
        click(R.id.submitBtn)
        waitUntil("the note error") { view<TextInputLayout>(R.id.inputLayout).error?.toString() == "Enter plan details" }
        // The day is still unplanned, so the refused submit sent nothing.
        assertEquals("D", Json.str(day, "visit_flag"))
        typeInto(R.id.noteEt, "Sales training")
        click(R.id.submitBtn)
        waitUntil("the leave stored") { Json.str(day, "leave_flag") == "Y" }
        assertEquals("Sales training", Json.str(day, "plan_note"))
        // Storing leave also clears the visit flag to "N".
        assertEquals("N", Json.str(day, "visit_flag"))
        // Back on the month, the counters follow the stored leave.
        waitForScreen(R.id.zaltaRoFragment)
        waitUntil("the leave counted") { screenTexts().containsAll(listOf("Leave: 1", "Meeting: 1")) }
    }

    /** A visit day lists its own micro union only; "+" offers the area's other one; the saved one is removed. */
    @Test
    fun visitDayTakesAndLosesMicroUnions() {
        // Day 5 becomes a visit day and gets one saved micro union detail for sales area 3001.
        val day = draftPlan()(5)
        day.addProperty("visit_flag", "Y")
        val s = server.store()
        val dhanmondi = s.insert("tour_day_details", Json.obj("mtpd_id", Json.str(day, "id"), "sales_area_id", "3001", "shift", "M"))
        openTourPlan()
        waitUntil("the month's days") { "05" in screenTexts() }
        row("05").performClick()
        sheet().findViewById<View>(R.id.editBtn)!!.performClick()
        waitForScreen(R.id.velraLioFragment)
        val screen = currentScreen() as VelraLioFragment
        val rows = view<RecyclerView>(R.id.itemsRv)
        // The day lists its one saved union, while the view model has loaded both of the area's
        // unions to offer.
        waitUntil("the day's union and the area's unions") { rows.adapter!!.itemCount == 1 && "Dhanmondi Union" in screenTexts() && screen.viewModel.loadedItems.size == 2 }
        click(R.id.addMicoUnion)
        // The "+" sheet offers only the area's union that the day does not already have.
        assertEquals(listOf("Mirpur Union"), texts(sheet()).filter { it.endsWith("Union") })
        row("Mirpur Union", sheet()).performClick()
        waitUntil("both unions listed") { rows.adapter!!.itemCount == 2 && "Mirpur Union" in screenTexts() }
        // The first row is the saved union; removing it asks for confirmation.
        rows.getChildAt(0).findViewById<View>(R.id.removeIv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        // The removal deletes the stored detail at once, before the day is submitted.
        waitUntil("Dhanmondi Union removed") { s.byId("tour_day_details", Json.str(dhanmondi, "id")) == null && rows.adapter!!.itemCount == 1 }
        assertEquals(listOf("Mirpur Union"), texts(rows).filter { it.endsWith("Union") })
        click(R.id.submitBtn)
        // After submit the day's details hold only sales area 3002.
        waitUntil("the day stored with Mirpur Union") { s.where("tour_day_details", "mtpd_id", Json.str(day, "id")).map { Json.str(it, "sales_area_id") } == listOf("3002") }
    }

    /** A day's sheet and the micro union sheet, open when the phone turns, close; the screens under them keep working. */
    @Test
    fun sheetsCloseWhenThePhoneTurns() {
        // Day 5 must be a visit day so that its sheet offers Edit.
        draftPlan()(5).addProperty("visit_flag", "Y")
        openTourPlan()
        waitUntil("the month's days") { "05" in screenTexts() }
        row("05").performClick()
        sheet()
        turnThePhone(R.id.zaltaRoFragment)
        waitUntil("the month's days") { "05" in screenTexts() }
        row("05").performClick()
        sheet().findViewById<View>(R.id.editBtn)!!.performClick()
        waitForScreen(R.id.velraLioFragment)
        waitUntil("the area's unions") { (currentScreen() as VelraLioFragment).viewModel.loadedItems.size == 2 }
        click(R.id.addMicoUnion)
        sheet()
        turnThePhone(R.id.velraLioFragment)
        // The micro union sheet opens again after the turn, so the screen under it still works.
        click(R.id.addMicoUnion)
        waitUntil("the area's unions offered") { "Mirpur Union" in texts(sheet()) }
    }

    /** A submitted plan's status sheet, open when the phone turns, closes. */
    @Test
    fun statusSheetClosesWhenThePhoneTurns() {
        draftPlan()
        // Marking the plan submitted with today's submission_date makes the screen show its status
        // track.
        plan("5001")!!.run { addProperty("submission_date", "${Store.today()} 10:00:00"); addProperty("status", "submitted") }
        openTourPlan()
        waitUntil("the month's days and its track") { "05" in screenTexts() && view<View>(R.id.label_two).isShown }
        click(R.id.label_two)
        waitUntil("the plan's status") { "Submitted to the area manager." in texts(sheet()) }
        turnThePhone(R.id.zaltaRoFragment)
    }

    @Test
    fun managerSeesSubmittedPlans() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Tour Plans")
        waitForScreen(R.id.galteRioFragment)
        waitUntil("rep001's submitted plan") { "Arif Hossain" in screenTexts() && "CT-01" in screenTexts() }
        // Only the one submitted plan is listed for review.
        assertEquals(1, view<RecyclerView>(R.id.itemRv).adapter!!.itemCount)
    }

    /** am001 opens rep001's submitted plan 901 from the review list. */
    private fun openReview() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Review Tour Plans")
        waitForScreen(R.id.galteRioFragment)
        waitUntil("rep001's submitted plan") { "Arif Hossain" in screenTexts() }
        row("Arif Hossain").performClick()
        waitForScreen(R.id.galteRioDetailsFragment)
        // The details are ready once the territory and a day's note have both loaded.
        waitUntil("the plan's days") { "Central Territory" in screenTexts() && screenTexts().any { "Family wedding" in it } }
    }

    private fun confirmDialog() {
        // Waits for the dialog to show, since it opens after the click has been handled.
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
    }

    /** Back on the review list, which no longer holds the reviewed plan. */
    private fun backOnAnEmptyReviewList() {
        waitForScreen(R.id.galteRioFragment)
        // A reviewed plan leaves the list, so the list ends up empty.
        waitUntil("the review list without the plan") { view<RecyclerView>(R.id.itemRv).adapter!!.itemCount == 0 }
    }

    @Test
    fun managersDaySheetClosesWhenThePhoneTurns() {
        openReview()
        // The click is limited to the days list, so a "01" elsewhere on the screen cannot match.
        clickRow("01", view(R.id.itemRv))
        sheet()
        turnThePhone(R.id.galteRioDetailsFragment)
        waitUntil("the plan's days") { "Central Territory" in screenTexts() }
        clickRow("01", view(R.id.itemRv))
        // After the turn the day's sheet opens again and still offers removal.
        assertTrue(sheet().findViewById<View>(R.id.btn_delete)!!.isShown)
    }

    @Test
    fun managerVerifiesAPlan() {
        openReview()
        val plan = server.store().byId("tour_plans", "901")
        click(R.id.verifyBtn)
        confirmDialog()
        // Verifying sets the plan's status to "verified" and records the verifier in verify_by.
        waitUntil("the plan verified") { Json.str(plan, "status") == "verified" }
        assertEquals("5002", Json.str(plan, "verify_by"))
        backOnAnEmptyReviewList()
        assertEquals("Tour plan approved successfully", latestToast())
    }

    /** A planned day's sheet removes the day's plan (the plan reloads), then Edit sends the plan back to rep001. */
    @Test
    fun managerRemovesADayAndSendsThePlanBack() {
        openReview()
        val plan = server.store().byId("tour_plans", "901")
        val day = server.store().byId("tour_days", "9101")
        val days = view<RecyclerView>(R.id.itemRv)
        clickRow("01", days)
        sheet().findViewById<View>(R.id.btn_delete)!!.performClick()
        confirmDialog()
        waitUntil("day 1 removed and the plan reloaded") {
            // Checks both the stored day and the reloaded adapter, so the list's first day is the
            // same day after the reload.
            Json.str(day, "visit_flag") == "D" && (days.adapter as MtpDayAdapter).currentList.first().visitFlag == "D"
        }
        assertEquals("Day plan detail removed", latestToast())
        click(R.id.reviseBtn)
        confirmDialog()
        // The revise button sends the plan back by setting its status to "revised".
        waitUntil("the plan sent back") { Json.str(plan, "status") == "revised" }
        backOnAnEmptyReviewList()
        assertEquals("Tour plan rejected successfully", latestToast())
    }
}
