/*
 * Drives the sales target and team location screens through the real UI under Robolectric as
 * am001, then checks what the screens show and what the StubServer's store holds. Each test
 * follows the same order of inherited helpers: launch, loginAs, openHomeMenuItem, then
 * waitForScreen before anything on the screen is touched. The area sheet is found by its fragment
 * tag in the screen's child fragment manager, and its rows and edit dialog are reached through its
 * bindings rather than the screen-level view lookups. Row taps go through safeClick so the app's
 * tap guard never drops them.
 */
package com.jallatro.salestarget

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.jallatro.userlocation.UserLocationFragment
import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import salestarget.ui.AreaTargetFragment
import java.time.Duration

/** The sales target and the team location, reached the way a user goes there. */
class SalesTargetTest : AppTest() {

    /** Row clicks are "safe" clicks (one per second): let the clock move on first. */
    private fun safeClick(v: View) {
        // Moving the main looper's clock on by two seconds puts the tap past the one-second guard,
        // so the listener takes it instead of dropping it as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        v.performClick()
        // Lets the sheet, dialog or navigation the click started run before the caller looks for
        // it.
        idle()
    }

    /** Opens the area's sheet, sets the [row]th territory's amount in its edit dialog, saves the sheet. */
    private fun editTerritory(screen: SalesTargetFragment, row: Int, amount: String) {
        // The area list holds the one area row at index 0; tapping it opens the territories sheet
        // as a child fragment of the screen.
        safeClick(view<RecyclerView>(R.id.itemsRv).getChildAt(0))
        // With no fragment under that tag the cast throws, so the test fails here rather than at a
        // later null.
        val sheet = screen.childFragmentManager.findFragmentByTag("TargetAreaTerritoriesBottomSheet") as AreaTargetFragment
        // The sheet's view exists only once its creation has run and its territory rows come from
        // a load, so both are checked before a row is taken.
        waitUntil("the area's territories") { sheet.view != null && "CT-01 - Central Territory" in texts(sheet.requireView()) }
        // getChildAt counts only laid-out rows; an index past them gives null and safeClick fails
        // on it.
        safeClick(sheet.binding.territoryRv.getChildAt(row))
        sheet.dialogBinding.amountEt.setText(amount)
        // The dialog save must come before the sheet save so the sheet holds the new amount when
        // it is saved.
        sheet.dialogBinding.saveBtn.performClick()
        sheet.binding.saveBtn.performClick()
        idle()
    }

    @Test
    fun `the area manager spreads the target over the territories and saves it`() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Sales Target")
        waitForScreen(R.id.salesTargetFragment)
        // Both texts come from the server load, so waiting for them means row 0 of the area list
        // exists before editTerritory takes it.
        waitUntil("the month's area target") { screenTexts().containsAll(listOf("January-2026", "NA-01 - North Area")) }
        val screen = currentScreen() as SalesTargetFragment

        // 650000 + 400000 is more than the target (1000000): the difference shows, saving stays off.
        editTerritory(screen, 0, "650000")
        // Worked: 650000 + 400000 = 1050000 against 1000000 leaves 50000; only the prefix is
        // matched, so the number's formatting after "50" is not checked.
        assertTrue(screenTexts().any { it.startsWith("Difference: 50") })
        // Checks only that the button is not VISIBLE, so both INVISIBLE and GONE pass.
        assertFalse(view<View>(R.id.saveTargetBtn).visibility == View.VISIBLE)

        // 650000 + 350000 = 1000000 matches the target exactly, a difference of zero, after which
        // the save button is expected to show.
        editTerritory(screen, 1, "350000")
        waitUntil("the save button") { view<View>(R.id.saveTargetBtn).visibility == View.VISIBLE }
        click(R.id.saveTargetBtn)
        waitUntil("the stand-in's answer") { latestToast() == "Sales target updated successfully" }
        // Keying the month's stored rows by sa_id lets each territory's amount be checked whatever
        // order the store returns them in.
        val stored = server.store().where("area_targets", "month_id", "9001").associate { it.get("sa_id").asString to it.get("trgt_amount").asDouble }
        // The !! fails the test if territory 1001 has no stored row; a delta of 0.0 demands the
        // exact amount.
        assertEquals(650000.0, stored["1001"]!!, 0.0)
        assertEquals(350000.0, stored["1002"]!!, 0.0)
    }

    @Test
    fun `a removed territory target leaves the screen showing the rest`() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Sales Target")
        waitForScreen(R.id.salesTargetFragment)
        waitUntil("the month's area target") { screenTexts().containsAll(listOf("January-2026", "NA-01 - North Area")) }
        val screen = currentScreen() as SalesTargetFragment

        safeClick(view<RecyclerView>(R.id.itemsRv).getChildAt(0))
        val sheet = screen.childFragmentManager.findFragmentByTag("TargetAreaTerritoriesBottomSheet") as AreaTargetFragment
        waitUntil("the area's territories") { sheet.view != null && "CT-01 - Central Territory" in texts(sheet.requireView()) }
        safeClick(sheet.binding.territoryRv.getChildAt(0))
        // The delete button sits in the territory's edit dialog and is behind the same tap guard
        // as the rows.
        safeClick(sheet.dialogBinding.deleteBtn)
        // The confirmation is the latest dialog shown; its positive button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtnTv)!!.performClick()
        idle()
        // Waiting on the store first shows the delete reached the server before the screen's
        // reload is checked.
        waitUntil("the stored delete") { server.store().where("area_targets", "month_id", "9001").none { it.get("sa_id").asString == "1001" } }
        waitUntil("the stand-in's answer") { latestToast() == "Territory target removed" }
        // The reload after the delete ends on the area's other territory, not on the loading view.
        waitUntil("the rest of the target") {
            // Reading the view model's list compares the remaining sa_id exactly, and
            // contentLayout being VISIBLE shows the reload finished rather than stopping on the
            // loading view.
            screen.viewModel.areaWiseSalesTargets.flatMap { it.territories }.map { it.saId } == listOf("1002") &&
                view<View>(R.id.contentLayout).visibility == View.VISIBLE
        }
        assertTrue("NA-01 - North Area" in screenTexts())
    }

    @Test
    fun `the team map loads the last locations of the area's active users`() {
        launch()
        loginAs("am001", "am001pass")
        openHomeMenuItem("Team Location")
        waitForScreen(R.id.userLocationFragment)
        val screen = currentScreen() as UserLocationFragment
        // Four entities include the member left out of the markers below, so the list and the map
        // differ by one.
        waitUntil("the team's locations") { screen.viewModel.entities.size == 4 }
        assertEquals(listOf("Arif Hossain", "Nusrat Jahan", "Sumon Das", "Kamal Uddin"), screen.viewModel.entities.map { it.name })
        assertTrue("User location" in screenTexts())
        // The map gets a marker for each member of roles 201-203 (not the deliverer, 256), tagged with the member.
        lateinit var map: GoogleMap
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Until getMapAsync's callback runs, reading the lateinit map throws; waitUntil counts
        // that as false and keeps idling.
        waitUntil("the team's markers") { map.markers.size == 3 }
        // The markers' tags are compared with the entity objects themselves, checking which
        // members got markers and in what order.
        assertEquals(screen.viewModel.entities.filter { it.roleId != "256" }, map.markers.map { it.tag })
        // Pairs of doubles are compared exactly and in marker order, so each marker must sit at
        // its member's stored position.
        assertEquals(listOf(23.7808 to 90.4152, 23.7925 to 90.4078, 23.7702 to 90.4204), map.markers.map { it.position.latitude to it.position.longitude })
        // Showing the info window builds its view so its texts can be read on the next line.
        map.markers[0].showInfoWindow()
        // The window lists the member's name, territory and last-updated line, in that order.
        assertEquals(listOf("Arif Hossain", "Central Territory", "Last updated: 10 Jan 2026, 10:15 AM"), texts(map.markers[0].infoWindow))
        // Leaving the app and coming back (twice) keeps one marker per member.
        leaveAndComeBack()
        // Two round trips: if resuming added markers again, the tag list compared below would be
        // longer than the filtered entities.
        leaveAndComeBack()
        assertEquals(screen.viewModel.entities.filter { it.roleId != "256" }, map.markers.map { it.tag })
    }
}
