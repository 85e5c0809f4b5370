package com.mononsoft.jerp

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start of the app: splash, login, Home, and the host activity's location permission. */
class StartTest : AppTest() {

    /**
     * Gives the names of the menus whose roles array holds roleId, in store order. homeMenu() is
     * compared to it as a list, so order counts. A role with no menus gives an empty list.
     */
    private fun menuOf(roleId: String): List<String> = server.store().all("menus")
        .filter { m -> m.getAsJsonArray("roles").any { it.asString == roleId } }
        .map { it.get("menu_name").asString }

    @Test
    fun `login with a seeded user lands on Home with the stand-in's menu`() {
        launch()
        loginAs("rep001", "rep001pass")

        val menu = menuOf("201")
        waitUntil("the menu of role 201") { homeMenu() == menu }
        waitUntil("the profile card") { "Arif Hossain" in screenTexts() }
        assertTrue(screenTexts().containsAll(menu))
        // The rep's target bar: the stand-in's target and this month's orders (25,750 of 300,000).
        // The app's "#,##,###.##" pattern groups as 3,00,000 with Android's ICU DecimalFormat and
        // as 300,000 with the host's java.text one.
        waitUntil("the target summary") { screenTexts().any { it == "Target: Tk 300,000" || it == "Target: Tk 3,00,000" } }
        // 25,750 / 300,000 is 8.58%. Both the label and the bar are expected to show 8, so the
        // percentage is cut down, not rounded to 9.
        assertTrue("8%" in screenTexts())
        assertEquals(8, view<ProgressBar>(R.id.achievementPb).progress)
        assertFalse(view<View>(R.id.deliverySummary).isShown)
        // The session is saved: the stand-in's token and the login status.
        val session: JsonObject = server.store().find("sessions", "user_id", "5001")
        assertEquals(session.get("token").asString, prefs().getPref("authToken"))
        assertTrue(prefs().loginStatus)
    }

    @Test
    fun `a menu item of a feature the app does not know does nothing on tap`() {
        // The deep copy keeps menu 101's roles, so the item shows for the same users, and the
        // stored original is left unchanged. Dropping id keeps the copy from carrying 101's id.
        server.store().insert("menus", server.store().byId("menus", "101").deepCopy().apply {
            remove("id"); addProperty("feature_id", "999"); addProperty("menu_name", "Coming Soon")
        })
        launch()
        loginAs("rep001", "rep001pass")
        waitUntil("the unknown feature's item") { "Coming Soon" in screenTexts() }
        clickText("Coming Soon")
        assertEquals(R.id.home_fragment, navController.currentDestination?.id)
    }

    @Test
    fun `the deliverer's Home shows the delivery summary`() {
        launch()
        loginAs("da001", "da001pass")

        // Delivered today, pending, collected today, collected this month (stand-in's invoices and collections).
        val panel = view<View>(R.id.deliverySummary)
        waitUntil("the delivery summary") { panel.isShown && texts(panel).containsAll(listOf("1", "2", "8,000")) }
        // The wait above cannot tell the two 8,000 values apart or check their places, so this
        // compares the four boxes in order.
        assertEquals(listOf("1", "2", "8,000", "8,000"), listOf(R.id.firstValue, R.id.secondValue, R.id.thirdValue, R.id.fourthValue)
            .map { panel.findViewById<TextView>(it)!!.text.toString() })
        assertFalse(view<View>(R.id.pelvoMexGroup).isShown)
    }

    @Test
    fun `a wrong password shows the stand-in's message`() {
        launch()
        // The form is filled by hand rather than through loginAs so that a wrong password can be
        // given.
        waitForScreen(R.id.loginFragment)
        typeInto(R.id.userNameEt, "rep001")
        typeInto(R.id.passwordEt, "not-the-password")
        click(R.id.loginBtn)

        waitUntil("the login error") { latestToast() == "Invalid username or password." }
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertFalse(prefs().loginStatus)
    }

    @Test
    fun `a saved login goes straight to Home`() {
        launch()
        loginAs("am001", "am001pass")
        closeApp()
        screensShown.clear()

        launch()
        waitForScreen(R.id.home_fragment)
        waitUntil("the menu of role 203") { homeMenu() == menuOf("203") }
        // With a saved session, the app goes from the splash screen straight to Home, with no
        // login form in between.
        assertEquals(listOf("SplashScreenFragment", "HomeFragment"), screensShown.map { it.first })
    }

    @Test
    fun `a refused location permission offers the app's settings`() {
        grantLocationPermission = false
        launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)

        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val openSettings = dialog.findViewById<View>(R.id.grantTv)
        assertNotNull(openSettings)
        openSettings!!.performClick()
        idle()

        assertFalse(dialog.isShowing)
        // The app opens its settings page for a result, and the package: URI points that page at
        // this app.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
    }
}
