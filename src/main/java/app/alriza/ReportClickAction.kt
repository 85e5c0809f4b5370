/*
 * Runs one of three actions on an AlriZaFragment, chosen by type. Type 0 opens the plan sheet
 * dated today, type 1 sends today's date to the view model as a ReportDateEvent, and any other
 * value pops the back stack.
 */
package app.alriza

import app.util2.AppUtils
import com.jallatro.alriza.AlriZaFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReportClickAction(val fragment: AlriZaFragment, val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val today = SimpleDateFormat("dd MMM yyyy", Locale.US).format(Calendar.getInstance().time)
                ZaltaRoBottomSheet(
                    today,
                    ChangePlanCallback(fragment, 0)
                ).show(
                    fragment.childFragmentManager,
                    "CreateZaltaRoBottomSheet"
                )
            }
            1 -> {
                // This event takes a numeric day-month-year date with dashes, unlike the sheet's
                // spelled-month form. Locale.US keeps the output the same on every device.
                val today = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().time)
                fragment.viewModel.execute(ReportDateEvent(today))
            }
            else -> AppUtils.findNavController(fragment).popBackStack()
        }
    }
}
