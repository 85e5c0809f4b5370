package com.jallatro.hr

import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The HR screens (helper hr), each reached from Home the way a user goes there. */
class HrTest : AppTest() {

    /**
     * The safe-click window's last time is a static field that outlives a test, while the host's
     * clock starts again with each test: start every test with no click yet (as a fresh app does).
     */
    @Test
    fun `attendance shows today's in and out times from the stand-in`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Attendance")
        waitForScreen(R.id.attendanceSummaryFragment)

        // Seeded today for rep001: 09:05:30 AM in, 05:40:10 PM out.
        waitUntil("today's times") { "In time: 09:05 AM" in screenTexts() && "Out time: 05:40 PM" in screenTexts() }
        assertTrue(screenTexts().containsAll(listOf("Leave", "Personal information", "Official information")))
    }

    @Test
    fun `leave shows the balances the stand-in counts and the apply page`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Leave")
        waitForScreen(R.id.leaveSummaryHostFragment)

        waitUntil("the leave types") { screenTexts().containsAll(listOf("Casual Leave", "Sick Leave", "Earned Leave")) }

        // The apply page lists each leave type with its balance: total minus taken (10 - 3 = 7).
        click(R.id.thirdRadio)
        waitUntil("the balances") { screenTexts().containsAll(listOf("7", "13", "20")) }
        assertTrue("Select from date" in screenTexts())
        val casual = server.store().where("hr_leaves", "user_id", "5001").first { it.get("name_holiday").asString == "Casual Leave" }
        assertEquals(3, casual.get("taken").asInt)
    }

    @Test
    fun `personal information opens its edit form with the same record`() {
        launch()
        loginAs("rep001", "rep001pass")
        // No screen in the code leads here (the attendance row opens profileFragment): go by its id.
        activity.runOnUiThread { navController.navigate(R.id.personalInformationFragment) }
        waitForScreen(R.id.personalInformationFragment)
        waitUntil("the stand-in's record") { "Arif Kumar Hossain (E1001)" in screenTexts() }
        assertTrue(screenTexts().containsAll(listOf("12 May 1990", "A+", "Teacher", "EB0123456")))

        // The pencil opens the edit form through its deep link, filled from the same record.
        click(R.id.editProfileNameIv)
        waitForScreen(R.id.personalInformationEditFragment)
        assertTrue(screenTexts().containsAll(listOf("Personal information", "Arif Kumar Hossain", "rep1@example.com", "1990123456789")))
    }

    @Test
    fun `target achievement shows the area's target and the product achievement`() {
        launch()
        loginAs("rep001", "rep001pass")
        click(R.id.achievementPb)
        waitForScreen(R.id.targetAchievementFragment)

        // rep001's area target is the users' monthly targets there (300000). The app's "#,##,###.##"
        // pattern groups it as 3,00,000 with Android's ICU DecimalFormat; the host's java.text one
        // keeps only the last group size and shows 300,000.
        waitUntil("the area summary") { screenTexts().any { it == "Sales target: 3,00,000" || it == "Sales target: 300,000" } }
        click(R.id.productwiseSalesRadio)
        waitUntil("the product classes") { screenTexts().containsAll(listOf("Tablets", "Syrups")) }
        // The totals card: the area's target quantity, summed by the stand-in from its product targets.
        val targetQty = server.store().where("product_targets", "sales_area_id", "1001").sumOf { it.get("target_qty").asInt }
        assertTrue(targetQty.toString() in screenTexts())
    }
}
