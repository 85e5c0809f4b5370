/*
 * Converts API response objects into entity objects, reads typed values, and runs Volley requests
 * over HttpURLConnection. The variant field is fixed at construction and picks the branch in both
 * map and getValue, so each instance handles one response type and one value kind. performRequest
 * first merges headers, then opens an instrumented connection and sets timeouts. It applies the
 * headers, and only then lets applyRequestMethod set the verb and write any body. Last, it builds
 * an HttpResponse from the status and from header fields flattened by toHeaderList. The
 * companion's helpers take all their input as arguments and read no instance state.
 */
package stack

import android.graphics.Path
import android.os.Build
import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.bridge.FlagSource
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jallatro.apiresponse.credential.LoginApiResponse
import com.jallatro.apiresponse.customer.CustomerForPaymentApiResponse
import com.jallatro.apiresponse.torvefen.AddDoctorApiResponse
import com.jallatro.apiresponse.alriza.RemovePelnoBexApiResponse
import com.jallatro.apiresponse.doctor.DoctorSpecialityTypeApiResponse
import com.jallatro.apiresponse.helper.BloodGroupApiResponse
import com.jallatro.apiresponse.helper.EmployeeListApiResponse
import com.jallatro.apiresponse.hrm.OfficialInformationApiResponse
import com.jallatro.apiresponse.invoice.InvoiceDetailsApiResponse
import com.jallatro.apiresponse.drabevex.CreateDayZaltaRoApiResponse
import com.jallatro.apiresponse.drabevex.SubmitZaltaRoApiResponse
import com.jallatro.apiresponse.order.OrderSpecialDiscountApiResponse
import com.jallatro.apiresponse.order.RegularOrderVerificationApiResponse
import com.jallatro.apiresponse.returns.ReturnOrderVerifyApiResponse
import com.jallatro.entity.credential.LoginApiEntity
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.entity.doctor.DoctorSpecialityTypeApiEntity
import com.jallatro.entity.helper.BloodGroupApiEntity
import com.jallatro.entity.helper.EmployeeListApiEntity
import com.jallatro.entity.hrm.OfficialInformationApiEntity
import com.jallatro.entity.invoice.InvoiceDetails
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity
import com.jallatro.entity.invoice.InvoiceProduct
import com.jallatro.entity.invoice.InvoiceStatus
import com.jallatro.entity.invoice.ProductOffer
import com.jallatro.entity.order.OrderSpecialDiscountAprEntity
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import app.mapping.ValueMapper
import source.ValueSource
import net.norvivia.AuthFailureError

/**
 * Each instance is tied to one variant, which is set by a constructor and never changed.
 * performRequest does not read the variant, so any instance can send requests.
 */
class HttpStackMapper : ValueMapper<Any?>, ValueSource<Any>, CreationExtras.Key<Any?>, FlagSource {
    /**
     * The value is not range-checked. A number with no matching branch, such as 0 or 99, goes to
     * the else branch of both map and getValue.
     */
    @JvmField
    val variant: Int

    /**
     * Any Int is accepted as given. Callers must pick the number whose branch matches the response
     * they will pass to map.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    // The helper is created for its side effects only; it is not kept.
    constructor(view: View) {
        // Variant 2 matches no listed branch. So map casts its input to
        // ReturnOrderVerifyApiResponse, and getValue takes its else branch.
        variant = 2
        // API level 30 is Android 11; older releases get the legacy helper (chosen inside
        // SoftwareKeyboardControllerCompat).
        SoftwareKeyboardControllerCompat(view)
    }

    // Converts an API response into its entity; the variant picks the response type.
    override fun map(fromValue: Any?): Any {
        // Each branch casts fromValue before reading any field, so a null or mismatched input
        // throws at the cast. Missing fields become "", 0 or 0.0, and missing lists become empty
        // lists, so the result is never null.
        return when (variant) {
            // Variants 16, 17, 6, 19 and 8, and the else branch, return only the message text.
            // They yield "" when the message is absent, so callers cannot tell an empty message
            // from a missing one.
            16 -> {
                fromValue as CreateDayZaltaRoApiResponse
                fromValue.message ?: ""
            }
            17 -> {
                fromValue as SubmitZaltaRoApiResponse
                fromValue.message ?: ""
            }
            15 -> {
                // Every invoice read goes through invoice?, so a response with no invoice object
                // still yields an InvoiceDetails. All its fields are defaults and its product list
                // is empty. Order statuses reuse InvoiceStatus with an empty status code.
                fromValue as InvoiceDetailsApiResponse
                // The two flags use opposite null rules. is_split_eligible is true only for the
                // exact string "Y", so null or "y" gives false. is_credit != "1" is false only for
                // "1", so null or "0" gives true.
                InvoiceDetailsApiEntity(
                    fromValue.cash_due_amt ?: 0.0,
                    fromValue.current_advance ?: 0.0,
                    fromValue.current_due ?: 0.0,
                    fromValue.inv_status?.map { invStatus ->
                        InvoiceStatus(
                            invStatus.date_time ?: "",
                            invStatus.status ?: "",
                            invStatus.status_code ?: "",
                            invStatus.user_id ?: "",
                            invStatus.user_name ?: ""
                        )
                    } ?: emptyList(),
                    InvoiceDetails(
                        fromValue.invoice?.id ?: "",
                        fromValue.invoice?.ds_id ?: "",
                        fromValue.invoice?.invoice_no ?: "",
                        fromValue.invoice?.delivery_flag ?: "",
                        fromValue.invoice?.invoice_status ?: "",
                        fromValue.invoice?.is_split_eligible == "Y",
                        fromValue.invoice?.is_credit != "1",
                        fromValue.invoice?.invoice_note ?: "",
                        fromValue.invoice?.inv_vat ?: 0.0,
                        fromValue.invoice?.inv_discount ?: 0.0,
                        fromValue.invoice?.extra_discount ?: 0.0,
                        fromValue.invoice?.inv_total ?: 0.0,
                        fromValue.invoice?.inv_tp ?: 0.0,
                        fromValue.invoice?.return_total ?: 0.0,
                        fromValue.invoice?.ret_tp ?: 0.0,
                        fromValue.invoice?.ret_vat ?: 0.0,
                        fromValue.invoice?.inv_ait ?: 0.0,
                        fromValue.invoice?.due_ait ?: 0.0,
                        fromValue.invoice?.due_amt ?: 0.0,
                        fromValue.invoice?.slab_disc_pct ?: 0.0,
                        fromValue.invoice?.ret_discount ?: 0.0,
                        fromValue.invoice?.invoice_details
                            ?.map { invoiceDetailsApiResponse ->
                                InvoiceProduct(
                                    invoiceDetailsApiResponse.id ?: "",
                                    invoiceDetailsApiResponse.product_id ?: "",
                                    invoiceDetailsApiResponse.qty ?: 0,
                                    invoiceDetailsApiResponse.qty ?: 0,
                                    invoiceDetailsApiResponse.dlv_qty ?: 0,
                                    invoiceDetailsApiResponse.bonus_qty ?: 0,
                                    invoiceDetailsApiResponse.bonus_dlv_qty ?: 0,
                                    invoiceDetailsApiResponse.unit_tp ?: 0.0,
                                    invoiceDetailsApiResponse.unit_vat ?: 0.0,
                                    invoiceDetailsApiResponse.discount ?: 0.0,
                                    invoiceDetailsApiResponse.net_amount ?: 0.0,
                                    invoiceDetailsApiResponse.inv_tp ?: 0.0,
                                    invoiceDetailsApiResponse.deal_type ?: "",
                                    invoiceDetailsApiResponse.batch_no ?: "",
                                    invoiceDetailsApiResponse.product_info?.prod_name ?: "",
                                    invoiceDetailsApiResponse.product_info?.prod_code ?: "",
                                    ProductOffer(
                                        invoiceDetailsApiResponse.offer
                                            ?.is_regular_product ?: "",
                                        invoiceDetailsApiResponse.offer
                                            ?.offer?.bonus_on ?: 0,
                                        invoiceDetailsApiResponse.offer
                                            ?.offer?.bonus_qty ?: 0,
                                        invoiceDetailsApiResponse.offer
                                            ?.offer_type ?: "",
                                        invoiceDetailsApiResponse.offer
                                            ?.discounted_value ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.discount_pct ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.is_customer_offer ?: "",
                                        invoiceDetailsApiResponse.offer
                                            ?.price_now_per_qty ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.base_tp ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.base_vat ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.line_total ?: 0.0,
                                        invoiceDetailsApiResponse.offer
                                            ?.vat_total ?: 0.0
                                    )
                                )
                            } ?: emptyList(),
                        fromValue.invoice?.sbu_customer_info?.customer_id ?: "",
                        fromValue.invoice?.sbu_customer_info?.display_name ?: "",
                        fromValue.invoice?.sbu_customer_info?.display_name ?: "",
                        fromValue.invoice?.sbu_customer_info?.credit_flag ?: "",
                        fromValue.invoice?.delivery_address ?: "",
                        fromValue.invoice?.sbu_customer_info?.customer_info
                            ?.person_info?.get_img_path?.docUrl ?: "",
                        fromValue.invoice?.sbu_customer_info?.phone ?: ""
                    ),
                    fromValue.order_status?.map { orderStatus ->
                        InvoiceStatus(
                            orderStatus.date_time ?: "",
                            orderStatus.status ?: "",
                            "",
                            orderStatus.user_id ?: "",
                            orderStatus.user_name ?: ""
                        )
                    } ?: emptyList(),
                    fromValue.payment_mode ?: "",
                    fromValue.vat_challan_flag ?: ""
                )
            }
            6 -> {
                fromValue as AddDoctorApiResponse
                fromValue.message ?: ""
            }
            19 -> {
                fromValue as RegularOrderVerificationApiResponse
                fromValue.message ?: ""
            }
            8 -> {
                fromValue as RemovePelnoBexApiResponse
                fromValue.message ?: ""
            }
            3 -> {
                fromValue as LoginApiResponse
                // A response with no token or session id still yields an entity holding empty
                // strings rather than failing.
                LoginApiEntity(
                    fromValue.token ?: "",
                    fromValue.session_id ?: ""
                )
            }
            12 -> {
                fromValue as EmployeeListApiResponse
                // Null list items are kept, not dropped. For example, [null, item] yields two
                // entities, the first being ("", ""), so the output size always equals the input
                // size.
                fromValue.user_list?.map { ownEmployee ->
                    EmployeeListApiEntity(
                        ownEmployee?.force_name ?: "",
                        ownEmployee?.sa_id ?: ""
                    )
                } ?: emptyList<EmployeeListApiEntity>()
            }
            18 -> {
                fromValue as OrderSpecialDiscountApiResponse
                // A missing discount_data object sets all three amounts to 0.0, which is
                // indistinguishable from a real zero discount.
                OrderSpecialDiscountAprEntity(
                    fromValue.discount_data?.discounted_tk ?: 0.0,
                    fromValue.discount_data?.max_discount ?: 0.0,
                    fromValue.discount_data?.order_amount_now ?: 0.0
                )
            }
            14 -> {
                // Only the first element is read. A null or empty list gives all defaults.
                fromValue as OfficialInformationApiResponse
                // getOrNull(0) is called again for each field, but it always reads the same first
                // element, so the entity never mixes rows. Extra rows are ignored, and the three
                // integer fields default to 0.
                OfficialInformationApiEntity(
                    fromValue.data?.getOrNull(0)?.confirmation_date ?: "",
                    fromValue.data?.getOrNull(0)?.dept_name ?: "",
                    fromValue.data?.getOrNull(0)?.dept_no ?: "",
                    fromValue.data?.getOrNull(0)?.desig_name ?: "",
                    fromValue.data?.getOrNull(0)?.desig_no ?: "",
                    fromValue.data?.getOrNull(0)?.emp_type ?: "",
                    fromValue.data?.getOrNull(0)?.employee_no ?: "",
                    fromValue.data?.getOrNull(0)?.end_time ?: "",
                    fromValue.data?.getOrNull(0)?.hsa_area_name ?: "",
                    fromValue.data?.getOrNull(0)?.join_desig ?: "",
                    fromValue.data?.getOrNull(0)?.office_time ?: "",
                    fromValue.data?.getOrNull(0)?.policy_no ?: "",
                    fromValue.data?.getOrNull(0)?.pp_end_date ?: "",
                    fromValue.data?.getOrNull(0)?.prov_period ?: 0,
                    fromValue.data?.getOrNull(0)?.retirement_date ?: "",
                    fromValue.data?.getOrNull(0)?.sal_bank_percent ?: 0,
                    fromValue.data?.getOrNull(0)?.sal_cash_percent ?: 0,
                    fromValue.data?.getOrNull(0)?.sal_pay_mode ?: "",
                    fromValue.data?.getOrNull(0)?.salsheet_showin ?: "",
                    fromValue.data?.getOrNull(0)?.sep_effect_date ?: "",
                    fromValue.data?.getOrNull(0)?.sep_type ?: "",
                    fromValue.data?.getOrNull(0)?.start_time ?: "",
                    fromValue.data?.getOrNull(0)?.uid_employee_no ?: ""
                )
            }
            10 -> {
                fromValue as DoctorSpecialityTypeApiResponse
                // Null items become entities with empty strings, and order follows the response
                // list. The arguments are passed as element_name, then id.
                fromValue.element_name?.map { elName ->
                    DoctorSpecialityTypeApiEntity(
                        elName?.element_name ?: "",
                        elName?.id ?: ""
                    )
                } ?: emptyList<DoctorSpecialityTypeApiEntity>()
            }
            5 -> {
                fromValue as CustomerForPaymentApiResponse
                // Produces one entity per list item, in list order. A null item becomes an entry
                // with empty strings and 0.0 amounts instead of being skipped.
                fromValue.customer_list?.map { customer ->
                    CustomerForPaymentApiEntity(
                        customer?.address ?: "",
                        customer?.area_display_code ?: "",
                        customer?.area_name ?: "",
                        customer?.cash_due ?: 0.0,
                        customer?.credit_flag ?: "",
                        customer?.credit_limit ?: 0.0,
                        customer?.current_advance ?: 0.0,
                        customer?.current_due ?: 0.0,
                        customer?.customer_code ?: "",
                        customer?.customer_id ?: "",
                        customer?.customer_name ?: "",
                        customer?.customer_type ?: "",
                        customer?.display_code ?: "",
                        customer?.email ?: "",
                        customer?.payment_mode ?: "",
                        customer?.phone ?: "",
                        customer?.photo ?: "",
                        customer?.sales_area_id ?: "",
                        customer?.sbu_id ?: "",
                        customer?.search_keywords ?: "",
                        customer?.status ?: "",
                        customer?.total_due_ait ?: 0.0,
                        customer?.vat_challan_flag ?: ""
                    )
                } ?: emptyList<CustomerForPaymentApiEntity>()
            }
            11 -> {
                fromValue as BloodGroupApiResponse
                fromValue.blood_group?.map {
                    // Unlike the speciality branch, this passes id first and element_name second.
                    BloodGroupApiEntity(
                        it?.id ?: "",
                        it?.element_name ?: ""
                    )
                } ?: emptyList<BloodGroupApiEntity>()
            }
            else -> {
                // Catches every variant not listed above, including 2 from the view constructor
                // and any unknown number.
                fromValue as ReturnOrderVerifyApiResponse
                fromValue.message ?: ""
            }
        }
    }

    // Reads the measurement flag that belongs to the variant.
    override fun getValue(): Any = when (variant) {
        // Each branch calls get() on a holder and ignores its result, then reads a value and casts
        // it. A value of another type makes the cast throw. Variants 22 to 25 return Boolean, 26
        // returns Int, and 27, 28 and every other variant return Long.
        22 -> {
            e4_2.q.get()
            g4_2.d.a() as Boolean
        }
        23 -> {
            k4_2.q.get()
            m4_2.a.a() as Boolean
        }
        24 -> {
            u3_2.q.get()
            w3_2.b.a() as Boolean
        }
        25 -> {
            S2_2.q.get()
            T2_2.a.a() as Boolean
        }
        // toInt() keeps only the low 32 bits, so a Long outside the Int range wraps. For example,
        // 4294967297L becomes 1.
        26 -> {
            X2_2.q.get()
            (Z2_2.Y.a() as Long).toInt()
        }
        27 -> {
            X2_2.q.get()
            Z2_2.P.a() as Long
        }
        28 -> {
            X2_2.q.get()
            Z2_2.b0.a() as Long
        }
        else -> {
            // Every variant outside 22 to 28 lands here, including 2 and any unknown number.
            X2_2.q.get()
            Z2_2.D.a() as Long
        }
    }


    /**
     * Returns once the status line and header fields have arrived. When a body exists, the
     * connection is left open behind the returned stream.
     */
    @Throws(IOException::class, AuthFailureError::class)
    fun performRequest(
        p: Request<*>, additionalHeaders: Map<String, String>
    ): HttpResponse {
        val originalUrl = p.url
        val map = HashMap<String, String>()
        // Request headers are added after the additional ones, so on a duplicate name the
        // request's value wins. For example, if both set Accept, p.headers decides.
        map.putAll(additionalHeaders)
        map.putAll(p.headers)
        // A malformed URL throws MalformedURLException, an IOException, before any connection is
        // opened.
        val parsedUrl = URL(originalUrl)
        // instrument wraps the connection for Firebase Performance Monitoring. The cast succeeds
        // only for http or https URLs.
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(parsedUrl.openConnection()) as HttpURLConnection
        // Uses the JVM-wide default from getFollowRedirects rather than a per-request setting.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        // The same value limits both the connect and each read, and 0 means no limit for
        // HttpURLConnection.
        val timeoutMs = p.timeoutMs
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // Keeps the platform URL cache from serving or storing this response.
        connection.useCaches = false
        connection.doInput = true

        if ("https" == parsedUrl.protocol) {
        }

        // Initialize HttpResponse with data from the HttpURLConnection.
        var disconnectWhenDone = true
        try {
            // Headers must be set before applyRequestMethod. Writing a body opens the output
            // stream and connects, after which setRequestProperty throws IllegalStateException.
            // writeRequestBody also checks these headers for Content-Type.
            val headerNames: Iterator<String> = map.keys.iterator()
            while (headerNames.hasNext()) {
                val headerName = headerNames.next()
                connection.setRequestProperty(headerName, map[headerName])
            }
            applyRequestMethod(connection, p)
            // Sends the request if it has not been sent, then blocks until the status line arrives
            // or the read timeout expires.
            val responseCode: Int = connection.getResponseCode()
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // Method 4 is HEAD; 1xx, 204 and 304 responses carry no body.
            val hasResponseBody = (p.method != 4
                    && !(100 <= responseCode && responseCode < 200)
                    && responseCode != 204
                    && responseCode != 304
                    )
            // For example, a 204 reply or a HEAD request returns length -1 and a null stream. The
            // finally block then disconnects.
            if (!hasResponseBody) {
                return HttpResponse(
                    responseCode,
                    toHeaderList(connection.getHeaderFields()),
                    -1,
                    null
                )
            }

            // The connection stays open so the caller can read the body stream.
            disconnectWhenDone = false
            // getContentLength gives -1 when the length header is absent or does not fit an int.
            // The stream wrapper is given the connection itself.
            return HttpResponse(
                responseCode,
                toHeaderList(connection.getHeaderFields()),
                connection.getContentLength(),
                UrlConnectionInputStream(connection)
            )
        } finally {
            // Any exception from the try block, including the -1 response-code IOException, leaves
            // the flag true. The connection is therefore closed before the exception propagates.
            if (disconnectWhenDone) {
                connection.disconnect()
            }
        }
    }

    /**
     * The helpers are exposed to Java as statics through JvmStatic and JvmField.
     */
    companion object {
        /**
         * Maps Volley's integer method codes to HTTP verbs. It must run after headers are set and
         * before getResponseCode. A code outside -1 to 7, such as 8, throws IllegalStateException
         * before anything is sent.
         */
        @JvmStatic
        @Throws(IOException::class, AuthFailureError::class)
        fun applyRequestMethod(connection: HttpURLConnection, p: Request<*>) {
            when (p.method) {
                -1 -> {
                    // POST when a post body is present, otherwise no method is set.
                    val postBody: ByteArray? = p.postBody
                    // With a null post body nothing is set, so HttpURLConnection keeps its default
                    // GET.
                    if (postBody != null) {
                        connection.requestMethod = "POST"
                        writeRequestBody(connection, p, postBody)
                    }
                }
                0 ->                     // Not necessary to set the request method because connection defaults to GET but
                    // being explicit here.
                    connection.requestMethod = "GET"
                // POST is set even when the body is null. No output stream is then opened, so the
                // request goes out without a body.
                1 -> {
                    connection.requestMethod = "POST"
                    val body: ByteArray? = p.body
                    if (body != null) {
                        writeRequestBody(connection, p, body)
                    }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body: ByteArray? = p.body
                    if (body != null) {
                        writeRequestBody(connection, p, body)
                    }
                }
                // DELETE, HEAD, OPTIONS and TRACE never write a body, even if the request has one.
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body: ByteArray? = p.body
                    if (body != null) {
                        writeRequestBody(connection, p, body)
                    }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        /**
         * Getting the output stream connects the request, so headers added after this call are
         * rejected.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeRequestBody(
            connection: HttpURLConnection, p: Request<*>, body: ByteArray
        ) {
            // This must be true before outputStream is read, or HttpURLConnection throws
            // ProtocolException.
            connection.doOutput = true
            // There is no need to set Content-Length explicitly,
            // since this will be handled by HttpURLConnection using the size of the prepared
            // output stream.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                // A Content-Type already copied from the merged headers is kept, and only a
                // missing one is filled from getBodyContentType.
                connection.setRequestProperty(
                    "Content-Type",
                    p.getBodyContentType()
                )
            }
            // Closing the stream flushes the bytes and ends the request body. A failure while
            // writing surfaces as an IOException to performRequest.
            val out: OutputStream = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        @JvmStatic
        fun toHeaderList(headers: Map<String?, List<String>>): ArrayList<Header> {
            // The capacity is only the number of names; a name with several values, such as two
            // Set-Cookie headers, adds one Header per value.
            val result = ArrayList<Header>(headers.size)
            // For example, {null: [status line], "Set-Cookie": [a, b], "Date": [d]} gives capacity
            // 3 and three Headers: Set-Cookie a, Set-Cookie b and Date d. Their order follows the
            // map's iteration order.
            for ((key, value) in headers) {
                // Skips the status line, which HttpURLConnection reports under a null key.
                if (key != null) {
                    for (v in value) {
                        result.add(Header(key, v))
                    }
                }
            }
            return result
        }

        /**
         * Starts as null and is shared through the companion. Nothing in this class assigns it, so
         * readers must handle null.
         */
        @JvmField
        var instance: HttpStackMapper? = null

        /**
         * Builds a new Path on each call, holding one straight segment from start to stop.
         * Coordinates pass through unchanged, and equal start and stop points give a zero-length
         * path.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(stopX, stopY)
            }
        }
    }
}
