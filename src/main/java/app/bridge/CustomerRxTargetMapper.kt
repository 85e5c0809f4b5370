/*
 * Turns decoded API responses into entity objects, with an integer type code fixed at construction
 * choosing which of three response shapes map expects and builds. The same code chooses which
 * value getFlagValue fetches and which type it casts that value to. The class also supplies the
 * summary text for an EditTextPreference and shortens stack traces that repeat a cycle of frames.
 * No state is shared between calls apart from the static INSTANCE field.
 */
package app.bridge

import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.mapping.ValueMapper
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.jallatro.apiresponse.reviewrequest.TelneRioApiResponse
import com.jallatro.apiresponse.rxreport.DraveFenApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetApiResponse
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import com.jallatro.entity.rxreport.ProductList
import com.jallatro.entity.rxreport.DraveFenApiEntity
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.SalesTargetApiEntity
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget

/**
 * Holds only the type code, and map and getFlagValue branch on it, so one instance serves a single
 * response shape; provideSummary and compressStackTrace never read it.
 */
class CustomerRxTargetMapper(@JvmField val type: Int): Preference.SummaryProvider<EditTextPreference>,
    ValueMapper<Any?> {
    companion object {
        /**
         * Starts null and nothing in this class assigns it, so any reader must allow for null.
         */
        @JvmField
        var INSTANCE: CustomerRxTargetMapper? = null

    }

    /**
     * 7 expects a TelneRioApiResponse, 8 an DraveFenApiResponse and any other value
     * a SalesTargetApiResponse; a mismatch throws ClassCastException. Nulls never reach the
     * entities: missing strings become "", numbers 0 or 0.0, and missing lists become empty.
     */
    override fun map(response: Any?): Any {
        // The branches return different types, a list for 7 and a single entity otherwise, which
        // is why the declared result is Any and callers must cast by type code.
        return  when(type) {
            7 -> {
                (response as TelneRioApiResponse).pending_customer_list?.map {
                    TelneRioApiEntity(
                        it?.address ?: "",
                        it?.customer_id ?: "",
                        it?.customer_type ?: "",
                        it?.display_name ?: "",
                        it?.phone ?: "",
                        it?.credit_flag ?: ""
                    )
                } ?: listOf<TelneRioApiEntity>()

            }
            8 -> {
                // Even when rx_detail_info is null this branch still builds a DraveFenApiEntity,
                // with id 0, empty strings and an empty product list, rather than returning null.
                val rx_detail_info = (response as DraveFenApiResponse).rx_detail_info
                val advisor_id = rx_detail_info?.advisor_id ?: ""
                val advisor_name = rx_detail_info?.advisor_name ?: ""
                val degree = rx_detail_info?.degree ?: ""
                val id = rx_detail_info?.id ?: 0
                val rx_file_url = rx_detail_info?.rx_file_url ?: ""
                val prod_list = rx_detail_info?.prod_list?.map {
                    ProductList(
                        it?.product_id ?: "",
                        it?.product_name ?: "",
                        it?.quantity ?: "",
                    )
                } ?: listOf()
                DraveFenApiEntity(
                    advisor_id,
                    advisor_name,
                    degree,
                    id,
                    rx_file_url,
                    prod_list
                )
            }
            else -> {
                // The cast runs before the elvis, so a wrong type throws instead of yielding 0.0.
                // It also smart-casts response, so the following lines read its fields without
                // casting again.
                val salesTarget = (response as SalesTargetApiResponse).sales_target ?: 0.0
                val isPublished = response.is_published?: ""
                val isSubmitted = response.is_submitted ?: ""
                val isClosed = response.is_closed ?: ""
                val ratioPct = response.ratio_pct ?: ""
                val autoAdjustFlag = response.auto_adjust_flag ?: ""
                // Builds a two-level tree in which each area target gets its own territory list,
                // mapped with the same field defaults. A null area becomes an entity with empty
                // strings, 0.0 amounts and no territories.
                val setupAreaTargets = response.setup_area_targets?.map {  setup_area_target->
                    val territory_wise_target = setup_area_target?.territories?.map {  territory ->
                        TerritoryWiseSalesTarget(
                            territory?.id ?: "",
                            territory?.sa_id ?: "",
                            territory?.sales_area_name ?: "",
                            territory?.display_code ?: "",
                            territory?.business_unit ?: "",
                            territory?.ratio_pct ?: 0.0,
                            territory?.trgt_amount ?: 0.0,
                            territory?.lvl ?: ""
                        )
                    } ?: listOf()
                    AreaWiseSalesTarget(
                        setup_area_target?.id ?: "",
                        setup_area_target?.sa_id ?: "",
                        setup_area_target?.sales_area_name ?: "",
                        setup_area_target?.display_code ?: "",
                        setup_area_target?.business_unit ?: "",
                        setup_area_target?.ratio_pct ?: 0.0,
                        setup_area_target?.trgt_amount ?: 0.0,
                        setup_area_target?.lvl ?: "",
                        territory_wise_target
                    )
                } ?: listOf()

                SalesTargetApiEntity(
                    salesTarget,
                    isPublished,
                    isSubmitted,
                    isClosed,
                    ratioPct,
                    autoAdjustFlag,
                    setupAreaTargets,
                )
            }
        }
    }



    /**
     * TextUtils.isEmpty treats both null and "" as empty, so an unset or cleared preference shows
     * the not_set string resource instead of a blank summary.
     */
    override fun provideSummary(preference: EditTextPreference): CharSequence? {
        return if(TextUtils.isEmpty(preference.text))
            preference.context.getString(R.string.not_set)
        else preference.text
    }

    // Collapses repeated cycles of frames, keeping at most ten occurrences of each cycle.
    fun compressStackTrace(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the most recent index at which it was processed; meeting a frame
        // again marks a candidate cycle that runs from that index up to the current one.
        val traceMap: MutableMap<StackTraceElement, Int> = HashMap<StackTraceElement, Int>()
        // This copy is the output buffer, written from the front at newIndex while stack is only
        // read, so the caller's array is never changed.
        val originalStackTrace = stack.copyOf()
        // Counts occurrences of the current cycle, including the first, and resets to 1 whenever a
        // frame outside a cycle is written.
        var sameCount = 1
        var newIndex = 0
        var index = 0
        while (index < stack.size) {
            val current = stack[index]
            var lastIndex = index
            var doubleLoop = false
            val recordedLevel: Int? = traceMap[current]
            if (recordedLevel != null) {
                // loopSize is at least 1 because every recorded index is below the current one.
                // The bounds check keeps the comparison below from reading past the end of stack.
                val loopSize: Int = index - recordedLevel
                if (((index + loopSize) <= stack.size)) {
                    doubleLoop = true
                    for (elemIdx in 0 until loopSize) {
                        // For [A,B,A,B,C] at index 2, A was recorded at 0, so loopSize is 2 and
                        // [A,B] at 0..1 is compared with 2..3. They match, so the second [A,B]
                        // counts as a repeat.
                        if (stack[recordedLevel + elemIdx] != stack[index + elemIdx]) {
                            doubleLoop = false
                            break
                        }
                    }
                    if (doubleLoop) {
                        // Once ten occurrences are kept, further repeats are not copied, but
                        // lastIndex still jumps past them; that skipping is what shortens the
                        // trace.
                        if (sameCount < 10) {
                            System.arraycopy(stack, index, originalStackTrace, newIndex, loopSize)
                            newIndex += loopSize
                            ++sameCount
                        }
                        lastIndex = index + loopSize - 1
                    }
                }
            }
            if (!doubleLoop) {
                originalStackTrace[newIndex++] = stack[index]
                sameCount = 1
            }
            // Only the first frame of a matched cycle is recorded here, because the loop jumps
            // over the rest of that cycle.
            traceMap.put(current, index)
            index = lastIndex + 1
        }
        val result: Array<StackTraceElement> = originalStackTrace.copyOfRange(0, newIndex)
        // When no frame was dropped, the input array itself is returned rather than the copy.
        return if (newIndex < stack.size)
            result
        else
            stack
    }

    /**
     * Each branch calls get() on one object's q field and discards the result. It then returns a()
     * from another object, cast by code: Int for 0 and 3, Long for 1 and 2, and Boolean otherwise.
     * A result of another type makes the cast throw.
     */
    fun getFlagValue(): Any? {
        return  when(type) {
            0 -> {
                Y3_2.q.get()
                (a4_2.d.a() as Long).toInt()
            }
            1 -> {
                X2_2.q.get()
                Z2_2.M.a() as Long
            }
            2 -> {
                X2_2.q.get()
                Z2_2.i.a() as Long
            }
            3 -> {
                X2_2.q.get()
                (Z2_2.t.a() as Long).toInt()
            }
            4 -> {
                v3_2.q.get()
                x3_2.c.a() as Boolean
            }
            5 -> {
                f4_2.q.get()
                h4_2.a.a() as Boolean
            }
            else -> {
                N3_2.q.get()
                P3_2.a.a() as Boolean
            }
        }
    }
}
