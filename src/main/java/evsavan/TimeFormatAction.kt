/*
 * Takes the time string from the picker and stores it, reformatted, in the row at position in the
 * sheet's list. Case 0 sets the start time and any other case sets the end time. It then asks the
 * adapter to redraw that row.
 */
package evsavan

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class TimeFormatAction(
    private val fragment:ScheduleBottomSheet,
    private val position:Int,
    private val caseId:Int
) : (String)->Unit{

    /**
     * Reformats the picked time from HH:mm:ss to hh:mm aa, e.g. "14:30:00" becomes "02:30 PM".
     */
    override fun invoke(timeStr: String) {
        when(caseId) {
            0->{
                // Position indexes evsaVanList directly, so an out-of-range value throws.
                val scheduleStartTime = fragment.evsaVanList[position]
                // A string that can't be parsed stores an empty time, which DialogButtonAction
                // then rejects for a checked row.
                scheduleStartTime.startTime = try {
                    val simpleDateFormat1 =
                        SimpleDateFormat("HH:mm:ss", Locale.US).parse(timeStr)
                    val fileNameFormat =
                        SimpleDateFormat("hh:mm aa", Locale.US)
                    // A failed parse throws ParseException instead of returning null, so the catch
                    // handles it.
                    fileNameFormat.format(simpleDateFormat1!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                // The redraw is needed because the row's text is only set in bind.
                fragment.adapter.notifyItemChanged(position)
            }
            else->{
                val scheduleStartTime = fragment.evsaVanList[position]
                scheduleStartTime.endTime = try {
                    val simpleDateFormat1 =
                        SimpleDateFormat("HH:mm:ss", Locale.US).parse(timeStr)
                    val fileNameFormat =
                        SimpleDateFormat("hh:mm aa", Locale.US)
                    fileNameFormat.format(simpleDateFormat1!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                fragment.adapter.notifyItemChanged(position)
            }
        }
    }
}
