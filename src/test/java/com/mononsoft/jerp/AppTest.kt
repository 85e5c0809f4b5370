package com.mononsoft.jerp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import app.di2.ServiceModule
import app.ui.lifecycle.ViewUtils
import app.prefs.SharedPrefHelper
import com.jallatro.entity.home.AssignedFeatureApiEntity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.time.Duration

/**
 * Base of the app's tests: the stand-in backend (stubs.StubServer, a fresh store from stubs/seed)
 * runs for each test, and [launch] starts the app the way Android does (BaseApplication from the
 * manifest, MainActivity from the launcher intent). Network calls run on other threads: [waitUntil]
 * runs the main looper until a condition holds. Helpers act on the screen on top (the navigation
 * host's current fragment): [typeInto], [click], [clickText], [screenTexts], [loginAs],
 * [openHomeMenuItem]. Seeded users: rep001/rep001pass (sales rep, role 201), am001/am001pass
 * (area manager, 203), da001/da001pass (delivery, 256), old001/old001pass (inactive).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StubServer

    /** The activity [launch] started last. */
    lateinit var activity: MainActivity

    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    /** Every screen the app made, in order: its fragment's class name and the texts it showed then. */
    val screensShown = mutableListOf<Pair<String, List<String>>>()

    /** Whether [launch] grants the location permission first, so Android asks nothing. */
    var grantLocationPermission = true

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private val recorder = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        if (f !is NavHostFragment) screensShown += f.javaClass.simpleName to texts(v)
                    }
                }, true)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Before
    fun startStandIn() {
        server = StubServer.start(0)
        // A device id (the login sends it as "mac"); Robolectric's settings have none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-test-device")
        app.registerActivityLifecycleCallbacks(recorder)
        // The app's one-second tap guard keeps its last tap time in a static; the clock starts again in each test.
        ViewUtils.lastClickTime = -ViewUtils.SAFE_CLICK_INTERVAL_MS
        // The screens' reload flags are statics too; a fresh start has them unset.
        AppConstants.isInitialized = false
        AppConstants.customerCreated = false
        AppConstants.isUpdateCustomerModified = false
    }

    @After
    fun stopAll() {
        for (c in controllers.reversed()) runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
        app.unregisterActivityLifecycleCallbacks(recorder)
        server.stop()
    }

    /** Starts the app from the launcher intent (as the home screen does) and lets it settle. */
    fun launch(): MainActivity {
        if (grantLocationPermission) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controllers += controller
        activity = controller.get()
        idle()
        return activity
    }

    /** Leaves the app (back out of it): the activity is paused, stopped and destroyed. */
    fun closeApp() {
        controllers.last().pause().stop().destroy()
        idle()
    }

    /** Sends the app to the background and brings it back: the activity is paused and stopped, then started and resumed. */
    fun leaveAndComeBack() {
        controllers.last().pause().stop()
        idle()
        controllers.last().start().resume()
        idle()
    }

    /**
     * Turns the phone as Android does it (the activity saves its state, is destroyed, and a new one is made from that
     * state) and waits for the screen [destinationId] again, with [sheetsLeft] sheets open over it (those the screen
     * shows again from its own state).
     */
    fun turnThePhone(destinationId: Int, sheetsLeft: Int = 0) {
        activity = controllers.last().recreate().get()
        waitForScreen(destinationId)
        fun sheets(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + sheets(it.childFragmentManager) }
        waitUntil("$sheetsLeft sheets open") { sheets(activity.supportFragmentManager).size == sheetsLeft }
    }

    /** Runs what is due on the main looper, moving its clock on a little. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Runs the main looper until [condition] holds; fails after [timeoutMs] (real time) saying [what]. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (runCatching(condition).getOrDefault(false)) {
                // A user looks before the next tap: longer than the app's tap guard.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewUtils.SAFE_CLICK_INTERVAL_MS))
                return
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for $what; on screen: ${runCatching { currentScreenName() + " " + screenTexts() }.getOrDefault("?")}")
            }
            Thread.sleep(10)
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment).navController

    /** The fragment of the screen on top. */
    fun currentScreen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.activity_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun currentScreenName(): String = currentScreen()?.javaClass?.simpleName ?: "-"

    /** Waits until the graph destination [destinationId] (R.id...) is on top and its screen is resumed. */
    fun waitForScreen(destinationId: Int, timeoutMs: Long = 20_000) {
        val name = activity.resources.getResourceEntryName(destinationId)
        waitUntil("screen $name", timeoutMs) {
            navController.currentDestination?.id == destinationId && currentScreen()?.isResumed == true
        }
    }

    private fun screenView(): View = currentScreen()?.view ?: error("no screen on top")

    /** The texts the screen on top shows (visible text views; inputs: their text, else their hint). */
    fun screenTexts(): List<String> = texts(screenView())

    /** The visible texts under [root], in layout order. */
    fun texts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    /** The list row (a RecyclerView child) under [root] that shows [text]. */
    fun row(text: String, root: View = screenView()): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: error("no row $text: ${texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is EditText) {
            val shown = v.text?.toString().orEmpty().ifBlank { v.hint?.toString().orEmpty() }
            if (shown.isNotBlank()) out += shown
        } else if (v is TextView) {
            val shown = v.text?.toString().orEmpty()
            if (shown.isNotBlank()) out += shown
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun <T : View> view(id: Int): T = screenView().findViewById<T>(id)
        ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${currentScreenName()}")

    /** Types [text] into the input [id] of the screen on top (replacing what it held). */
    fun typeInto(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Clicks the view [id] of the screen on top. */
    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Clicks the first visible text view showing exactly [text] on the screen on top. */
    fun clickText(text: String) {
        val target = findText(screenView(), text) ?: error("no \"$text\" on ${currentScreenName()}: ${screenTexts()}")
        target.performClick()
        idle()
    }

    /** Clicks the list row under [root] (else the screen on top) showing [text]: the text or the parent that holds the click listener. */
    fun clickRow(text: String, root: View? = null) {
        rowPart(text, root) { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /** Long-presses the list row under [root] (else the screen on top) showing [text]. */
    fun longPressRow(text: String, root: View? = null) {
        rowPart(text, root) { it.isLongClickable }.performLongClick()
        idle()
    }

    private fun rowPart(text: String, root: View?, takes: (View) -> Boolean): View {
        waitUntil("a row with $text") { findText(root ?: screenView(), text) != null }
        var v: View = findText(root ?: screenView(), text)!!
        while (!takes(v)) v = v.parent as View
        return v
    }

    /** The bottom sheet the screen on top shows last (its child dialog fragment with a view). */
    fun sheet(): View {
        waitUntil("a sheet") { currentScreen()!!.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return currentScreen()!!.childFragmentManager.fragments.last { it is DialogFragment && it.view != null }.requireView()
    }

    private fun findText(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text?.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The latest toast's text (null when none was shown). */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The app's own preferences helper (the one its component hands out). */
    fun prefs(): SharedPrefHelper = ((app as BaseApplication).generatedComponent() as ServiceModule).createPreferences()

    /** Logs in through the login form (which must be showing or about to show) and waits for Home. */
    fun loginAs(user: String = "rep001", password: String = "rep001pass") {
        waitForScreen(R.id.loginFragment)
        typeInto(R.id.userNameEt, user)
        typeInto(R.id.passwordEt, password)
        click(R.id.loginBtn)
        waitForScreen(R.id.home_fragment)
    }

    /** The Home menu as the screen holds it (the items' names, in order); empty until it loads. */
    fun homeMenu(): List<String> {
        val adapter = view<RecyclerView>(R.id.itemRv).adapter as ListAdapter<*, *>
        return adapter.currentList.map { (it as AssignedFeatureApiEntity).menuName }
    }

    /** Opens the Home menu item named [name] (Home must be on top) and waits until Home is left. */
    fun openHomeMenuItem(name: String) {
        waitUntil("Home menu item $name") { name in homeMenu() && findText(screenView(), name) != null }
        clickText(name)
        waitUntil("the screen of $name") { navController.currentDestination?.id != R.id.home_fragment && currentScreen()?.isResumed == true }
    }
}
