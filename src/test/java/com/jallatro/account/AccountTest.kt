/*
 * These tests drive the app through its real screens against the in-process server store. Each
 * test launches, logs in where needed, clicks and types by view id, then checks both the screen
 * and the stored records. Results arrive asynchronously on the main looper, so every step that
 * waits on a request ends in waitUntil or waitForScreen. Taps on settings items pass through a
 * repeated-tap guard. advanceSafeClickWindow moves the looper clock past the guard's window before
 * such a tap; without it the tap would be dropped.
 */
package com.jallatro.account

import com.mononsoft.jerp.AppTest
import com.mononsoft.jerp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.Json
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account screens, each reached the way a user goes there. */
class AccountTest : AppTest() {

    /**
     * The safe-click window's last time is a static field that outlives a test, while the host's
     * clock starts again with each test: start every test with no click yet (as a fresh app does).
     */
    private fun user(name: String = "rep001") = server.store().find("users", "username", name)

    /** Settings opens from its Home menu item (the stand-in's feature 837, every role). */
    private fun openSettings() {
        // Settings has no button of its own here; it is reached through the home menu by its
        // label, then the test waits until navigation lands on it.
        openHomeMenuItem("Settings")
        waitForScreen(R.id.settingsFragment)
    }

    @Test
    fun `forgot password verifies the user, checks the code and sets the new password`() {
        launch()
        waitForScreen(R.id.loginFragment)
        click(R.id.forgotPasswordTv)
        waitForScreen(R.id.sydaNorFragment)
        typeInto(R.id.userIdEt, "rep001")
        click(R.id.sendOtpBtn)
        waitForScreen(R.id.otpVerificationFragment)
        // The code is read from the stored password_resets record, so the test works whatever code
        // the server generated.
        val pin = Json.str(server.store().find("password_resets", "username", "rep001"), "pin")

        // A wrong code: the stand-in turns it down and the screen stays.
        typeInto(R.id.otpView, if (pin == "000000") "111111" else "000000")
        click(R.id.submitButton)
        waitUntil("the refusal") { latestToast() == "The PIN is not valid." }
        // Navigation must not move after a refused code.
        assertEquals(R.id.otpVerificationFragment, navController.currentDestination?.id)

        typeInto(R.id.otpView, pin)
        click(R.id.submitButton)
        waitForScreen(R.id.forgotPasswordFragment)
        // The stored password is checked directly, and logging in with it proves the app now uses
        // the new one.
        typeInto(R.id.emailInput, "rep001")
        typeInto(R.id.passwordInput, "newpass123")
        typeInto(R.id.confirmPasswordET, "newpass123")
        click(R.id.submitButton)
        waitForScreen(R.id.loginFragment)
        assertEquals("newpass123", Json.str(user(), "password"))
        loginAs("rep001", "newpass123")
    }

    @Test
    fun `change password needs the old password and then stores the new one`() {
        launch()
        loginAs()
        openSettings()
        // Without advancing the clock, this tap could fall inside the guard's window after the
        // previous tap and be ignored.
        advanceSafeClickWindow()
        click(R.id.resetPasswordTv)
        waitForScreen(R.id.resetPasswordFragment)

        typeInto(R.id.oldPasswordET, "wrongpass")
        typeInto(R.id.newPasswordET, "changed99")
        typeInto(R.id.confirmPasswordET, "changed99")
        // The typing in between does not advance the looper clock, so the second reset tap also
        // needs the window cleared.
        advanceSafeClickWindow()
        click(R.id.resetBtn)
        waitUntil("the refusal") { latestToast() == "The old password is incorrect." }
        // The refusal must leave the seeded password untouched.
        assertEquals("rep001pass", Json.str(user(), "password"))

        // Only the old password is retyped; the new and confirm fields keep the values typed
        // before the refusal.
        typeInto(R.id.oldPasswordET, "rep001pass")
        advanceSafeClickWindow()
        click(R.id.resetBtn)
        waitUntil("back on settings") { navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals("changed99", Json.str(user(), "password"))
    }

    @Test
    fun `the profile shows the user and the edit form saves the new details`() {
        launch()
        loginAs()
        click(R.id.profileCard)
        waitForScreen(R.id.profileFragment)
        // containsAll ignores order, so only the presence of the four profile texts is checked.
        waitUntil("the profile") { screenTexts().containsAll(listOf("Arif Hossain", "01710000001", "rep1@example.com", "Male")) }

        click(R.id.editProfileNameIv)
        waitForScreen(R.id.updateUserFragment)
        // The edit form opens already filled, with the birth date in day, month name and year
        // form.
        assertTrue(screenTexts().containsAll(listOf("Arif Hossain", "01710000001", "12 May 1990", "Male")))

        // A name too short for the form's check: the field says so and nothing is sent.
        typeInto(R.id.userFullNameEt, "Ari")
        click(R.id.saveBtn)
        waitUntil("the name error") { view<com.google.android.material.textfield.TextInputLayout>(R.id.fullNameLayout).error == "Please enter your full name" }
        // The stored name is unchanged, showing the form's check stopped the request.
        assertEquals("Arif Hossain", Json.str(user(), "name"))

        typeInto(R.id.userFullNameEt, "Arif Hossain Khan")
        typeInto(R.id.contactNumberEt, "01819999999")
        click(R.id.saveBtn)
        waitForScreen(R.id.profileFragment)
        // The toast is read right after returning to the profile, so it must have been shown by
        // then.
        assertEquals("Profile updated successfully", latestToast())
        assertEquals("01819999999", Json.str(user(), "phone"))
        // The profile must show the saved details, not the texts it held before editing.
        waitUntil("the new details") { screenTexts().containsAll(listOf("Arif Hossain Khan", "01819999999")) }
    }

    @Test
    fun `logout ends the session and the next start opens the login screen`() {
        launch()
        loginAs()
        openSettings()
        advanceSafeClickWindow()
        click(R.id.logoutTv)
        waitForScreen(R.id.loginFragment)
        // Logout must remove the server's session row for user 5001, not only clear local state.
        assertNull(server.store().find("sessions", "user_id", "5001"))
        assertFalse(prefs().loginStatus)

        // Closing and relaunching checks that the stored login flag decides the start screen.
        closeApp()
        launch()
        waitForScreen(R.id.loginFragment)
    }

    @Test
    fun `the bell shows the user's notifications, newest first`() {
        launch()
        loginAs()
        click(R.id.notificationIv)
        waitForScreen(R.id.notificationFragment)
        waitUntil("the notifications") { screenTexts().containsAll(listOf("Order verified", "Monthly target set")) }
        val texts = screenTexts()
        // screenTexts follows on-screen order, so a lower index means shown higher: the newer
        // notification must come first.
        assertTrue(texts.indexOf("Order verified") < texts.indexOf("Monthly target set"))
        assertTrue("Your order ORD-0002 has been verified." in texts)
        // This title must not appear in the user's list.
        assertFalse("Invoices assigned" in texts)
    }

    /** Safe clicks ignore a click within a second of the last one (ViewUtils.setSafeOnClickListener). */
    private fun advanceSafeClickWindow() {
        // Idles the main looper for 1100 ms, 100 ms past the one-second window, which also runs
        // any tasks posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }
}
