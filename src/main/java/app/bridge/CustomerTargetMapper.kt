/*
 * Switches on a numeric kind fixed at construction. readFlag handles kinds 0 to 5 and sends any
 * other kind to its last branch. map handles kinds 7 and 8 and treats every other kind, 0 to 6
 * included, as a sales-target month response. The input must match the kind or the cast throws.
 */
package app.bridge

import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2
import com.jallatro.apiresponse.reviewrequest.CustomerUpdateRequestApiResponse
import com.jallatro.apiresponse.rxreport.CreateSurveyApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetMonthListApiResponse
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import com.jallatro.entity.salestarget.SalesTargetMonthApiEntity
import app.mapping.ValueMapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CustomerTargetMapper(val kind: Int) : ValueMapper<Any?> {

    /**
     * Each branch calls get() on one object before reading and casting a value from another. Kind
     * 1 narrows a Long with toInt, which keeps only the low 32 bits.
     */
    fun readFlag(): Any? = when (kind) {
        0 -> {
            Y3_2.q.get()
            a4_2.c.a() as Double
        }
        1 -> {
            X2_2.q.get()
            (Z2_2.v.a() as Long).toInt()
        }
        2 -> {
            X2_2.q.get()
            Z2_2.e0.a() as String?
        }
        3 -> {
            X2_2.q.get()
            Z2_2.c.a() as Boolean
        }
        4 -> {
            q4_2.q.get()
            s4_2.a.a() as Boolean
        }
        5 -> {
            j3_2.q.get()
            l3_2.b.a() as Boolean
        }
        else -> {
            N3_2.q.get()
            P3_2.b.a() as Boolean
        }
    }

    /**
     * Null lists become empty lists and null elements or fields become empty strings, so map never
     * returns null or null fields.
     */
    override fun map(input: Any?): Any = when (kind) {
        7 -> (input as CustomerUpdateRequestApiResponse)
            .customer_update_pending_list?.map { customerUpdatePending ->
                CustomerUpdateRequestApiEntity(
                    customerUpdatePending?.address ?: "",
                    customerUpdatePending?.customer_id ?: "",
                    customerUpdatePending?.customer_type ?: "",
                    customerUpdatePending?.display_name ?: "",
                    customerUpdatePending?.phone ?: "",
                    customerUpdatePending?.credit_flag ?: ""
                )
            } ?: emptyList<CustomerUpdateRequestApiEntity>()

        8 -> (input as CreateSurveyApiResponse).message ?: ""
        else -> (input as SalesTargetMonthListApiResponse)
            .trgt_mnth_setup?.map { setup ->
                val formattedDate = "${setup?.mnth}-${setup?.year}"
                // Locale.US fixes the parsing and gives English month names whatever the device
                // locale.
                val parsedMonth = SimpleDateFormat("M-yyyy", Locale.US)
                val date = try {
                    val d = parsedMonth.parse(formattedDate)
                    SimpleDateFormat("MMMM-yyyy", Locale.US).format(d)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                SalesTargetMonthApiEntity(
                    setup?.id ?: "",
                    date,
                    setup?.is_published ?: "",
                    setup?.is_submitted ?: "",
                    setup?.is_closed ?: ""
                )
            } ?: emptyList<SalesTargetMonthApiEntity>()
    }
}
