package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.component.AppComponent
import app.credit.CreditRequestAction
import app.model.ParcelableTransform
import app.summary.SummaryState
import app.ui.lifecycle.ParcelReader

/**
 * kind picks the type built from the parcel and the element type of newArray; 0 to 3 are fixed
 * types and any other value builds a ParcelableTransform.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // Fields are read until the end offset returned here, so trailing data of this
                // object is never consumed.
                val end = ParcelReader.beginHeader(parcel)
                var intent: Intent? = null
                // Fields missing from the parcel keep these defaults: 0 for the codes and null for
                // the intent.
                var firstCode = 0
                var secondCode = 0
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    // The field id is the low 16 bits of the header int; the same int is passed on
                    // so the reader can get the field's length.
                    when (readInt.toChar()) {
                        '\u0001' -> firstCode = ParcelReader.readInt(parcel, readInt)
                        '\u0002' -> secondCode = ParcelReader.readInt(parcel, readInt)
                        '\u0003' -> intent = ParcelReader.readParcelable(
                            parcel,
                            readInt,
                            Intent.CREATOR
                        ) as Intent?

                        else -> ParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                // Runs only after the loop has reached end, so the parcel ends up positioned past
                // the whole object.
                ParcelReader.finishHeader(parcel, end)
                return IntentWithCodes(firstCode, secondCode, intent)
            }
            1 -> {
                val end = ParcelReader.beginHeader(parcel)
                var list: ArrayList<String?>? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> {
                            // A zero size means the list was written as null; the loop then goes
                            // on with the next field.
                            val size = ParcelReader.readSize(parcel, readInt)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                list = null
                                continue
                            }
                            list = parcel.createStringArrayList()
                            // Jumps to start plus the declared size, so the next field is read
                            // from the right offset whatever the list read consumed.
                            parcel.setDataPosition(dataPosition + size)
                        }
                        '\u0002' -> text = ParcelReader.readString(parcel, readInt)

                        else -> ParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                return StringListHolder(text, list)
            }
            2 -> {
                val end = ParcelReader.beginHeader(parcel)
                var summary: SummaryState? = null
                var code = 0
                var action: CreditRequestAction? = null
                while (parcel.dataPosition() < end) {
                    val readInt = parcel.readInt()
                    when (readInt.toChar()) {
                        '\u0001' -> code = ParcelReader.readInt(parcel, readInt)
                        '\u0002' -> summary = ParcelReader.readParcelable(
                            parcel,
                            readInt,
                            SummaryState.CREATOR
                        ) as SummaryState?

                        '\u0003' -> action = ParcelReader.readParcelable(
                            parcel,
                            readInt,
                            CreditRequestAction.CREATOR
                        ) as CreditRequestAction?

                        else -> ParcelReader.skipUnknownField(parcel, readInt)
                    }
                }
                ParcelReader.finishHeader(parcel, end)
                return SelectionState(code, summary, action)
            }
            3 -> return AppComponent(parcel)
            else -> return ParcelableTransform(parcel)
        }
    }

    /**
     * Each arrayOfNulls call builds an array of the concrete type, so the cast to Array<Any?> is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> return kotlin.arrayOfNulls<IntentWithCodes>(size) as Array<Any?>
            1 -> return kotlin.arrayOfNulls<StringListHolder>(size) as Array<Any?>
            2 -> return kotlin.arrayOfNulls<SelectionState>(size) as Array<Any?>
            3 -> return kotlin.arrayOfNulls<AppComponent>(size) as Array<Any?>
            else -> return kotlin.arrayOfNulls<ParcelableTransform>(size) as Array<Any?>
        }
    }
}
