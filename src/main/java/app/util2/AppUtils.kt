/*
 * Collects helpers used across the app, plus four lazily filled caches for reflective reads of
 * android.location.Location. The helpers cover tinting and clickability of TextInputLayout end
 * icons, reading an InputStream into a byte array, capacity growth, mapping integers to ImageView
 * scale types, building a Preferences DataStore, finding a NavController, showing date and time
 * pickers that report a string through a callback, a Hilt flag lookup, and parsing HTTP status
 * lines and Cache-Control headers. readStreamToBytes fills a deque of growing chunks and hands it
 * to concatChunks, which drains it. The plain-parameter picker overloads at the end delegate to
 * the extension functions.
 */
package app.util2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.location.Location
import android.view.View
import android.widget.ImageView
import androidx.core.R
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import androidx.datastore.core.DataMigration
import app.ui.lifecycle.DialogAndCursorUtils
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint as AppComponent
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.Preconditions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog as MaterialDatePickerDialog
import app.common.listeners.DatePickListener
import app.common.listeners.TimePickListener
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import okhttp3.CacheControl
import okhttp3.internal.http.StatusLine
import okhttp3.internal.toNonNegativeInt
import java.io.File
import java.io.InputStream
import app.scheduling.FontUtils
import okhttp3.Headers
import java.io.IOException
import java.lang.reflect.Field
import java.net.ProtocolException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Calendar
import okhttp3.Protocol
import kotlinx.coroutines.CoroutineScope

object AppUtils {

    /**
     * Reflection caches: each stays null until its getter first runs, then the looked-up Field or
     * mask value is reused on later calls.
     */
    private var fieldsMaskField: Field? = null
    private var bearingAccuracyMask: Int? = null
    private var speedAccuracyMask: Int? = null
    private var verticalAccuracyMask: Int? = null

    /**
     * Tints an end icon of layout. When the color list is stateful, the layout's drawable state
     * and the icon's own state are joined into one array and resolved to a single color, so the
     * icon follows both, for example the layout's error state together with the button's checked
     * state. A null or non-stateful list is set as the tint directly, and mode is applied only
     * when non-null. A null drawable leaves the icon untouched.
     */
    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        imageView: CheckableImageButton,
        textColorStateList: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var imageDrawable = imageView.drawable
        if (imageDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables that share the same resource state.
            imageDrawable = imageDrawable.mutate()
            if (textColorStateList != null && textColorStateList.isStateful) {
                val layoutState: IntArray = layout.drawableState
                val iconState: IntArray = imageView.drawableState
                // Layout state goes first, icon state after it: with a 2-entry layout state and a
                // 1-entry icon state, fullState has 3 entries, the icon's at index 2.
                val fullState = IntArray(layoutState.size + iconState.size)
                System.arraycopy(layoutState, 0, fullState, 0, layoutState.size)
                System.arraycopy(iconState, 0, fullState, layoutState.size, iconState.size)
                // Falls back to the list's default color when no state set in the list matches the
                // merged state.
                val color = textColorStateList.getColorForState(fullState, textColorStateList.defaultColor)
                DrawableCompat.setTintList(imageDrawable, ColorStateList.valueOf(color))
            } else {
                DrawableCompat.setTintList(imageDrawable, textColorStateList)
            }

            mode?.let { DrawableCompat.setTintMode(imageDrawable, it) }
        }

        // mutate() may return a new instance; the button is given it only when it differs from the
        // current drawable, avoiding a needless reset.
        if (imageView.drawable !== imageDrawable) {
            imageView.setImageDrawable(imageDrawable)
        }
    }

    /**
     * Joins chunks, in deque order, into one array of totalBytes bytes, removing each chunk it
     * reads from the deque; only the last chunk used may be partly filled. Example: chunks of 128
     * and 512 bytes with totalBytes 168 copy all 128 from the first and 40 from the second. An
     * empty deque yields an empty array whatever totalBytes is, and a deque holding fewer bytes
     * than totalBytes makes remove() throw NoSuchElementException.
     */
    @JvmStatic
    fun concatChunks(chunks: ArrayDeque<ByteArray>, totalBytes: Int): ByteArray {
        if (chunks.isEmpty()) return byteArrayOf()
        val firstChunk = chunks.remove()
        // The first chunk is returned as is, without copying, when it alone holds exactly
        // totalBytes.
        if (firstChunk.size == totalBytes) return firstChunk
        // copyOf pads with zeros or truncates to totalBytes; if the first chunk is longer, the
        // loop below never runs and only its first totalBytes bytes are kept.
        val result = firstChunk.copyOf(totalBytes)
        var offset = firstChunk.size
        while (offset < totalBytes) {
            val chunk = chunks.remove()
            // Never copies past totalBytes, so unused space at the end of the last chunk is
            // dropped.
            val toCopy = minOf(totalBytes - offset, chunk.size)
            System.arraycopy(chunk, 0, result, offset, toCopy)
            offset += toCopy
        }
        return result
    }

    /**
     * Maps an integer to a scale type; 4, negatives and any value above 6 all give CENTER.
     */
    @JvmStatic
    fun toScaleType(scaleModeOrdinal: Int): ImageView.ScaleType = when (scaleModeOrdinal) {
        0    -> ImageView.ScaleType.FIT_XY
        1    -> ImageView.ScaleType.FIT_START
        2    -> ImageView.ScaleType.FIT_CENTER
        3    -> ImageView.ScaleType.FIT_END
        5    -> ImageView.ScaleType.CENTER_CROP
        6    -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }


    /**
     * Builds a Preferences DataStore from the given corruption handler, migrations and scope.
     * produceFile must return a File: its result is cast when the factory calls it, and any other
     * type throws ClassCastException there.
     */
    @JvmStatic
    fun createDataStore(
        serializer: ReplaceFileCorruptionHandler<Preferences>?,
        migrations: List<DataMigration<Preferences>>,
        scope: CoroutineScope,
        produceFile: () -> Any?
    ): DataStore<Preferences> {
            // The factory checks the file's extension and falls back to a no-op corruption
            // handler when serializer is null.
            return PreferenceDataStoreFactory.create(serializer, migrations, scope) { produceFile() as File }
    }

    /**
     * Returns a capacity of at least minCapacity. Normal growth is 1.5 times plus one: 10 grows to
     * 10 + 5 + 1 = 16. If that is still below minCapacity, the smallest power of two not below
     * minCapacity is used instead: minCapacity 40 gives (39).takeHighestOneBit() = 32, shifted to
     * 64. A result that wraps negative is clamped to Int.MAX_VALUE.
     */
    @JvmStatic
    fun newCapacity(
        currentCapacity: Int,
        minCapacity: Int,
    ): Int {
        if (minCapacity < 0) {
            // overflow
            throw AssertionError("cannot store more than MAX_VALUE elements")
        }
        val increasedCapacity: Int = currentCapacity + (currentCapacity shr 1) + 1
        val newCapacity =
            if (increasedCapacity < minCapacity) (minCapacity - 1).takeHighestOneBit() shl 1
            else increasedCapacity
        // If we're already at maxSize, then newCapacity = maxCapacity + 1, which overflows to a very
        // small negative number.
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }



    /**
     * Finds the NavController for this fragment in three stages: up the fragment hierarchy, then
     * through this fragment's view, then through the window of its dialog. At each level of the
     * walk the fragment itself is checked first, then the primary navigation fragment of the
     * manager it belongs to, so a sibling NavHostFragment marked primary is found too. Throws
     * IllegalStateException when all stages fail.
     */
    @JvmStatic
    fun Fragment.findNavController(): NavController {
        var currentFragment: Fragment? = this
        while (currentFragment != null) {
            if (currentFragment is NavHostFragment) {
                return currentFragment.navController
            }
            // parentFragmentManager throws IllegalStateException for a fragment not attached to a
            // manager, so the walk requires this fragment to be attached.
            val primaryNavigationFragment = currentFragment.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                return primaryNavigationFragment.navController
            }
            currentFragment = currentFragment.parentFragment
        }

        // Reached only when no ancestor is, or points to, a NavHostFragment; the view-based lookup
        // then takes over.
        view?.let {
            return DialogAndCursorUtils.findNavController(it)
        }

        // Holds this fragment itself when it is a DialogFragment, else null; a dialog without a
        // fragment view of its own is reached through its window's decor view below.
        val parentFragment = if (this is DialogFragment) this else null
        parentFragment?.let {
            // May be a DialogFragment without a view of its own
            val parentDialog = it.dialog
            if (parentDialog != null) {
                parentDialog.window?.decorView?.let { view ->
                    return DialogAndCursorUtils.findNavController(view)
                }
            }
        }

        throw IllegalStateException("Fragment $this does not have a NavController set")
    }


    /**
     * Stores value on the view under androidx.core's tag_unhandled_key_listeners id, so it
     * replaces whatever else is kept under that id; null clears it.
     */
    @JvmStatic
    fun View.setViewTag(value: Any?) {
        this.setTag(R.id.tag_unhandled_key_listeners, value)
    }




    /**
     * Re-resolves the icon tint from the merged layout and icon states, as applyIconTint does, but
     * acts only for a stateful color list and sets no tint mode; with a null drawable, a null list
     * or a non-stateful list the icon is left as it is.
     */
    @JvmStatic
    fun tintIconForState(
        layout: TextInputLayout,
        imageView: CheckableImageButton,
        textColorStateList: ColorStateList?
    ) {
        val drawable = imageView.drawable
        if (imageView.drawable != null && textColorStateList != null && textColorStateList.isStateful) {
            val layoutState: IntArray = layout.drawableState
            val iconState: IntArray = imageView.drawableState
            val mergedState = IntArray(layoutState.size + iconState.size)
            System.arraycopy(layoutState, 0, mergedState, 0, layoutState.size)
            System.arraycopy(iconState, 0, mergedState, layoutState.size, iconState.size)

            val color = textColorStateList.getColorForState(mergedState, textColorStateList.defaultColor)

            // The mutated drawable is always set back on the button, even when mutate() returned
            // the same instance.
            val mutableDrawable = drawable.mutate()
            DrawableCompat.setTintList(mutableDrawable, ColorStateList.valueOf(color))
            imageView.setImageDrawable(mutableDrawable)
        }
    }

    /**
     * Sets the icon's interaction flags from the listeners present; it registers no listener
     * itself. Focus and accessibility importance follow either kind of listener, click and press
     * only the button's own click listeners, long-click only listener. Example: no click listener
     * and a non-null listener leave the button focusable and long-clickable but not clickable.
     */
    @JvmStatic
    fun setIconClickable(
        imageView: CheckableImageButton,
        listener: View.OnLongClickListener?
    ) {
        val hasOnClickListeners = imageView.hasOnClickListeners()
        val hasListener = hasOnClickListeners || listener != null
        imageView.isFocusable = hasListener
        imageView.isClickable = hasOnClickListeners
        imageView.setPressable(hasOnClickListeners)
        imageView.isLongClickable = listener != null

        ViewCompat.setImportantForAccessibility(
            imageView,
            if (hasListener) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }


    /**
     * Shows the third-party material date picker starting at today, with today as the minimum, and
     * sends the picked date string to callback. Each entry of blockedDates becomes one Calendar,
     * parsed as described below.
     */
    @JvmStatic
    fun configureBlockedDates(fragmentManager: FragmentManager, blockedDates: ArrayList<String>, callback: (String) -> Unit) {

        val calendar: Calendar = Calendar.getInstance()
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val mMonth = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]
        calendar.set(mYear, mMonth, mDay)




        // The picked date reaches callback as yyyy-MM-dd, as from the other pickers.
        val listener = MaterialDatePickerDialog.OnDateSetListener { _, year, month, day -> DatePickListener(1, callback).onDateSet(null, year, month, day) }

        val currentYear: Int = calendar[Calendar.YEAR]
        val currentMonth: Int = calendar[Calendar.MONTH]
        val currentDay: Int = calendar[Calendar.DAY_OF_MONTH]

        // Initialise the picker with the listener and the selected date trimmed to midnight
        val datePicker = MaterialDatePickerDialog.newInstance(listener, currentYear, currentMonth, currentDay)

        // Today (trimmed to midnight) becomes the earliest selectable date
        datePicker.minDate = Calendar.getInstance()


        // One Calendar per input string, duplicates included, so the picker gets as many entries
        // as blockedDates has.
        val blockedCalendarDates = ArrayList<Calendar>()

        for (day in blockedDates) {
            val calendar: Calendar = Calendar.getInstance()
            try {
                // Dates must match "yyyy-MM-dd HH:mm:ss" in the default locale and time
                // zone. An entry that fails to parse keeps the current time and is still added.
                val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = sdf.parse(day)
                if (date != null) {
                    calendar.setTime(date)
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }

            blockedCalendarDates.add(calendar)
        }
        // Calendar compares by time, so the dates are added in chronological order.
        val dates = blockedCalendarDates.toTypedArray().sortedArray()

        // Only these dates (each trimmed to midnight) can be picked: the delivery dates offered.
        datePicker.selectableDays = dates
        datePicker.show(fragmentManager, "")
    }




    /**
     * Opens the platform date picker at today's date. disablePast sets the minimum and
     * disableFuture the maximum to the current moment, so with both true only today can be picked.
     * The picked date goes through DatePickListener(1, callback), the same wrapping
     * configureBlockedDates uses.
     */
    @JvmStatic
    fun FragmentActivity.showDatePickerDialog(disablePast: Boolean = false, disableFuture: Boolean = false, callback:(String)->Unit ) {
        // Get the current date
        val calendar = Calendar.getInstance()
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val mMonth = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]
        calendar.set(mYear, mMonth, mDay)

        // Create a DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickListener(1, callback),
            mYear, mMonth, mDay
        )

        if (disablePast) {
            val currentDate = Calendar.getInstance()
            datePickerDialog.datePicker.minDate = currentDate.getTimeInMillis()
        }

        if (disableFuture) {
            val currentDate = Calendar.getInstance()
            datePickerDialog.datePicker.maxDate = currentDate.getTimeInMillis()
        }

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * Opens the platform date picker for past dates: the maximum is the current moment, so no
     * future day can be picked. It passes 0 to DatePickListener where the other pickers pass 1.
     */
    @JvmStatic
    fun FragmentActivity.showPastDatePicker(callback:(String)->Unit) {
        // Start from 1 January 1990
        val calendar = Calendar.getInstance()
        // Calendar.set(year, month, date) with a zero-based month; the time of day stays at the
        // current time.
        calendar[1990, 0] = 1
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val mMonth = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]

        // Create a DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickListener(0, callback),
            mYear, mMonth, mDay
        )

        datePickerDialog.datePicker.maxDate = Calendar.getInstance().getTimeInMillis()

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * Opens the platform time picker at the current hour and minute in 12-hour mode (the false
     * argument), reporting the choice through TimePickListener.
     */
    @JvmStatic
    fun FragmentActivity.showTimePicker(callback:(String)->Unit) {
        // Get the current time
        val calendar = Calendar.getInstance()
        val mHour = calendar[Calendar.HOUR_OF_DAY]
        val mMinute = calendar[Calendar.MINUTE]

        // Create a TimePickerDialog
        val timePickerDialog = TimePickerDialog(
            this,
            TimePickListener(callback),
            mHour, mMinute, false
        )



        // Show the TimePickerDialog
        timePickerDialog.show()
    }

    /**
     * Returns Location's private mFieldsMask field, made accessible and cached after the first
     * lookup. getDeclaredField throws NoSuchFieldException if the running platform's Location has
     * no such field; nothing is cached then, so a later call tries again.
     */
    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun getFieldsMaskField(): Field {
        if (fieldsMaskField == null) {
            val field = Location::class.java.getDeclaredField("mFieldsMask")
            field.isAccessible = true
            fieldsMaskField = field
        }
        return fieldsMaskField!!
    }

    /**
     * Reads Location's HAS_SPEED_ACCURACY_MASK once through reflection and caches it; getInt(null)
     * reads it as a static field. A missing field throws NoSuchFieldException and leaves the cache
     * null.
     */
    @JvmStatic
    fun getSpeedAccuracyMask(): Int {
        if (speedAccuracyMask == null) {
            val getter =
                Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
            getter.isAccessible = true
            speedAccuracyMask = getter.getInt(null)
        }
        return speedAccuracyMask!!
    }

    @JvmStatic
    fun getBearingAccuracyMask(): Int {
        // Same lazy, cached reflective read as getSpeedAccuracyMask, for
        // HAS_BEARING_ACCURACY_MASK.
        if (bearingAccuracyMask == null) {
            val getter =
                Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
            getter.isAccessible = true
            bearingAccuracyMask = getter.getInt(null)
        }
        return bearingAccuracyMask!!
    }

    @JvmStatic
    fun getVerticalAccuracyMask(): Int {
        // Same lazy, cached reflective read as getSpeedAccuracyMask, for
        // HAS_VERTICAL_ACCURACY_MASK.
        if (verticalAccuracyMask == null) {
            val getter = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
            getter.isAccessible = true
            verticalAccuracyMask = getter.getInt(null)
        }
        return verticalAccuracyMask!!
    }



    /**
     * Returns `true` when no @DisableFragmentGetContextFix flag is bound,
     * otherwise the value of the single bound flag.
     */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context): Boolean {
        // Hilt entry points live in the application component, so the lookup starts from the
        // application context.
        val appContext = context.applicationContext
        val entryPoint = EntryPoints.get(
            Contexts.getApplication(appContext),
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java
        )
        entryPoint as AppComponent
        val flags = entryPoint.disableFragmentGetContextFix
        // More than one binding of the flag throws IllegalStateException here.
        Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next() as Boolean
    }


    /**
     * Parses an HTTP/1.x or ICY status line into protocol, code and message, throwing
     * ProtocolException for any other shape. Example: "HTTP/1.1 404 Not Found" gives mark 9, code
     * 404 from indices 9 to 11, HTTP_1_1 from the '1' at index 7, and message "Not Found" from
     * index 13 on; "ICY 200 OK" gives HTTP_1_0, 200 and "OK".
     */
    @JvmStatic
    fun parseStatusLine(statusLine: String): StatusLine {
        // Accepts "HTTP/1.0 200 OK", "HTTP/1.1 200 OK" and "ICY 200 OK"
        val mark = if (statusLine.startsWith("HTTP/1."))
            9 // response code follows "HTTP/1.x "
        else if (statusLine.startsWith("ICY "))
            4 // response code follows "ICY "
        else
            throw ProtocolException("Unexpected status line: $statusLine")

        // At least three characters must follow the mark for the code: "HTTP/1.1 20" fails here.
        if (statusLine.length < mark + 3)
            throw ProtocolException("Unexpected status line: $statusLine")
        val code = try {
            statusLine.substring(mark, mark + 3)
                .toInt() // Parse the 3-digit response code
        } catch (e:NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        var message = ""
        val protocol = when {
            statusLine.startsWith("HTTP/1.") -> {
                // The space after the version is required: "HTTP/1.1x200 OK" parses a code but is
                // rejected here.
                if (statusLine.length < 9 || statusLine[8] != ' ')
                    throw ProtocolException("Unexpected status line: $statusLine")
                // Only minor versions 0 and 1 are accepted; "HTTP/1.2 200 OK" throws.
                when(statusLine[7]) {
                    '0' -> Protocol.HTTP_1_0
                    '1' -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }

            }
            statusLine.startsWith("ICY ") -> {
                Protocol.HTTP_1_0
            }
            else -> {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
        }
        // With only the code present the message stays empty; otherwise a space must separate code
        // and message, so "HTTP/1.1 2000" throws.
        if (statusLine.length > mark + 3) {
            if (statusLine[mark + 3] != ' ') throw ProtocolException(
                "Unexpected status line: $statusLine"
            )
            message = statusLine.substring(mark + 4)
        }

        return StatusLine(protocol, code, message)
    }

    @JvmStatic
    fun parseCacheControl(headers: Headers): CacheControl {
        var noCache = false
        var noStore = false
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false

        var canUseHeaderValue = true
        var headerValue: String? = null

        var i = 0;
        val size = headers.size
        while (i < size) {
            val name = headers.name(i)
            val value = headers.value(i)
            when {
                "Cache-Control".equals(name, ignoreCase = true) -> {
                    if (headerValue != null) {
                        canUseHeaderValue = false // multiple header values, disable caching
                    } else {
                        headerValue = value
                    }
                }
                "Pragma".equals(name, ignoreCase = true) -> {
                    canUseHeaderValue = false
                }
                else -> {
                    // other headers carry no cache directives
                    i++
                    continue
                }
            }

            // A directive runs up to '=', ',' or ';'. Example "max-age=60, private": directive
            // "max-age", then parameter "60" read up to the ','. The next pass starts on that ','
            // and yields an empty directive that matches nothing, and the pass after it yields
            // "private".
            var pos = 0
            while ( pos < value.length) {

                val tokenStart = pos
                while (pos < value.length && "=,;".indexOf(value[pos]) == -1) {
                    pos++
                }
                val directive = value.substring(tokenStart, pos).trim()

                var parameter: String?
                when {
                    // No '=' follows, so the directive has no parameter; pos skips the separator
                    // or steps past the end.
                    pos == value.length || value[pos] == ',' || value[pos] == ';' -> {
                        pos++
                        parameter = null
                    }
                    else -> {
                        // directive is followed by '='
                        pos++
                        pos =
                            value.indexOfFirstNonAsciiWhitespace(pos, value.length)
                        // A quoted parameter runs to the next double quote, or to the end when
                        // unclosed, and pos++ steps past the closing quote.
                        if (pos < value.length && value[pos] == '\"') {

                            pos++
                            val parameterStart = pos
                            pos = value.indexOf('\"', pos).let { if (it == -1) value.length else it }
                            parameter = value.substring(parameterStart, pos++)
                        } else {
                            val parameterStart = pos
                            // An unquoted parameter stops before ',' or ';' and is trimmed.
                            while (pos < value.length && ",;".indexOf(value[pos]) == -1) {
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    }
                }

                when {
                    "no-cache".equals(directive, ignoreCase = true) -> {
                        noCache = true
                    }
                    "no-store".equals(directive, ignoreCase = true) -> {
                        noStore = true
                    }
                    "max-age".equals(directive, ignoreCase = true) -> {
                        // A missing or unreadable max-age parameter falls back to -1.
                        maxAgeSeconds = parameter.toNonNegativeInt(-1)
                    }
                    "s-maxage".equals(directive, ignoreCase = true) -> {
                        sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                    }
                    "private".equals(directive, ignoreCase = true) -> {
                        isPrivate = true
                    }
                    "public".equals(directive, ignoreCase = true) -> {
                        isPublic = true
                    }
                    "must-revalidate".equals(directive, ignoreCase = true) -> {
                        mustRevalidate = true
                    }
                    "max-stale".equals(directive, ignoreCase = true) -> {
                        // Unlike the other numeric directives, max-stale without a usable value
                        // falls back to Integer.MAX_VALUE, not -1.
                        maxStaleSeconds = parameter.toNonNegativeInt(Integer.MAX_VALUE)
                    }
                    "min-fresh".equals(directive, ignoreCase = true) -> {
                        minFreshSeconds = parameter.toNonNegativeInt(-1)
                    }
                    "only-if-cached".equals(directive, ignoreCase = true) -> {
                        onlyIfCached = true
                    }
                    "no-transform".equals(directive, ignoreCase = true) -> {
                        noTransform = true
                    }
                    "immutable".equals(directive, ignoreCase = true) -> {
                        immutable = true
                    }
                }
            }
            i++
        }

        if (!canUseHeaderValue) {
            headerValue = null
        }

        // CacheControl's constructor is private; its own parser builds the value with the fields
        // read above from the same headers.
        return CacheControl.parse(headers)
    }

    /**
     * Returns the index of the first character in [startIndex, endIndex) that is neither a space
     * nor a tab, or endIndex when all are. Example: "=  60" searched from 1 gives 3.
     */
    private fun String.indexOfFirstNonAsciiWhitespace(startIndex: Int, endIndex: Int): Int {
        for (i in startIndex until endIndex) {
            when (this[i]) {
                ' ', '\t' -> continue
                else -> return i
            }
        }
        return endIndex
    }

    /**
     * Reads the whole stream into one array. Data goes into a deque of chunks, each filled
     * completely before the next is made, and concatChunks joins them once read() returns -1. The
     * total is capped at Integer.MAX_VALUE - 8 bytes, and the stream is not closed here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readStreamToBytes(stream: InputStream): ByteArray {
        // Start with a small buffer and grow it for later chunks
        var bufferSize = minOf(maxOf(1024 / 8, "".length.takeHighestOneBit() * 2), 1024 * 8)
        val buffers = ArrayDeque<ByteArray>(20)
        var totalBytesRead = 0

        // Read the stream and store data in chunks
        while (totalBytesRead < Integer.MAX_VALUE - 8) {
            // Each chunk is bufferSize bytes, cut down so the total never passes Integer.MAX_VALUE
            // - 8; bufferSize itself starts between 128 and 8192 bytes.
            val remainingCapacity = minOf(bufferSize, Integer.MAX_VALUE - 8 - totalBytesRead)
            val incomingByteArray = ByteArray(remainingCapacity)
            buffers.add(incomingByteArray)

            var offset = 0
            // Keeps reading into this chunk until it is full, since read may return fewer bytes
            // than asked for.
            while (offset < remainingCapacity) {
                val bytesRead = stream.read(incomingByteArray, offset, remainingCapacity - offset)
                if (bytesRead == -1) {
                    // End of stream reached, combine and return
                    return AppUtils.concatChunks(buffers, totalBytesRead)
                }
                offset += bytesRead
                totalBytesRead += bytesRead
            }

            // Increase buffer size for subsequent reads
            val nextCapacity = bufferSize.toLong() * (if (bufferSize < 1024 * 4) 4 else 2)
            // Chunks grow fourfold below 4096 bytes and twofold from there: a 1024-byte chunk is
            // followed by 4096, then 8192. The Long product keeps the comparison with
            // Integer.MAX_VALUE from wrapping.
            if (nextCapacity > Integer.MAX_VALUE) {
                // Handle overflow in capacity calculation
                bufferSize = Integer.MAX_VALUE
            } else if (nextCapacity < Integer.MIN_VALUE) {
                // Handle underflow in capacity calculation
                bufferSize = Integer.MIN_VALUE
                continue
            } else {
                bufferSize = nextCapacity.toInt()
            }
        }

        // If the input stream is too large, check for unread data
        if (stream.read() == -1) {
            return AppUtils.concatChunks(buffers, Integer.MAX_VALUE - 8)
        } else {
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
    }
    /** findNavController for callers that pass the fragment (AppUtils.findNavController(fragment)). */
    @JvmStatic
    @JvmName("findNavControllerOf")
    fun findNavController(fragment: Fragment): NavController = fragment.findNavController()

    /** The name FragmentActionCallback uses for findNavController(fragment). */
    @JvmStatic
    fun navController(fragment: Fragment): NavController = fragment.findNavController()

    /**
     * showDatePickerDialog for callers that pass the activity and a defaults mask: bit 1 / bit 2
     * put disablePast / disableFuture back to their default (false).
     */
    @JvmStatic
    @JvmName("showDatePickerDialogOf")
    fun showDatePickerDialog(activity: FragmentActivity, disablePast: Boolean, disableFuture: Boolean, callback: (String) -> Unit, defaults: Int) =
        activity.showDatePickerDialog(disablePast && defaults and 1 == 0, disableFuture && defaults and 2 == 0, callback)

    /** The name the daily-call-plan dialogs use for showDatePickerDialog(activity, ...). */
    @JvmStatic
    fun showDatePicker(activity: FragmentActivity, disablePast: Boolean, disableFuture: Boolean, callback: (String) -> Unit, defaults: Int) =
        showDatePickerDialog(activity, disablePast, disableFuture, callback, defaults)

    /** showTimePicker for callers that pass the activity. */
    @JvmStatic
    @JvmName("showTimePickerOf")
    fun showTimePicker(activity: FragmentActivity, callback: (String) -> Unit) = activity.showTimePicker(callback)

    /** The merged dispatchers hand the picked date/time to a MultiActionCallback (its result is dropped). */
    fun showDatePickerDialog(activity: FragmentActivity, disablePast: Boolean, disableFuture: Boolean, callback: app.listeners.MultiActionCallback, defaults: Int) =
        showDatePickerDialog(activity, disablePast, disableFuture, { s: String -> callback(s) }, defaults)

    fun showTimePicker(activity: FragmentActivity, callback: app.listeners.MultiActionCallback) = showTimePicker(activity, { s: String -> callback(s) })

    /** The name the personal-information screen uses for FontUtils.base64Decode. */
    @JvmStatic
    fun base64Decode(value: String): String = FontUtils.base64Decode(value)
}
