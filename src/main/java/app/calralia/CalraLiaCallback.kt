/*
 * Turns one result into one action, chosen by caseId: 0 launches the fragment's image picker
 * launcher with the Intent, 1 writes brand names into brandPriorityEt, and any other id writes
 * formatted schedules into scheduleEt.
 */
package app.calralia

import android.content.Intent
import app.scheduling.FontUtils
import com.jallatro.entity.doctor.EvsaVan
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.calralia.CalraLiaFragment

// Receives the picked image intent, the chosen brand products or the chosen schedules, by caseId.
class CalraLiaCallback(
    private val `fragment`: CalraLiaFragment,
    private val caseId: Int,
) : Function1<Any?, Any> {
  override fun invoke(`value`: Any?): Any {
    when (caseId) {
      0 -> `fragment`.imagePickerLauncher.launch(`value` as Intent)
      // A list of brands A and B gives "[A, B]" from toString before FontUtils.stripBrackets runs.
      1 -> `fragment`.binding!!.includeSchedule.brandPriorityEt.setText(FontUtils.stripBrackets((`value` as List<BrandProductApiEntity>).map { it.brand }.toString()))
      else -> `fragment`.binding!!.includeSchedule.scheduleEt.setText(FontUtils.stripBrackets((`value` as List<EvsaVan>).map { `fragment`.getString(R.string.chamber_schedule, it.day, it.startTime, it.endTime) }.toString()))
    }
    return Unit
  }
}
