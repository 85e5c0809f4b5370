/*
 * Converts credit limit detail and survey list responses into entity objects and reads typed flag
 * values, with the constructor's type code choosing the branch in both map and getValue. It also
 * trims oversized stack traces to a fixed length of 1024 frames. Its close and write members do
 * nothing, and getTag returns null.
 */
package app.bridge

import app.mapping.ValueMapper
import com.google.android.gms.internal.measurement.A3
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4
import com.jallatro.apiresponse.reviewrequest.CreditLimitRequestDetailsApiResponse
import com.jallatro.apiresponse.rxreport.MrtSurveyListApiResponse
import com.jallatro.entity.reviewrequest.CreditLimitRequestDetailsApiEntity
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity

/**
 * Only type 7 yields a detail entity; every other code, including those getValue uses, maps a
 * survey list.
 */
class DetailResponseMapper(val type: Int) : ValueMapper<Any?> {

    override fun map(value: Any?): Any {
        return when (type) {
            7 -> {
                // A null or differently typed value makes the cast throw.
                value as CreditLimitRequestDetailsApiResponse
                // A missing credit_limit_req_detail gives an entity of defaults: aitDays and
                // duration "0", approvedLimit and creditLimit 0.0, and the rest, maxInvAmt
                // included, empty strings.
                CreditLimitRequestDetailsApiEntity(
                    address = value.credit_limit_req_detail?.address ?: "",
                    aitDays = value.credit_limit_req_detail?.ait_days ?: "0",
                    appliedAt = value.credit_limit_req_detail?.applied_at ?: "",
                    approvedDiscPct = value.credit_limit_req_detail?.approved_disc_pct ?: "",
                    approvedLimit = value.credit_limit_req_detail?.approved_limit ?: 0.0,
                    creditLimit = value.credit_limit_req_detail?.credit_limit ?: 0.0,
                    customerName = value.credit_limit_req_detail?.customer_name ?: "",
                    duration = value.credit_limit_req_detail?.duration ?: "0",
                    id = value.credit_limit_req_detail?.id ?: "",
                    invScope = value.credit_limit_req_detail?.inv_scope ?: "",
                    maxInvAmt = value.credit_limit_req_detail?.max_inv_amt ?: "",
                    notifyPct = value.credit_limit_req_detail?.notify_pct ?: "",
                    paymentMode = value.credit_limit_req_detail?.payment_mode ?: "",
                    startDt = value.credit_limit_req_detail?.start_dt ?: "",
                    validUpto = value.credit_limit_req_detail?.valid_upto ?: "",
                )
            }
            else -> {
                // As above, a null or differently typed value makes the cast throw.
                value as MrtSurveyListApiResponse
                // This branch returns the list itself rather than a wrapping entity; a null
                // survey_list gives an empty list, null entries give all-empty entities, and
                // totalDoctor is filled from total_advisor.
                val list = value.survey_list?.map {
                    MrtSurveyListApiEntity(
                        mrtSurveyId = it?.id?:"",
                        salesAreaId = it?.sa_id?:"",
                        surveyDate = it?.survey_date?:"",
                        salesAreaName = it?.sa_name?:"",
                        totalRx = it?.total_rx?:"",
                        totalDoctor = it?.total_advisor?:"",
                        totalCompleted = it?.total_completed?:""
                    )
                }?: emptyList()
                list
            }
        }

    }

    // Reads a flag value after touching the owning supplier.
    fun getValue(): Any? {
        // Type 0 returns a Long and codes 6 and above a Long narrowed to Int; types 2 and 3 may
        // return null; 1, 4 and 5 return Boolean.
        return when (type) {
            0 -> {
                X2_2.q.get()
                Z2_2.e.a() as Long
            }
            1 -> {
                A3.q.get()
                C3_2.a.a() as Boolean
            }
            2 -> {
                X2_2.q.get()
                Z2_2.A.a() as String?
            }
            3 -> {
                X2_2.q.get()
                Z2_2.f.a() as String?
            }
            4 -> {
                T3_2.q.get()
                V3_2.a.a() as Boolean
            }
            5 -> {
                l4_2.q.get()
                n4.d.a() as Boolean
            }
            else -> {
                X2_2.q.get()
                (Z2_2.Z.a() as Long).toInt()
            }
        }
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<out StackTraceElement?> {
        // Traces of 1024 frames or fewer are returned as the same array, not a copy.
        return if (elements.size <= 1024) {
            elements
        } else {
            val stacktrace = arrayOfNulls<StackTraceElement>(1024)
            // For 3000 frames, frames 0 to 511 fill the first half and frames 2488 to 2999 the
            // second, dropping the middle 1976.
            System.arraycopy(elements, 0, stacktrace, 0, stacktrace.size / 2)
            System.arraycopy(
                elements,
                elements.size - stacktrace.size / 2,
                stacktrace,
                stacktrace.size / 2,
                stacktrace.size / 2
            )
            // Every slot is filled, though the array type still allows nulls.
            stacktrace
        }
    }

    fun close() {
        
    }

    /**
     * Both arguments are ignored.
     */
    fun write(eventName: String, params: Long) {
        
    }

    fun getTag(): String? {
        // Callers always receive null.
        return null
    }
}
