/*
 * Has the same kind-switched shape as the other mapper. readFlag reads one value for kinds 0 to 5,
 * or a fallback for any other kind. map turns a credit-limit rejection (7), survey details (8) or,
 * for every other kind, a region list into entities, with null fields replaced by empty strings.
 * The companion binarySearch does not depend on kind. It looks up a dotted name built from a
 * suffix of label arrays in a byte table of sorted, newline-terminated lines, and returns the
 * matching line as UTF-8 or null.
 */
package app.bridge

import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.jallatro.apiresponse.reviewrequest.RejectCreditLimitRequestApiResponse
import com.jallatro.apiresponse.rxreport.SurveyDetailsApiResponse
import com.jallatro.apiresponse.salestarget.SalesTargetRegionListApiResponse
import com.jallatro.entity.reviewrequest.RejectCreditLimitRequestApiEntity
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity
import app.mapping.ValueMapper
import java.nio.charset.StandardCharsets

class SurveyRegionMapper(val kind: Int) : ValueMapper<Any?> {

    /**
     * Each branch calls get() on one object, then reads and casts a value from another; kinds 0
     * and 4 narrow a Long with toInt.
     */
    fun readFlag(): Any? = when (kind) {
        0 -> {
            X2_2.q.get()
            (Z2_2.o.a() as Long).toInt()
        }
        1 -> {
            X2_2.q.get()
            Z2_2.g.a() as String?
        }
        2 -> {
            X2_2.q.get()
            Z2_2.J.a() as String?
        }
        3 -> {
            v3_2.q.get()
            x3_2.b.a() as Boolean
        }
        4 -> {
            X2_2.q.get()
            (Z2_2.R.a() as Long).toInt()
        }
        5 -> {
            X2_2.q.get()
            Z2_2.E.a() as String?
        }
        else -> {
            B3_2.q.get()
            D3_2.a.a() as Boolean
        }
    }

    override fun map(input: Any?): Any = when (kind) {
        // Kind 7 keeps only the message, which is empty when null.
        7 -> RejectCreditLimitRequestApiEntity(
            (input as RejectCreditLimitRequestApiResponse).message ?: ""
        )

        8 -> (input as SurveyDetailsApiResponse)
            .survey_detail?.map { surveyDetail ->
                SurveyDetailsApiEntity(
                    surveyDetail?.advisor_id ?: "",
                    surveyDetail?.advisor_name ?: "",
                    surveyDetail?.degree ?: "",
                    surveyDetail?.id ?: "",
                    surveyDetail?.total_rx ?: ""
                )
            } ?: emptyList<SurveyDetailsApiEntity>()

        else -> (input as SalesTargetRegionListApiResponse)
            .region_list?.map { region ->
                SalesTargetRegionListApiEntity(
                    region?.area_name ?: "",
                    region?.display_code ?: "",
                    region?.id ?: "",
                    region?.lvl ?: ""
                )
            } ?: emptyList<SalesTargetRegionListApiEntity>()
    }

    companion object {
        /**
         * Binary search over the sorted, newline-separated lines of [labels] for the line that equals
         * the entries of [domainLabels] from [labelIndex] on, joined by dots.
         */
        @JvmStatic
        fun binarySearch(labels: ByteArray, domainLabels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into labels, not line indexes. They narrow until a
            // line matches or the range is empty.
            var high = labels.size
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Steps back from the midpoint to the preceding newline, or to -1 at the start, so
                // lineStart falls on the first byte of a line.
                while (mid > -1 && labels[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var offset = 1
                // The scan starts one byte past lineStart, so each line must hold at least one
                // byte and end with byte 10, the last line included.
                var lineEnd = lineStart + offset
                while (labels[lineEnd] != 10.toByte()) {
                    offset++
                    lineEnd = lineStart + offset
                }
                val lineLength = lineEnd - lineStart
                var currentLabel = labelIndex
                var expectDot = false
                var byteInLabel = 0
                var byteInLine = 0
                var compareResult = 0
                // Compares the key, made of the labels from labelIndex on joined by byte 46 ('.'),
                // with the line one byte at a time. It stops at the first difference, at the end
                // of the line, or when the last label runs out. Example: labels co and uk give
                // co.uk. Against a line com, the key's '.' meets 'm' and the difference is
                // negative.
                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        byte0 = 46
                        expectDot = false
                    } else {
                        byte0 = domainLabels[currentLabel][byteInLabel].toInt() and 0xff
                    }
                    compareResult = byte0 - (labels[lineStart + byteInLine].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    byteInLine++
                    byteInLabel++
                    if (byteInLine == lineLength) {
                        break
                    }
                    if (domainLabels[currentLabel].size != byteInLabel) {
                        continue
                    }
                    if (currentLabel == domainLabels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // After the dot is compared, the increments raise -1 to 0, so the next pass
                    // reads the new label from its first byte.
                    byteInLabel = -1
                }
                // A positive difference means the key sorts after this line, so low moves past
                // lineEnd; a negative one skips to high = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // With no difference found, the bytes left on each side decide. If more of the
                    // key is left, it sorts later. Equal counts mean an exact match, so a line
                    // co.uk is returned for co and uk. Fewer key bytes mean the key sorts earlier
                    // and falls through to high = mid.
                    val lineBytesLeft = lineLength - byteInLine
                    var labelBytesLeft = domainLabels[currentLabel].size - byteInLabel
                    for (index in currentLabel + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[index].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(labels, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // mid sits on the newline before the rejected line, so high drops that line and
                // all lines after it.
                high = mid
            }
            return null
        }
    }
}
