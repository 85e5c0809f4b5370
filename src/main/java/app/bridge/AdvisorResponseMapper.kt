/*
 * Converts network response objects into entity objects, parses a settings JSON object into a
 * w3.b_2 value, reads configuration values by a selector, and builds navigation back-stack
 * entries. The integer kind given at construction picks the branch in map and zza, so one instance
 * always takes the same path. map sends 8 to the pending-customer conversion and every other value
 * to the survey conversion. zza covers 0 through 5 and sends the rest to a last branch. Method a
 * and the companion function do not read kind.
 */
package app.bridge

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.jallatro.apiresponse.reviewrequest.VerifyAllPendingCustomerRequestApiResponse
import com.jallatro.apiresponse.rxreport.SurveyInfoUnderAdvisorApiResponse
import com.jallatro.entity.reviewrequest.VerifyAllPendingCustomerRequestApiEntity
import com.jallatro.entity.rxreport.RxEntity
import com.jallatro.entity.rxreport.SurveyInfoUnderAdvisorApiEntity
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID
import app.mapping.ValueMapper

/**
 * kind is the only state and is fixed at construction. No range is checked, so an unexpected value
 * falls into each method's else branch.
 */
class AdvisorResponseMapper(
    @JvmField val kind: Int
): ValueMapper<Any?> {

    /**
     * Every key except features has a fallback. An object holding only an empty features object
     * gives a cache of 3,600 s, rate 10.0, backoff base 1.2, step 60 s, 8 custom exception events
     * and flags true, false, false.
     */
    @Throws(JSONException::class)
    fun a(
        mapper: AdvisorResponseMapper,
        settingsData: JSONObject
    ): w3.b_2 {
        settingsData.optInt("settings_version", 0)

        val cacheDuration = settingsData.optInt("cache_duration", 3_600)
        val onDemandUploadRatePerMinute = settingsData.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settingsData.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = settingsData.optInt("on_demand_backoff_step_duration_seconds", 60)

        // If session is present it must hold an object, or getJSONObject throws JSONException. The
        // else branch reads from an empty JSONObject, so it always passes the default 8.
        val sessionConfig = if (settingsData.has("session")) {
            val sessionObject = settingsData.getJSONObject("session")
            Z1.j_2(
                sessionObject.optInt("max_custom_exception_events", 8),
            )
        } else {
            // Default config
            Z1.j_2(
                JSONObject().optInt("max_custom_exception_events", 8),
            )
        }

        // Unlike session, features is required: getJSONObject throws JSONException if it is
        // missing or not an object, and the method lets that propagate.
        val featuresObject = settingsData.getJSONObject("features")
        val collectReports = featuresObject.optBoolean("collect_reports", true)
        val collectAnrs = featuresObject.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresObject.optBoolean("collect_build_ids", false)
        val featureFlags = w3.a_2(collectReports, collectAnrs, collectBuildIds)

        val expiresAtMillis = if (settingsData.has("expires_at")) {
            settingsData.optLong("expires_at")
        } else {
            // Multiplying by 1000L makes the product a Long, so large durations do not overflow
            // Int. With the default 3,600 the expiry is now plus 3,600,000 ms.
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return w3.b_2(
            expiresAtMillis,
            sessionConfig,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }
    /**
     * Casts data to the response type chosen by kind, so null or another type throws instead of
     * mapping. Nullable fields become an empty string or 0.
     */
    override fun map(data: Any?): Any? {
        return when (kind) {
            8 -> {
                val apiResponse =  data as VerifyAllPendingCustomerRequestApiResponse
                VerifyAllPendingCustomerRequestApiEntity(
                    apiResponse.message?: ""
                )
            }

            else -> {
                val apiResponse =  data as SurveyInfoUnderAdvisorApiResponse
                SurveyInfoUnderAdvisorApiEntity(
                    advisorId = apiResponse.survey_detail?.advisor_id?: "",
                    advisorName = apiResponse.survey_detail?.advisor_name?: "",
                    degree = apiResponse.survey_detail?.degree?: "",
                    totalRx = apiResponse.survey_detail?.total_rx?: 0,
                    totalCompleted = apiResponse.survey_detail?.total_completed?: 0,
                    rx = apiResponse.survey_detail?.rx?.map { rx ->
                        RxEntity(
                            rxId = rx?.rx_id?: "",
                            docId = rx?.doc_id?: "",
                            isEntry = rx?.is_entry?: "",
                            rxFileUrl = rx?.rx_file_url?: "",
                        )
                    }?: emptyList(),
                )
            }
        }
    }

    /**
     * Each branch calls get() on one holder, then reads a value from another and casts it to that
     * branch's type. A value of another type makes the cast throw.
     */
    fun zza(): Any? {
        return when (kind) {
            0 -> {
                Y3_2.q.get()
                val sessionTimeoutDuration = a4_2.b.a() as Long
                sessionTimeoutDuration
            }
            1 -> {
                X2_2.q.get()
                val longValue = Z2_2.L.a() as Long
                longValue
            }

            2 -> {
                X2_2.q.get()
                val stringValue = Z2_2.I.a() as String?
                stringValue
            }

            3 -> {
                X2_2.q.get()
                val intValue = (Z2_2.u.a() as Long).toInt()
                intValue
            }

            4 -> {
                e4_2.q.get()
                val booleanValue = g4_2.b.a() as Boolean
                booleanValue
            }
            5 -> {
                p3_2.q.get()
                val active = r3_2.b.a() as Boolean
                active
            }
            else -> {
                l4_2.q.get()
                val installationIdSet = n4.a.a() as Boolean
                installationIdSet
            }
        }
    }

    companion object{
        @JvmStatic
        fun createWithRandomId(
            context: Context?, destination: NavDestination, arguments: Bundle?,
            hostLifecycleState: Lifecycle.State, navControllerViewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // Every call passes a new random UUID string as the entry id, so entries built from
            // the same destination and arguments still differ.
            return NavBackStackEntry.create(
                context, destination, arguments, hostLifecycleState,
                navControllerViewModel, UUID.randomUUID().toString(), null
            )
        }
    }
}
