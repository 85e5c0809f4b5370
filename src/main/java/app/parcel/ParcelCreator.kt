/*
 * Rebuilds one of five parcelable types from a Parcel, with the constructor's kind choosing which
 * one. Kinds 0 to 2 read the SafeParcel format: a header that gives the object's end, then tagged
 * fields read in a loop until that end is reached. Kind 3 and every other kind hand the Parcel to
 * the target type's own constructor. newArray uses the same kind-to-type mapping, so the two
 * methods must change together.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.perf2.NamedCounter as AppComponent
import app.model.ParcelableTransform
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.zav

/**
 * kind is fixed at construction and picks the type for both methods: 0 is IntentWithCodes, 1 is
 * StringListHolder, 2 is SelectionState, 3 is AppComponent, and any other value is
 * ParcelableTransform.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * Each SafeParcel branch starts with defaults (0 or null), overwrites them as matching fields
     * arrive, then builds the object, so absent fields keep their defaults.
     */
    override fun createFromParcel(parcel: Parcel): T {
        when (kind) {
            0 -> {
                // validateObjectHeader reads the object header and returns the absolute position
                // where the object ends, which bounds the field loop.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var intent: Intent? = null
                var firstCode = 0
                var secondCode = 0
                while (parcel.dataPosition() < end) {
                    // toChar keeps the low 16 bits of the field header, which SafeParcel uses as
                    // the field id; the full int is still passed on so each reader can get the
                    // field size.
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> firstCode = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> secondCode = SafeParcelReader.readInt(parcel, readInt)
                        '\u0003' -> intent = SafeParcelReader.createParcelable(
                            parcel,
                            readInt,
                            Intent.CREATOR
                        ) as Intent?

                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // ensureAtEnd fails the parse if reading stopped anywhere other than the end
                // returned by the header.
                SafeParcelReader.ensureAtEnd(parcel, end)
                return IntentWithCodes(firstCode, secondCode, intent) as T
            }
            1 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var list: ArrayList<String?>? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> {
                            // readSize consumes the header's size part, so dataPosition afterwards
                            // is the start of the list payload.
                            val size = SafeParcelReader.readSize(parcel, readInt)
                            val dataPosition = parcel.dataPosition()
                            // A zero-length field leaves list null, and continue goes to the next
                            // field header because no payload bytes follow.
                            if (size == 0) {
                                list = null
                                continue
                            }
                            list = parcel.createStringArrayList()
                            // The position is set from the declared size, not from what
                            // createStringArrayList consumed, so the next field header is found
                            // even if the two differ.
                            parcel.setDataPosition(dataPosition + size)
                        }
                        '\u0002' -> text = SafeParcelReader.createString(parcel, readInt)

                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return StringListHolder(text, list) as T
            }
            2 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var summary: ConnectionResult? = null
                var code = 0
                var action: zav? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> code = SafeParcelReader.readInt(parcel, readInt)
                        '\u0002' -> summary = SafeParcelReader.createParcelable(
                            parcel,
                            readInt,
                            ConnectionResult.CREATOR
                        ) as ConnectionResult?

                        '\u0003' -> action = SafeParcelReader.createParcelable(
                            parcel,
                            readInt,
                            zav.CREATOR
                        ) as zav?

                        else -> SafeParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return SelectionState(code, summary, action) as T
            }
            // Kinds 3 and above skip SafeParcel parsing and let the constructor read the Parcel
            // itself.
            3 -> return AppComponent(parcel) as T
            else -> return ParcelableTransform(parcel) as T
        }
    }

    /**
     * Each arrayOfNulls call builds an array of the concrete type, so the cast to Array<T> is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> {
        // Must mirror the mapping in createFromParcel, or arrays of one type would be filled with
        // objects of another.
        when (kind) {
            0 -> return kotlin.arrayOfNulls<IntentWithCodes>(size) as Array<T>
            1 -> return kotlin.arrayOfNulls<StringListHolder>(size) as Array<T>
            2 -> return kotlin.arrayOfNulls<SelectionState>(size) as Array<T>
            3 -> return kotlin.arrayOfNulls<AppComponent>(size) as Array<T>
            else -> return kotlin.arrayOfNulls<ParcelableTransform>(size) as Array<T>
        }
    }
}
