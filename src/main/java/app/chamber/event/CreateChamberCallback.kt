package app.chamber.event

import android.content.Intent
import app.binding.screens.FormBinding
import app.scheduling.FontUtils
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.createchamber.R
import com.jallatro.entity.doctor.EvsaVan
import com.jallatro.entity.zenvotec.BrandProductApiEntity

/** Result callbacks of the create-chamber screen; `$index` selects which one runs. */
class CreateChamberCallback(private val `$fragment`: CreateChamberFragment, private val `$index`: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Index 0 expects an Intent, index 1 a list of BrandProductApiEntity, and any other index
        // a list of EvsaVan. A wrong outer type throws ClassCastException.
        when (`$index`) {
            0 -> `$fragment`.imagePicker.launch(p1 as Intent)
            // Brand names are rendered as list text, e.g. "[A, B]", and then passed through
            // stripBrackets.
            1 -> (`$fragment`.binding!! as FormBinding).infoField.brandPriorityEt.setText(FontUtils.stripBrackets((p1 as List<BrandProductApiEntity>).map { it.brand }.toString()))
            else -> {
                val schedules = p1 as List<EvsaVan>
                (`$fragment`.binding!! as FormBinding).infoField.scheduleEt.setText(
                    FontUtils.stripBrackets(
                        schedules.map {
                            // Each schedule becomes one things_with_comma string built from its
                            // day, start time and end time.
                            `$fragment`.getString(
                                R.string.things_with_comma,
                                it.day,
                                it.startTime,
                                it.endTime
                            )
                        }.toString()
                    ))
            }
        }
    }
}
