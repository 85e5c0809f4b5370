package com.jallatro.hr

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jallatro.attendancesummary.AttendanceSummaryViewModel
import com.jallatro.delivery.pickFromDropDown
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.Json

/** The HR screens, each reached from Home the way a user goes there. */
class HrTest : AppTest() {

    private fun user() = server.store().find("users", "username", "rep001")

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

        // The Leave row opens the leave page.
        click(R.id.leaveInfoCl)
        waitForScreen(R.id.leaveSummaryHostFragment)
        waitUntil("the leave types") { screenTexts().containsAll(listOf("Casual Leave", "Sick Leave", "Earned Leave")) }
    }

    @Test
    fun `attendance's official information row shows the record and its form saves the change`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Attendance")
        waitForScreen(R.id.attendanceSummaryFragment)
        val attendance = ViewModelProvider(currentScreen()!!)[AttendanceSummaryViewModel::class.java]
        waitUntil("the official record") { attendance.officialInformation != null }
        click(R.id.dralaLorCl)
        assertTrue(texts(sheet()).containsAll(listOf("Sales", "Sales Representative", "Permanent", "09:00 AM - 05:00 PM", "01 Mar 2019")))

        // Update opens the official information form.
        sheet().findViewById<View>(R.id.updateDralaLorTv)!!.performClick()
        waitForScreen(R.id.officialInformationEditFragment)
        typeInto(R.id.fullName, "Ari")
        typeInto(R.id.dateOfBirth, "1990-05-12")
        typeInto(R.id.gender, "Male")
        typeInto(R.id.contactNumber, "01711111111")
        typeInto(R.id.email, "arif@example.com")
        typeInto(R.id.nationalId, "1990123456789")
        typeInto(R.id.address, "House 4, Road 7, Central City")
        click(R.id.saveBtn)
        waitUntil("the name error") { view<EditText>(R.id.fullName).error == "Please enter your full name" }
        assertEquals("Arif Hossain", Json.str(user(), "name"))

        typeInto(R.id.fullName, "Arif Hossain Khan")
        click(R.id.saveBtn)
        waitUntil("the stored change") { Json.str(user(), "name") == "Arif Hossain Khan" }
        assertEquals("arif@example.com", Json.str(user(), "email"))
        assertEquals("01711111111", Json.str(user(), "phone"))
        waitForScreen(R.id.attendanceSummaryFragment)
        assertEquals("Profile updated successfully", latestToast())
        // The same employee's HR record shows the change.
        assertEquals("Khan", Json.str(server.store().find("hr_people", "user_id", "5001"), "last_name"))
    }

    @Test
    fun `leave shows the balances the stand-in counts and the apply page`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Leave")
        waitForScreen(R.id.leaveSummaryHostFragment)

        waitUntil("the leave types") { screenTexts().containsAll(listOf("Casual Leave", "Sick Leave", "Earned Leave")) }
        // Each leave type's row shows its own balance.
        assertTrue(screenTexts().containsAll(listOf("Leave balance: 7", "Leave balance: 13", "Leave balance: 20")))

        // The apply page lists each leave type with its balance: total minus taken (10 - 3 = 7).
        click(R.id.thirdRadio)
        waitUntil("the balances") { screenTexts().containsAll(listOf("7", "13", "20")) }
        assertTrue("Select from date" in screenTexts())
        val casual = server.store().where("hr_leaves", "user_id", "5001").first { it.get("name_holiday").asString == "Casual Leave" }
        assertEquals(3, casual.get("taken").asInt)
    }

    @Test
    fun `attendance's personal information row shows the record and its form saves the change`() {
        launch()
        loginAs("rep001", "rep001pass")
        openHomeMenuItem("Attendance")
        waitForScreen(R.id.attendanceSummaryFragment)
        click(R.id.personalInfoCl)
        waitForScreen(R.id.leaveSummaryHostFragment)
        waitUntil("the stand-in's record") { "Arif Kumar Hossain (E1001)" in screenTexts() }
        assertTrue(screenTexts().containsAll(listOf("12 May 1990", "A+", "Teacher", "EB0123456")))

        // The pencil opens the edit form through its deep link, filled from the same record.
        click(R.id.editProfileNameIv)
        waitForScreen(R.id.personalInformationEditFragment)
        assertTrue(screenTexts().containsAll(listOf("Personal information", "Arif Kumar Hossain", "rep1@example.com", "1990123456789")))

        // A phone number the use case refuses: the field says so and nothing is sent.
        typeInto(R.id.contactNumber, "12345")
        typeInto(R.id.address, "House 9, Road 2, Central City")
        typeInto(R.id.fullName, "Arif Kumar Khan")
        typeInto(R.id.gender, "Female")
        click(R.id.saveBtn)
        waitUntil("the phone error") { view<EditText>(R.id.contactNumber).error == "Please enter a valid contact number" }
        assertEquals("Arif Hossain", Json.str(user(), "name"))

        typeInto(R.id.contactNumber, "01819999999")
        click(R.id.saveBtn)
        waitUntil("the stored change") { Json.str(user(), "name") == "Arif Kumar Khan" }
        assertEquals("01819999999", Json.str(user(), "phone"))
        assertEquals("House 9, Road 2, Central City", Json.str(user(), "address"))
        waitForScreen(R.id.leaveSummaryHostFragment)
        assertEquals("Profile updated successfully", latestToast())
        waitUntil("the saved record") { "Arif Kumar Khan (E1001)" in screenTexts() && "Female" in screenTexts() }

        click(R.id.editProfileNameIv)
        waitForScreen(R.id.personalInformationEditFragment)
        assertTrue(screenTexts().containsAll(listOf("Arif Kumar Khan", "Female", "12-May-1990")))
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

    @Test
    fun `target achievement keeps the picked tab's page when the app comes back`() {
        launch()
        loginAs("rep001", "rep001pass")
        click(R.id.achievementPb)
        waitForScreen(R.id.targetAchievementFragment)
        waitUntil("the area summary") { screenTexts().any { it.startsWith("Sales target: ") } }
        click(R.id.productwiseSalesRadio)
        waitUntil("the product classes") { screenTexts().containsAll(listOf("Tablets", "Syrups")) }
        // Back from the background the pages are set up again for the employee: the picked tab's page stays.
        leaveAndComeBack()
        waitUntil("the product classes again") { screenTexts().containsAll(listOf("Tablets", "Syrups")) }
        assertEquals(1, view<ViewPager2>(R.id.pager).currentItem)
    }

    @Test
    fun `target achievement keeps the picked employee's pages when the phone turns`() {
        launch()
        loginAs("am001", "am001pass")
        click(R.id.achievementPb)
        waitForScreen(R.id.targetAchievementFragment)
        // The manager's pages open on her own area; picking Arif Hossain shows his territory's (3,00,000, see above).
        pickFromDropDown(R.id.dropdown, "Arif Hossain")
        waitUntil("Arif's area summary") { screenTexts().any { it == "Sales target: 3,00,000" || it == "Sales target: 300,000" } }
        click(R.id.productwiseSalesRadio)
        clickRow("Tablets")
        waitUntil("the product sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The pages come back with Arif's territory and fetch it again; the product sheet closes.
        turnThePhone(R.id.targetAchievementFragment)
        waitUntil("the product classes again") { screenTexts().containsAll(listOf("Tablets", "Syrups")) }
        click(R.id.customerWiseSalesRadio)
        waitUntil("the area's customers") { "Rahman Pharmacy" in screenTexts() }
        click(R.id.achievementRadio)
        waitUntil("Arif's area summary again") { screenTexts().any { it == "Sales target: 3,00,000" || it == "Sales target: 300,000" } }
    }
}
