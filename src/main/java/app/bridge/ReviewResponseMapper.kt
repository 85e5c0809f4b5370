/*
 * Converts three kinds of network response into entity objects, reads configuration values by a
 * selector, supplies default settings, and serves as a task continuation that yields true. As in
 * AdvisorResponseMapper, the constructor's kind picks the branch. map handles 8 and 9 and sends
 * every other value to the sales-target conversion. zza handles 0 through 5 and sends the rest to
 * a last branch. The companion's defaults are the same values AdvisorResponseMapper.a falls back
 * to for absent keys.
 */
package app.bridge

import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.jallatro.apiresponse.reviewrequest.ReviewRequestApiResponse
import com.jallatro.apiresponse.rxreport.SurveyInfoApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetSubmitApiResponse
import com.jallatro.entity.reviewrequest.ReviewRequestApiEntity
import com.jallatro.entity.rxreport.RxImages
import com.jallatro.entity.rxreport.SurveyInfoApiEntity
import com.jallatro.entity.salestarget.SubmitSalesTargetApiEntity
import org.json.JSONObject
import app.mapping.ValueMapper

class ReviewResponseMapper(
    @JvmField val kind: Int
): ValueMapper<Any?>, SuccessContinuation<Void, Boolean> {

    /**
     * Returns createDefaultSettings without reading settingsData. Unlike AdvisorResponseMapper.a,
     * it therefore cannot throw when features is missing.
     */
    fun a(
        mapper: AdvisorResponseMapper,
        settingsData: JSONObject
    ): w3.b_2 {
        return createDefaultSettings(mapper)
    }

    /**
     * The Tasks API calls this only after the preceding task succeeds. It discards the Void result
     * and returns a completed task holding true, so the chain ends in true whenever the earlier
     * step succeeded.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Casts data to the response type for kind, so a null or mismatched value throws. Counts and
     * the response code default to 0, and strings default to empty.
     */
    override fun map(data: Any?): Any? {
        return when (kind) {
            8 -> {
                val apiResponse =  data as ReviewRequestApiResponse
                ReviewRequestApiEntity(
                    apiResponse.credit_limit_req_list?: 0,
                    apiResponse.customer_update_pending_list?: 0,
                    apiResponse.pending_customer_list?: 0,
                    apiResponse.pending_release_list?: 0
                )
            }

            9 -> {
                val apiResponse =  data as SurveyInfoApiResponse
                // A missing survey_info yields an entity of empty strings with an empty image
                // list. The totals fall back to empty strings, not 0, because they are strings
                // here.
                SurveyInfoApiEntity(
                    surveyId = apiResponse.survey_info?.id?: "",
                    mioId = apiResponse.survey_info?.mio_id?: "",
                    amId = apiResponse.survey_info?.am_id?: "",
                    rsmId = apiResponse.survey_info?.rsm_id?: "",
                    rxImage = apiResponse.survey_info?.rx?.map { rx ->
                        RxImages(
                            rxId = rx?.rx_id?: "",
                            docId = rx?.doc_id?: "",
                            isEntry = rx?.is_entry?: "",
                            rxFileUrl = rx?.rx_file_url?: "",
                        )
                    }?: emptyList(),
                    salesAreaId = apiResponse.survey_info?.sa_id?: "",
                    surveyDate = apiResponse.survey_info?.survey_date?: "",
                    salesAreaName = apiResponse.survey_info?.sa_name?: "",
                    totalAdvisor = apiResponse.survey_info?.total_advisor?: "",
                    totalCompleted = apiResponse.survey_info?.total_completed?: "",
                    totalRx = apiResponse.survey_info?.total_rx?: "",
                )
            }

            else -> {
                val apiResponse =  data as SalesTargetSubmitApiResponse
                SubmitSalesTargetApiEntity(
                    apiResponse.response_code?: 0,
                    apiResponse.message?: ""
                )
            }
        }
    }

    /**
     * Each branch calls get() on one holder, then reads and casts a value from another. Kinds 0
     * through 5 have their own branches, and any other kind uses the last.
     */
    fun zza(): Any? {
        return when (kind) {
            0 -> {
                Y3_2.q.get()
                val stringValue = a4_2.f.a() as String?
                stringValue
            }
            1 -> {
                X2_2.q.get()
                val intValue = (Z2_2.s.a() as Long).toInt()
                intValue
            }

            2 -> {
                X2_2.q.get()
                val compatibilityCode = Z2_2.K.a() as String?
                compatibilityCode
            }

            3 -> {
                e4_2.q.get()
                val booleanValue = g4_2.c.a() as Boolean
                booleanValue
            }

            4 -> {
                Z3_2.q.get()
                val useCache = b4_2.a.a() as Boolean
                useCache
            }
            5 -> {
                c3_2.q.get()
                // toInt keeps only the low 32 bits of the Long, so 4,294,967,297 becomes 1.
                val source = (e3_2.a.a() as Long).toInt()
                source
            }
            else -> {
                l4_2.q.get()
                val autoApplyAllZenvoTec = n4.c.a() as Boolean
                autoApplyAllZenvoTec
            }
        }
    }

    companion object {
        @JvmStatic
        fun createDefaultSettings(
            mapper: AdvisorResponseMapper
        ): w3.b_2 {
            // These arguments are 8 custom exception events and flags true, false, false. Expiry
            // is now plus 3,600 × 1000 = 3,600,000 ms, then rate 10.0, base 1.2 and step 60.
            val sessionConfig = Z1.j_2(8)
            val featureFlags = w3.a_2(true, false, false)
            val expiresAtMillis = System.currentTimeMillis() + 3_600 * 1000L
            return w3.b_2(
                expiresAtMillis,
                sessionConfig,
                featureFlags,
                10.0,
                1.2,
                60
            )
        }
    }
}
