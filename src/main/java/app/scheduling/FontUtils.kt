/*
 * Loads typefaces by copying a resource or stream into a temporary file and reading it back, and
 * picks the font entry closest to a bold/italic style. Subclasses supply the abstract font
 * operations and performLoad; delayOnComputation wraps performLoad in an RxJava Observable, and
 * each subscription goes through dispatchSafely with the subscriber. The companion holds helpers
 * that stand alone: number formatting, base64 with '/' swapped for spaces, tri-state boolean
 * bytes, color and drawable resolution, text highlighting, view visibility and navigation-argument
 * filtering. It also holds mutable fields shared by every caller of the class.
 */
package app.scheduling

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgument
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.Timed
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Base class combining typeface loading through temporary files, an observer entry point
 * and static formatting, encoding and resource helpers.
 */
abstract class FontUtils {

    constructor() {
        // The map is created and not kept.
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

     abstract fun createFromFontFiles(
        context: Context,
        files: Array<FontResourcesParserCompat.FontFileResourceEntry>,
        style: Int
    ): Typeface?

     abstract fun findFontFiles(
        defaultFamily: String,
        fields: List<*>
    ): List<*>

     abstract fun createFromResource(
        context: Context,
        resource: FontResourcesParserCompat.FontFamilyFilesResourceEntry?,
        resources: Resources,
        id: Int
    ): Typeface?

     abstract fun performLoad(mapper: Observer<in Any>)

    /**
     * Runs [performLoad]; any failure other than a [NullPointerException] is reported
     * and rethrown wrapped in a [NullPointerException].
     */
    fun dispatchSafely(mapper: Observer<in Any>) {
        try {
            performLoad(mapper)
        } catch (exception: NullPointerException) {
            // A NullPointerException from performLoad passes through unchanged and is not reported
            // to RxJavaPlugins.
            throw exception
        } catch (exception: Throwable) {
            // Fatal errors such as VirtualMachineError are rethrown here as they are, so they are
            // neither reported nor wrapped.
            Exceptions.throwIfFatal(exception)
            RxJavaPlugins.onError(exception)
            // Callers only ever see a NullPointerException here, with the real failure kept as its
            // cause.
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(exception)
            throw wrapped
        }
    }

    /**
     * Builds a temporary [Typeface] from a [Resources] source and ID,
     * falling back to `null` if creation fails.
     */
    fun createTypefaceFromResource(c: Context, r: Resources, i: Int, tag: String, f: Int): Typeface? {
        // When no temporary file can be obtained, the method returns null before any copying.
        val t = TypefaceCompatUtil.getTempFile(c) ?: return null
        try {
            // copyToFile returns false on a failed copy, which yields null rather than an
            // exception.
            return if (TypefaceCompatUtil.copyToFile(t, r, i)) Typeface.createFromFile(t.path) else null
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temporary file is deleted on every path: success, failed copy, or a
            // RuntimeException.
            t.delete()
        }
    }

    /**
     * Creates a [Typeface] from the bytes of an input stream through a temporary file,
     * falling back to `null` if creation fails.
     */
    fun createTypefaceFromStream(c: Context, r: InputStream): Typeface? {
        // Same pattern as createTypefaceFromResource, but the bytes come from the stream r.
        val t = TypefaceCompatUtil.getTempFile(c) ?: return null
        try {
            return if (TypefaceCompatUtil.copyToFile(t, r)) Typeface.createFromFile(t.path) else null
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Deleted on every exit path, so each call uses a fresh temporary file.
            t.delete()
        }
    }

    /**
     * Given fontFiles to choose, returns the closest Font from a family.
     */
    fun findClosestFontFile(fontFile: Array<FontResourcesParserCompat.FontFileResourceEntry>, style: Int): FontResourcesParserCompat.FontFileResourceEntry? {
        // Bit 1 of style selects bold (weight 700) over normal (400); bit 2 selects italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: FontResourcesParserCompat.FontFileResourceEntry? = null
        var minPenalty = Int.MAX_VALUE
        for (f in fontFile) {
            // Weight counts double and an italic mismatch adds 1. With style 3 (bold italic), a
            // 700 upright entry scores 0+1=1 and a 600 italic entry scores 200+0=200, so the
            // upright 700 entry wins.
            val weightDiff = Math.abs(f.weight - targetWeight) * 2
            val italicDiff = if (f.isItalic == targetItalic) 0 else 1
            val penalty = weightDiff + italicDiff
            // The comparison is strict, so on equal penalties the earlier entry is kept. An empty
            // array returns null.
            if (best == null || minPenalty > penalty) { best = f; minPenalty = penalty }
        }
        return best
    }

    /**
     * Wraps this source in a time-interval observable with [unit] and the computation scheduler.
     */
    fun delayOnComputation(unit: TimeUnit): Observable<Timed<Any>> {
        val scheduler: Scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Each subscriber triggers its own performLoad call through dispatchSafely. timeInterval
        // then pairs each item with the time since the previous item, measured in unit on the
        // computation scheduler.
        return Observable.unsafeCreate<Any> { dispatchSafely(it) }.timeInterval(unit, scheduler)
    }

    companion object {
        @JvmField
        var sStyleFieldResolved = false
        @JvmField
        var sStyleField: Field? = null
        @JvmField
        var sFontFamilyClass: Class<*>? = null
        @JvmField
        var sFamilyFieldResolved = false
        @JvmField
        var sFamilyField: Field? = null
        @JvmField
        var sWeightFieldResolved = false
        @JvmField
        var sWeightField: Field? = null
        @JvmField
        var sFontFamilyCtorResolved = false

        @Volatile
        @JvmField
        var mTypefaceCache: LruCache<String, Typeface>? = null
        @Volatile
        @JvmField
        var mFontCache: SimpleArrayMap<String, Any>? = null
        @JvmField
        var sLoadCount = 0

        @JvmStatic
        fun booleanToByte(b: Boolean?): Byte {
            // Null is encoded as -1, true as 1 and false as 0, the inverse of byteToBoolean.
            return if (b == null) (-1).toByte() else if (b == true) 1.toByte() else 0.toByte()
        }


        @JvmStatic
        fun byteToBoolean(b: Byte): Boolean? {
            // Any byte other than 1 or 0, not only -1, decodes to null.
            return when (b) {
                1.toByte() -> true
                0.toByte() -> false
                (-1).toByte() -> null
                else -> null
            }
        }

        @JvmStatic
        fun decrementLoadCount() {
            // The check keeps the counter from going below zero.
            if (sLoadCount > 0) {
                sLoadCount--
            }
        }

        /** formatAmount for whole amounts (the profile's summaries carry Ints). */
        @JvmStatic
        fun formatAmount(amount: Int): String = formatAmount(amount.toDouble())

        @JvmStatic
        fun formatAmount(amount: Double): String {
            // The pattern is picked by the digit count of the rounded amount. 12345.6 rounds to
            // 12346, which has 5 characters, so "##,###.##" is used. A minus sign counts toward
            // the length. At most two decimals are printed.
            val df: DecimalFormat = when (Math.round(amount).toString().length) {
                5 -> DecimalFormat("##,###.##")
                6 -> DecimalFormat("#,##,###.##")
                7 -> DecimalFormat("##,##,###.##")
                8 -> DecimalFormat("#,##,##,###.##")
                9 -> DecimalFormat("##,##,##,###.##")
                10 -> DecimalFormat("#,##,##,##,###.##")
                11 -> DecimalFormat("##,##,##,##,###.##")
                else -> DecimalFormat("#,###.##")
            }
            return df.format(amount)
        }

        @JvmStatic
        fun base64Decode(value: String): String {
            // Spaces are turned back into '/' before decoding, which undoes the swap done in
            // base64Encode.
            val data =
                Base64.decode(
                    value.replace(" ", "/"),
                    Base64.DEFAULT,
                )
            return String(data, Charset.forName("UTF-8"))
        }

        @JvmStatic
        fun base64Encode(value: String): String {
            val data =
                value.toByteArray(Charset.forName("UTF-8"))
            // Base64.DEFAULT inserts line breaks in long output. Every '/' is then replaced by a
            // space, which base64Decode reverses.
            return Base64.encodeToString(
                data,
                Base64.DEFAULT,
            ).replace("/", " ")
        }

        @JvmStatic
        fun flagToIndex(type: Int): Int {
            // Maps a single-bit value to its bit position, so 16 gives 4. Combined flags such as
            // 3, zero, and values above 256 throw.
            when (type) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
                else -> throw IllegalArgumentException(
                    "type needs to be >= FIRST and <= LAST, type=$type"
                )
            }
        }

        @JvmStatic
        fun highlightSubstring(text: String, context: Context, spannableValue: String, colorId: Int): SpannableString {
            val ss = SpannableString(text)
            // Only the first occurrence is highlighted. If spannableValue is absent,
            // highlightIndex is -1 and setSpan rejects the range by throwing.
            val highlightIndex = text.indexOf(spannableValue)
            val endOfHighlight = highlightIndex + spannableValue.length
            // Bold style and color cover the same exclusive range, so text typed at either edge
            // does not take the highlight.
            ss.setSpan(StyleSpan(Typeface.BOLD), highlightIndex, endOfHighlight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorId)), highlightIndex, endOfHighlight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ss
        }

        @JvmStatic
        fun isLargeFontScale(c: Context): Boolean {
            // Font scales of 1.3 and above count as large. For example, 1.3 returns true and 1.15
            // returns false.
            return c.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun resolveColorStateList(ctx: Context, a: TypedArray, index: Int): ColorStateList? {
            // A resource ID goes through AppCompatResources first. The array's own
            // getColorStateList is used for a literal color, an ID of 0, or a null lookup.
            if (a.hasValue(index)) {
                val resId = a.getResourceId(index, 0)
                if (resId != 0) {
                    val value = AppCompatResources.getColorStateList(ctx, resId)
                    if (value != null) return value
                }
            }
            return a.getColorStateList(index)
        }

        @JvmStatic
        fun resolveColorStateList(ctx: Context, a: TintTypedArray, index: Int): ColorStateList? {
            // Same resolution order as the TypedArray overload, for AppCompat's TintTypedArray
            // wrapper.
            if (a.hasValue(index)) {
                val resId = a.getResourceId(index, 0)
                if (resId != 0) {
                    val value = AppCompatResources.getColorStateList(ctx, resId)
                    if (value != null) return value
                }
            }
            return a.getColorStateList(index)
        }

        @JvmStatic
        fun resolveDrawable(ctx: Context, a: TypedArray, index: Int): Drawable? {
            // Prefers AppCompatResources for a referenced drawable and otherwise uses the array's
            // own value.
            if (a.hasValue(index)) {
                val resId = a.getResourceId(index, 0)
                if (resId != 0) {
                    val value = AppCompatResources.getDrawable(ctx, resId)
                    if (value != null) return value
                }
            }
            return a.getDrawable(index)
        }

        @JvmStatic
        fun stripBrackets(arg: String): String {
            // Removes every '[' and ']' anywhere in the string, not just at the ends.
            return arg.replace("[", "").replace("]", "")
        }

        @JvmStatic
        fun formatCompactNumber(value: Int): String {
            val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
            var decimalValue = value.toDouble()
            // For 1234, log10 is about 3.09, so magnitude is 3 and thousands is 1. Dividing by
            // 1000 gives 1.234, which formats to "1.2K".
            val magnitude = floor(log10(decimalValue)).toInt()
            val thousands = magnitude / 3
            val compactValue: String
            // The ' ' suffix at index 0 is never used, because magnitude 3 or more means thousands
            // is at least 1. An Int reaches at most 'B'.
            if (magnitude >= 3 && thousands < suffix.size) {
                decimalValue /= 10.0.pow((thousands * 3).toDouble())
                compactValue = DecimalFormat("#0.0").format(decimalValue) + suffix[thousands]
            } else {
                // Values below 1000 land here. For 0, log10 gives negative infinity and magnitude
                // becomes Int.MIN_VALUE. For negatives, log10 gives NaN and magnitude becomes 0.
                // In all these cases the value is printed with grouping and no suffix.
                compactValue = DecimalFormat("#,##0").format(value)
            }
            return compactValue
        }

        /**
         * Maps the view's alpha and visibility to a visibility state (View.VISIBLE, INVISIBLE or GONE).
         */
        @JvmStatic
        fun toVisibilityState(view: View): Int {
            return when {
                // A view that is VISIBLE but has alpha 0 is reported as INVISIBLE. This check must
                // come before the plain VISIBLE case.
                view.alpha == 0f && view.visibility == View.VISIBLE -> View.INVISIBLE
                view.visibility == View.VISIBLE -> View.VISIBLE
                view.visibility == View.INVISIBLE -> View.INVISIBLE
                view.visibility == View.GONE -> View.GONE
                else -> throw IllegalArgumentException("Unknown visibility ${view.visibility}")
            }
        }

        @JvmStatic
        fun formatThousands(value: Int): String {
            // Locale.US fixes ',' as the separator whatever the device locale, so 1234567 gives
            // "1,234,567".
            return String.format(Locale.US, "%,d", value)
        }

        @JvmStatic
        fun formatWithSeparators(number: Int): String {
            // The digits are reversed, cut into groups of three, joined with commas and reversed
            // back. 1234567 becomes "7654321", then "765,432,1", then "1,234,567".
            val numStr = number.toString().reversed()
            val splitNum = numStr.chunked(3)
            return splitNum.joinToString(",").reversed()
        }

        /**
         * Returns the keys whose argument has neither flag set and for which
         * [isArgumentMissing] holds.
         */
        @JvmStatic
        fun filterMissingArguments(
            argumentNames: Map<String, NavArgument?>,
            isArgumentMissing: (String) -> Boolean,
        ): ArrayList<String> {
            // Only arguments that are neither nullable nor have a default are kept. Of those, the
            // keys that isArgumentMissing accepts go into a new ArrayList in map iteration order.
            return argumentNames
                .filterValues {
                    !it?.isNullable!! && !it!!.isDefaultValuePresent
                }
                .keys
                .filterTo(ArrayList()) { isArgumentMissing(it) }
        }

        /** Other names callers use for base64Encode (deep-link arguments). */
        @JvmStatic
        fun encode(value: String): String = base64Encode(value)

        @JvmStatic
        fun encodeForUrl(value: String): String = base64Encode(value)

        @JvmStatic
        fun encodeArgument(value: String): String = base64Encode(value)

        /** Another name callers use for base64Decode. */
        @JvmStatic
        fun decodeArgument(value: String): String = base64Decode(value)

        /** Another name callers use for formatWithSeparators. */
        @JvmStatic
        fun formatNumber(number: Int): String = formatWithSeparators(number)

        /** Another name callers use for stripBrackets. */
        @JvmStatic
        fun removeBrackets(arg: String): String = stripBrackets(arg)

        @JvmStatic
        fun createBoundFactory(owner: Fragment, customFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
            // The fragment's component (its FragmentEntryPoint) supplies the Hilt view-model keys
            // and builder; customFactory is checked before the factory is built, so null fails.
            return DefaultViewModelFactories.getFragmentFactory(owner, customFactory)
        }
    }
}
