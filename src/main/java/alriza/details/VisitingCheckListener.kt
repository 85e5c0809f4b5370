/*
 * Handles the four checkboxes on the variant-0 VisitFormFragment form. The guest-doctor box shows
 * or hides the doctor name field, and the three visiting-with boxes write 1 or 0 into the owner's
 * VisitingWithApiEntity, which submit later passes on.
 */
package alriza.details

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import app.binding3.ExtendedFormBinding
import com.jallatro.entity.alriza.VisitingWithApiEntity

class VisitingCheckListener(
    private val checkBox: AppCompatCheckBox,
    private val owner: VisitFormFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        with(checkBox) {
            // Matches the stored checkBox's id, not the button argument, against ids read from the
            // owner's binding on each call.
            when (id) {
                (owner.binding!! as ExtendedFormBinding).guestDoctorCb.id -> {
                    val doctorNameTil = (owner.binding!! as ExtendedFormBinding).doctorNameTil
                    doctorNameTil.visibility = if (!isChecked) View.GONE else View.VISIBLE
                }

                (owner.binding!! as ExtendedFormBinding).visitingWithAm.id -> {
                    // Example: checking and then unchecking the AM box leaves am at 0.
                    if (isChecked) (owner.data as VisitingWithApiEntity).setAm(1) else (owner.data as VisitingWithApiEntity).setAm(
                        0
                    )
                }

                (owner.binding!! as ExtendedFormBinding).visitingWithRsm.id -> {
                    if (isChecked) (owner.data as VisitingWithApiEntity).setRsm(1) else (owner.data as VisitingWithApiEntity).setRsm(
                        0
                    )
                }

                (owner.binding!! as ExtendedFormBinding).visitingWithHqp.id -> {
                    if (isChecked) (owner.data as VisitingWithApiEntity).setHqp(1) else (owner.data as VisitingWithApiEntity).setHqp(
                        0
                    )
                }
            }
        }
    }

}
