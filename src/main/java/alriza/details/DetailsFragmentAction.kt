/*
 * Groups the details fragment's small actions into one Function0 and picks one by kind, so a
 * single class can serve as several callbacks. Kind 0 navigates up, 3 sends AdaptersUpdateEvent,
 * and 2 and 4 open bottom sheets. The else branch handles 6 and any unlisted kind by sending
 * Close. Kind 5 is the only one that returns a value: the parsed details object.
 */
package alriza.details

import app.doctorprofile.FragmentWarmup
import app.pelvavia.NoteDialogFragment
import app.invoice.EventDispatcher
import app.order.ui.FragmentActionHandler
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.util2.AppUtils
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.entity.alriza.DailyZaltaRoDetails

class DetailsFragmentAction(private val fragment: AlriZaDetailsFragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> AppUtils.findNavController(fragment).navigateUp()
            // The kind 6 instance given to the confirm dialog lands in the else branch when it
            // runs, so it sends Close.
            1 -> DialogAndCursorUtils.showConfirmDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.menu_confirm_title),
                fragment.getString(R.string.confirm_cancel_message),
                DetailsFragmentAction(fragment, 6),
                FragmentWarmup(15))

            // The sheet gets an EventDispatcher built for kind 1, and its tag names it in the
            // child fragment manager.
            2 -> NoteDialogFragment(EventDispatcher(
                fragment,
                1
            )).show(fragment.childFragmentManager, "CancelVisitDoctorAdditionalInfoBottomSheet")

            3 -> fragment.viewModel.uiEvents.invoke(AdaptersUpdateEvent)
            4 -> VisitDoctorAdditionalBottomSheet(FragmentActionHandler(fragment, 2)).show(
                fragment.childFragmentManager,
                "VisitDoctorAdditionalBottomSheet"
            )

            // The nav argument string goes through base64Decode before Gson parses it into
            // DailyZaltaRoDetails.
            5 -> return fragment.gson.fromJson(
                FontUtils.base64Decode(fragment.navArgsDelegate.value.getDailyZaltaRoDetails()),
                DailyZaltaRoDetails::class.java)

            else -> fragment.viewModel.uiEvents.invoke(Close)
        }
        // Every kind except 5 reaches this line, so those callers get Unit.
        return Unit
    }
}
