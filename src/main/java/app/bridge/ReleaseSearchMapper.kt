/*
 * Converts API responses into entities according to a type code fixed at construction, in the same
 * manner as CustomerRxTargetMapper: 7 and 8 produce lists, and any other value produces a single
 * update result. getFlagValue reads and casts a value chosen by the same code, and provideSummary
 * describes a ListPreference by its visible entry. The companion holds static helpers that build
 * okio ByteString values from Base64 text, hex text, a String's UTF-8 bytes or a copied byte
 * array. These helpers share no state with the instance methods.
 */
package app.bridge

import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import okio.ByteString
import app.encoding.HexDigits
import app.mapping.ValueMapper
import app.ui.lifecycle.ArrayBounds
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.t4_2
import com.jallatro.apiresponse.reviewrequest.PelneRioRequestApiResponse
import com.jallatro.apiresponse.rxreport.SearchProductApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetEditApiResponse
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.entity.salestarget.UpdateSalesTargetApiEntity

/**
 * Holds only the type code; map and getFlagValue branch on it, while provideSummary and the
 * companion helpers ignore it.
 */
class ReleaseSearchMapper(@JvmField val type: Int): Preference.SummaryProvider<ListPreference>, ValueMapper<Any?> {
    companion object {
    /**
     * Starts null and nothing in this class assigns it, so any reader must allow for null.
     */
    @JvmField
    var INSTANCE: ReleaseSearchMapper? = null

        /**
         * Decodes the Base64-encoded data in [string].
         *
         * @param string the Base64-encoded string.
         */
        @JvmStatic
        fun decodeBase64(string: String): ByteString? {
            // Ignore trailing '=' padding and whitespace from the input.
            var limit = string.length
            // Trimming runs from the end only. An '=' or whitespace in the middle is left for the
            // loop below, where '=' returns null and whitespace is skipped.
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' &&
                    c != '\r' && c != ' ' &&
                    c != '\t') {
                    break
                }
                limit--
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit.toLong() * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            // word is never cleared: each shl 6 pushes older bits off the top of the Int, and only
            // its low 24 bits are ever read.
            var word = 0
            for (pos in 0 until limit) {
                val c = string[pos]

                val bits: Int
                // Both the standard and URL-safe alphabets are accepted, since '+' and '-' map to
                // 62 and '/' and '_' map to 63. Any other character, including an '=' before the
                // trimmed end, makes the whole decode return null.
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = word shl 6 or bits

                // Only alphabet characters reach this count, so whitespace never shifts the
                // grouping into fours.
                inCount++
                if (inCount % 4 == 0) {
                    // We've read 4 bytes. Emit 3 bytes to the output.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // A single leftover character holds only six bits, not a whole byte, so such input is
            // rejected with null.
            when (inCount % 4) {
                1 -> return null
                2 -> { // We read 1 byte, 2 chars of input: one more byte of output.
                    // Of the 12 bits from two characters, shl 12 then shr 16 keeps the top eight.
                    // For "TQ" the values 19 and 16 give word 1232 and the byte 77.
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> { // We read 2 bytes, 3 chars of input: two more bytes of output.
                    // For "TWE" the values 19, 22 and 4 give word 79236. After shl 6 it is
                    // 5071104, and its bytes from shr 16 and shr 8 are 77 and 97.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // The buffer is copied only when skipped whitespace made the size estimate too large;
            // otherwise it is wrapped as is.
            return if (outCount == out.size) ByteString(out) else ByteString(out.copyOf(
                outCount
            ))
        }


        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // An odd length throws IllegalArgumentException before any digit is read.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit of each pair fills the high four bits and the second is added as
                // the low four, so each pair of characters becomes one byte.
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        /** Returns a byte string holding the UTF-8 bytes of [r]. */
        @JvmStatic
        fun encodeUtf8(r: String): ByteString {
            // Kotlin's toByteArray defaults to UTF-8, so these are the string's UTF-8 bytes.
            val bytes = r.toByteArray()
            val k = ByteString(bytes)
            // Stores the source string on the result's utf8 property, alongside the bytes.
            k.utf8 = r
            return k
        }


        /** Returns a byte string that is a copy of `data`.  */
        @JvmStatic
        fun ofBytes(data: ByteArray): ByteString {
            ArrayBounds.checkOffsetAndCount(data.size.toLong(), 0, data.size.toLong())
            // copyOfRange makes a new array, so later changes to data do not show through the
            // returned ByteString.
            return ByteString(data.copyOfRange(0, data.size))
        }

    }

    /**
     * Uses entry, the shown label of the chosen item, rather than its stored value. isEmpty treats
     * null as empty, so having no selection shows the not_set string.
     */
    override fun provideSummary(preference: ListPreference): CharSequence? {
        return if(TextUtils.isEmpty(preference.entry))
            preference.context.getString(R.string.not_set)
        else preference.entry
    }


    /**
     * 7 expects a PelneRioRequestApiResponse, 8 a SearchProductApiResponse and anything
     * else a SalesTargetEditApiResponse; a mismatch throws ClassCastException. Null lists become
     * empty, and null fields become "" or 0.
     */
    override fun map(response: Any?): Any {
        // The result is a List for 7 and 8 and a single UpdateSalesTargetApiEntity otherwise, so
        // callers must cast by type code.
        return when(type) {
            7 -> {
                (response as PelneRioRequestApiResponse).pending_release_list?.map {
                    PelneRioRequestApiEntity(
                        it?.address ?: "",
                        it?.customer_id ?: "",
                        it?.customer_type ?: "",
                        it?.display_code ?: "",
                        it?.display_name ?: "",
                        it?.id ?: "",
                        it?.phone ?: "",
                        it?.phone ?: "",
                        it?.credit_flag ?: "",
                    )
                } ?: listOf<PelneRioRequestApiEntity>()
            }
            8 -> {
                // A product with a null id gets 0 rather than an empty string, since id is the
                // only numeric field here.
                val products = (response as SearchProductApiResponse).products?.map {
                    SearchProductApiEntity(
                        it?.id ?: 0,
                        it?.prod_id ?: "",
                        it?.display_code ?: "",
                        it?.display_name ?: ""
                    )
                } ?: listOf()
                products
            }

            else -> {
                // The cast smart-casts response, so message is read without a second cast; a null
                // response_code becomes 0.
                UpdateSalesTargetApiEntity(
                    (response as SalesTargetEditApiResponse).response_code ?: 0,
                    response.message ?: "",
                )
            }
        }
    }

    /**
     * Each branch calls get() on one object's q field and discards the result. It then returns a()
     * from another object, cast by code: Int for 0 and 1, String for 2, and Boolean otherwise. A
     * result of another type makes the cast throw.
     */
    fun getFlagValue(): Any {
        return when(type) {
            0 -> {
                X2_2.q.get()
                (Z2_2.q.a() as Long).toInt()
            }
            1 -> {
                X2_2.q.get()
                (Z2_2.n.a() as Long).toInt()
            }
            2 -> {
                X2_2.q.get()
                Z2_2.j.a() as String
            }
            3 -> {
                X2_2.q.get()
                Z2_2.z.a() as Boolean
            }

            4 -> {
                r4_2.q.get()
                t4_2.a.a() as Boolean
            }
            5 -> {
                l4_2.q.get()
                n4.b.a() as Boolean
            }
            else -> {
                S3_2.q.get()
                U3_2.a.a() as Boolean
            }
        }
    }
}
