/*
 * Wraps the advisor-update sheet's views. bind looks up each child by its advisorUpdate id,
 * asserts that it exists, and passes it to the constructor; inflate inflates the layout detached
 * and then calls bind. getView hands the root to the host, and the three extra properties are only
 * second names for views already held.
 */
package advisorbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewProvider
import com.jallatro.designsystem.CustomBtn
import com.mononsoft.jerp.R

/**
 * The change-advisor sheet of an Rx (app.fragment.base.AdvisorSelectionDialog,
 * res/layout/bottom_sheet_advisor_update.xml): the current advisor, the picked advisor field,
 * the prescription check, cancel / update. advisorName / advisorDegree / selectAdvisorAtv are the
 * names the dialog's own code reads for advisorNameTv / degreeTv / selectedAdvisorTv.
 */
class AdvisorSelectionBinding(
    val root: ConstraintLayout,
    val cancelIV: ImageView,
    val advisorNameTv: TextView,
    val degreeTv: TextView,
    val selectedAdvisorTv: TextView,
    val checkBox: CheckBox,
    val cancelBtn: CustomBtn,
    val updateBtn: CustomBtn,
) : ViewProvider {
    /**
     * These getters return the same view objects as advisorNameTv, degreeTv and selectedAdvisorTv,
     * so both names always refer to one view.
     */
    val advisorName get() = advisorNameTv
    val advisorDegree get() = degreeTv
    val selectAdvisorAtv get() = selectedAdvisorTv

    override fun getView(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.bottom_sheet_advisor_update, null, false))

        @JvmStatic
        fun bind(view: View) = AdvisorSelectionBinding(
            view as ConstraintLayout,
            view.findViewById<ImageView>(R.id.advisorUpdateCancelIv)!!,
            view.findViewById<TextView>(R.id.advisorUpdateNameTv)!!,
            view.findViewById<TextView>(R.id.advisorUpdateDegreeTv)!!,
            view.findViewById<TextView>(R.id.advisorUpdateSelectedTv)!!,
            view.findViewById<CheckBox>(R.id.advisorUpdatePrescriptionCb)!!,
            view.findViewById<CustomBtn>(R.id.advisorUpdateCancelBtn)!!,
            view.findViewById<CustomBtn>(R.id.advisorUpdateBtn)!!,
        )
    }
}
