/*
 * Converts network response objects into entity objects, reads typed flag values, refreshes card
 * shadow padding and builds protocol-name lists. The type passed to the constructor is fixed for
 * the instance and picks the branch in both map and getValue, so one instance serves one response
 * kind and one flag. updatePadding first brings the background's elevation and padding flags in
 * line with the card, then computes the padding from the updated background. The companion helpers
 * are static, and lengthPrefixedProtocols builds on protocolNames.
 */
package app.bridge

import app.mapping.ValueMapper
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewBackground
import androidx.cardview.widget.CardViewHelper
import androidx.cardview.widget.CardViewDelegateBridge as L1
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.jallatro.apiresponse.reviewrequest.CreditLimitRequestApiResponse
import com.jallatro.apiresponse.reviewrequest.VerifyCreditLimitRequestApiResponse
import com.jallatro.entity.reviewrequest.CreditLimitRequest
import com.jallatro.entity.reviewrequest.CreditLimitRequestApiEntity
import com.jallatro.entity.reviewrequest.VerifyCreditLimitRequestApiEntity
import okhttp3.Protocol
import okio.Buffer as h

/**
 * type is read on every call: in map only 7 selects credit limit request lists, while getValue
 * recognises 0 to 5 and sends every other code to its last branch.
 */
class ApiResponseMapper(val type: Int) : ValueMapper<Any?> {

    override fun map(value: Any?): Any {
        return when (type) {
            7 -> {
                // A null or differently typed value makes this cast throw instead of producing a
                // default entity.
                value as CreditLimitRequestApiResponse
                // A null list yields an empty list, and a null entry still yields a
                // CreditLimitRequest whose text fields are empty, creditLimit and maxInvAmt 0.0
                // and duration "0".
                val creditLimitRequests = value.credit_limit_req_list?.map {
                    CreditLimitRequest(
                        address = it?.address ?: "",
                        aitDays = it?.ait_days ?: "",
                        appliedAt = it?.applied_at ?: "",
                        approvedDiscPct = it?.approved_disc_pct ?: "",
                        approvedLimit = it?.approved_limit ?: "",
                        creditLimit = it?.credit_limit ?: 0.0,
                        customerName = it?.customer_name ?: "",
                        duration = it?.duration ?: "0",
                        id = it?.id ?: "",
                        invScope = it?.inv_scope ?: "",
                        maxInvAmt = it?.max_inv_amt ?: 0.0,
                        notifyPct = it?.notify_pct ?: "",
                        paymentMode = it?.payment_mode ?: "",
                        startDate = it?.start_dt ?: "",
                        validUpto = it?.valid_upto ?: "",
                    )
                } ?: emptyList()
                CreditLimitRequestApiEntity(creditLimitRequests)
            }
            else -> {
                // Any type other than 7 lands here; only message is copied, and a null message
                // becomes an empty string.
                value as VerifyCreditLimitRequestApiResponse
                VerifyCreditLimitRequestApiEntity(
                    message = value.message ?: ""
                )
            }
        }

    }

    // Reads a flag value after touching the owning supplier.
    fun getValue(): Any? {
        // Each branch calls get on a q field first and then reads and casts one value; type 1
        // narrows a Long to Int, type 2 may return null, and a value of another type makes the
        // cast throw.
        return when (type) {
            0 -> {
                d3_2.q.get()
                f3_2.d.a() as Boolean
            }
            1 -> {
                X2_2.q.get()
                (Z2_2.d.a() as Long).toInt()
            }
            2 -> {
                X2_2.q.get()
                Z2_2.G.a() as String?
            }
            3 -> {
                X2_2.q.get()
                Z2_2.H.a() as Long
            }
            4 -> {
                v3_2.q.get()
                x3_2.a.a() as Boolean
            }
            5 -> {
                p3_2.q.get()
                r3_2.a.a() as Boolean
            }
            else -> {
                l4_2.q.get()
                n4.e.a() as Boolean
            }
        }
    }

    /**
     * Applies [elevation] and the card's padding flags to its background and
     * updates the shadow padding accordingly.
     */
    fun updatePadding(cardViewDelegate: L1, elevation: Float) {
        // The delegate's q and r are treated as the card's background and the card itself; any
        // other type makes these casts throw.
        val background = cardViewDelegate.q as CardViewBackground
        val cardView = cardViewDelegate.r as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap

        // Reapplying and invalidating only when a setting differs avoids a bounds update and
        // redraw when the background already matches the card.
        if (elevation != background.elevation ||
            background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap) {
            background.elevation = elevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding the padding is cleared to zeros and no shadow space is reserved.
        if (!cardView.useCompatPadding) {
            cardViewDelegate.o(0, 0, 0, 0)
            return
        }

        val backgroundloc = cardViewDelegate.q as CardViewBackground
        // Elevation and radius are read back after the update above, so the padding reflects the
        // values just applied.
        val maxElevation = backgroundloc.elevation
        val radius = backgroundloc.radius
        // Rounding up keeps the padding at least as large as the computed shadow: 3.2 becomes 4.
        val horizontal =
            Math.ceil(CardViewHelper.calculateHorizontalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical =
            Math.ceil(CardViewHelper.calculateVerticalPadding(maxElevation, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        // The horizontal value is passed first and third, the vertical value second and fourth.
        cardViewDelegate.o(horizontal, vertical, horizontal, vertical)
    }

    companion object {
        /** Names of the given protocols, without HTTP/1.0. */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // For [HTTP_1_0, HTTP_1_1, HTTP_2] this keeps the last two and returns ["http/1.1",
            // "h2"]; an empty input gives an empty list.
            val supported = protocols.filter { it != Protocol.HTTP_1_0 }
            return supported.mapTo(ArrayList(supported.size)) { it.toString() }
        }

        /** Protocol names, each preceded by its length as a single byte. */
        @JvmStatic
        fun lengthPrefixedProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = h()
            for (name in protocolNames(protocols)) {
                // The example list above becomes the byte 8, "http/1.1", the byte 2, "h2", twelve
                // bytes in all; writeByte keeps only the low 8 bits of the length.
                buffer.writeByte(name.length)
                buffer.writeUtf8(name)
            }
            // Reading the full size drains the buffer, so the returned array holds every byte
            // written.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Putting the literal first makes a missing property compare as false rather than
            // throw.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

}
