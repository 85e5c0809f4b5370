/*
 * Adapts one wrapped object to many callback interfaces: each method casts target to the type it
 * needs and forwards the work, so an instance only serves the methods that match what it wraps,
 * and the rest throw ClassCastException. The three session methods share state in the analytics
 * prefs: the startNewSession flag, lastSessionTimestamp and sessionId. Both checkForegroundSession
 * and onForegroundChanged end in beginSession, which clears that flag. Crash handling appends a
 * report to a shared worker queue and blocks until the report finishes.
 */
package app.bridge

import android.app.ActivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import calls.ApiResult2
import calls.Call
import calls.PendingFuture
import calls.ResultHandler
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.yalantis.ucrop.UCropActivity
import combine.TaskCombiner
import data.model.CrashReporter
import data.model.ReportTask
import crash.TaskAwaiter
import databinding.CustomerSelectionBinding
import java.util.concurrent.TimeoutException
import materialbutton.TaskCompletionListener
import results.ResultCallback
import search.TextChangeListener
import app.customerselection.ui.SearchCustomerQuery
import app.binding.footer.SettingsCardHolder
import sheet.BottomSheetDialogHost
import sheet.SheetInsetsListener
import slider.SliderListener
import steps.CallableStep
import app.territory.net.CompletionListener
import app.territory.net.Continuation2
import app.ui.lifecycle.ViewUtils
import viewtree.WindowInsetsCompat
import viewtree.WindowInsetsListener

/**
 * Callback adapter whose implementations forward to the wrapped [target].
 */
class ActionForwarder(val target: Any) : ActionListener, ResultCallback, CompletionListener,
    TextChangeListener, SliderListener, WindowInsetsListener, TaskCompletionListener, ResultHandler {

    /**
     * The query is read from the search field through the fragment binding rather than from text,
     * and it is sent only while search is enabled; binding must be non-null here or the !! throws.
     */
    override fun onSearchTextChanged(text: Any?) {
        val selectionFragment = target as RegularOrderCustomerSelectionFragment
        if (selectionFragment.getViewModel().isSearchEnabled) {
            selectionFragment.getViewModel().onEvent.invoke(SearchCustomerQuery(ViewUtils.getText((selectionFragment.binding!! as CustomerSelectionBinding).searchEt)))
        }
    }

    /**
     * TextUtils.isEmpty treats null and empty alike. Without an id the event is reported as an
     * error through the host log, and it is dropped with nothing logged when host is null. With an
     * id, the event, its bundle and this forwarder are posted to the registrar's scheduler to be
     * handled later.
     */
    override fun logEvent(callId: String?, eventName: String?, bundle: Bundle?) {
        if (TextUtils.isEmpty(callId)) {
            val client = target as FcmRegistrar
            val host = client.host
            if (host != null) {
                val log = host.log
                AppMeasurementService.ensureInitialized(log)
                log.error.logValue(eventName, "AppId not known when logging event")
                return
            }
        } else {
            val client = target as FcmRegistrar
            val scheduler = client.getScheduler()
            scheduler.post(androidx.appcompat.view.menu.g_2(6, this, callId, eventName, bundle))
        }
    }

    /**
     * Each unit of percent moves the scale by (maxScale - minScale)/15000. A positive percent
     * passes the new absolute scale to g. A zero or negative percent applies the new scale to f as
     * a ratio, and only while it stays at or above minScale; otherwise nothing happens. Example:
     * with min 1, max 4 and current 2, percent -5000 gives 2 + (3/15000)*-5000 = 1, which passes
     * the check, so f receives 1/2 = 0.5. Both paths scale around the centre of E.
     */
    override fun onZoom(percent: Float) {
        val activity = target as UCropActivity
        if (percent > 0.0f) {
            val cropImageView = activity.B
            cropImageView.g(
                cropImageView.currentScale + ((activity.B.maxScale - activity.B.minScale) / 15000.0f) * percent,
                activity.B.E.centerX(),
                activity.B.E.centerY()
            )
        } else {
            val cropImageView = activity.B
            val scale = cropImageView.currentScale + (percent * ((activity.B.maxScale - activity.B.minScale) / 15000.0f))
            val centerX = activity.B.E.centerX()
            val centerY = activity.B.E.centerY()
            if (scale >= cropImageView.minScale) {
                cropImageView.f(scale / cropImageView.currentScale, centerX, centerY)
            }
        }
    }

    override fun resetCropBounds() {
        val activity = target as UCropActivity
        activity.B.setImageToWrapCropBounds(true)
    }

    /**
     * Copies the wrapped list into a fresh ArrayList and returns what TaskCombiner.combine makes
     * of that copy; target must be a List, as the List constructor provides.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(continuation: Continuation2?): Any = ArrayList<Any?>().let {
        it.addAll(target as List<Any?>)
        TaskCombiner.combine(it)
    }

    /**
     * Completes the wrapped future with the result; failWith below is the exceptional counterpart.
     */
    override fun completeWith(call: Call, apiResult2: ApiResult2) {
        (target as PendingFuture).complete(apiResult2)
    }

    override fun resetCropView() {
        (target as UCropActivity).B.d()
    }

    /**
     * Locking on the reporter makes concurrent crashes build and await their reports one at a
     * time. Level 3 is Log.DEBUG, so the message is written only when debug logging is on for that
     * tag. The calling thread blocks in TaskAwaiter.await until the report task ends. A
     * TimeoutException or any other exception is logged and swallowed, so the handler returns
     * normally.
     */
    override fun handleUncaughtException(settingsState: SettingsCardHolder, thread: Thread, error: Throwable) {
        val reporter = target as CrashReporter
        synchronized(reporter) {
            val message = "Handling uncaught exception \"${error}\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val commonWorker = reporter.workers.common
            val reportTask = ReportTask(reporter, currentTimeMillis, error, thread, settingsState)
            // Chain the report after the work already queued on the common worker.
            val task = synchronized(commonWorker.lock) {
                // Reading and replacing tail under commonWorker.lock makes the append atomic, so a
                // concurrent append runs after this task and not alongside it.
                val next = commonWorker.tail.continueWithTask(commonWorker.executor, CallableStep(reportTask, 1))
                commonWorker.tail = next
                next
            }
            try {
                TaskAwaiter.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * The previous SheetInsetsListener is unregistered from behavior.W before a new one is built
     * for these insets. The contains check prevents a duplicate entry, so this method leaves at
     * most one of its listeners registered. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as BottomSheetDialogHost
        val windowInsetsListener = activity.edgeToEdgeCallback
        if (windowInsetsListener != null) {
            activity.behavior.W.remove(windowInsetsListener)
        }
        SheetInsetsListener(activity.container, windowInsetsCompat).also {
            activity.edgeToEdgeCallback = it
            it.setWindow(activity.getWindow())
            val callbacks = activity.behavior.W
            if (!callbacks.contains(it)) {
                callbacks.add(it)
            }
        }
        return windowInsetsCompat
    }

    override fun failWith(call: Call, error: Throwable) {
        (target as PendingFuture).completeExceptionally(error)
    }

    /**
     * Must run on the worker thread. When the stored session has expired, it sets startNewSession.
     * It then starts a session only if the process importance is 100, ActivityManager's foreground
     * level. In the background the flag stays set for onForegroundChanged to act on later.
     */
    fun checkForegroundSession() {
        val service = target as AnalyticsService
        service.checkOnWorkerThread()
        if (service.getPrefs().isSessionExpired(System.currentTimeMillis())) {
            service.getPrefs().startNewSession.set(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance == 100) {
                service.getLog().verbose.log("Detected application was in foreground")
                beginSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Returns before touching prefs when the host is disabled, so startNewSession stays set.
     * Otherwise it records the timestamp and derives the session id in whole seconds (5,250 ms
     * gives 5). It stores the id as the _sid user property and in prefs, clears the flag, and logs
     * a _s event carrying the id. A _ssr event with the stored referrer as _ffr follows only when
     * that referrer is non-empty.
     */
    fun beginSession(timestampMillis: Long) {
        val service = target as AnalyticsService
        service.checkOnWorkerThread()
        val host = service.host as AppMeasurementService
        if (!host.isEnabled()) {
            return
        }
        service.getPrefs().lastSessionTimestamp.set(timestampMillis)
        // Elapsed realtime is only logged; every stored value uses timestampMillis.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        service.getLog().verbose.logValue(elapsedRealtime, "Session started, time")
        val sessionId = timestampMillis / 1000L
        service.getEventLogger().setUserProperty(timestampMillis, sessionId, "auto", "_sid")
        service.getPrefs().sessionId.set(sessionId)
        service.getPrefs().startNewSession.set(false)
        val params = Bundle()
        params.putLong("_sid", sessionId)
        service.getEventLogger().logEvent(timestampMillis, params, "auto", "_s")
        val firstOpenString = service.getPrefs().sessionReferrer.get()
        if (!TextUtils.isEmpty(firstOpenString)) {
            val params2 = Bundle()
            params2.putString("_ffr", firstOpenString)
            service.getEventLogger().logEvent(timestampMillis, params2, "auto", "_ssr")
        }
    }

    /**
     * An expired session raises startNewSession and notifies the screen tracker; the timestamp is
     * then recorded in either case. The flag may still be true from an earlier call whose
     * beginSession returned early, so a session can start here even without a fresh expiry.
     */
    fun onForegroundChanged(isForeground: Boolean, timestampMillis: Long) {
        val service = target as AnalyticsService
        service.checkOnWorkerThread()
        service.checkInitialized()
        if (service.getPrefs().isSessionExpired(timestampMillis)) {
            service.getPrefs().startNewSession.set(true)
            (service.host as AppMeasurementService).getScreenTracker().onNewSession()
        }
        service.getPrefs().lastSessionTimestamp.set(timestampMillis)
        if (service.getPrefs().startNewSession.get()) {
            beginSession(timestampMillis)
        }
    }

    /**
     * Wraps a list so that then can cast target back to List.
     */
    constructor(list: List<*>) : this(list as Any)
}
