/*
 * Shows one prescription's advisor name and degree in a bottom sheet that is not cancelable and
 * opens collapsed. The advisor picker is an alert-dialog list built from advisorList. The pick is
 * kept in selectedAdvisor until Update sends the rx id, that advisor id and the checkbox flag to
 * onClickListener and closes the sheet. Both cancel views go through onCancelClicked instead.
 */
package app.fragment.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.order.ui.FragmentActionHandler
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.rxreport.DraveFenApiEntity
import v8.AdvisorSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AdvisorSelectionDialog(
    val draveFen: DraveFenApiEntity = DraveFenApiEntity("", "", "", 0, "", emptyList()),
    val advisorList: ArrayList<AdvisorList> = ArrayList(),
    val onClickListener: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
) : HiltFragmentBaseB<AdvisorSelectionBinding>() {
    // Lazy because requireDialog only succeeds once the dialog exists, so the first read must
    // happen in setUpViews or later; the cast throws ClassCastException if the dialog is not a
    // BottomSheetDialog.
    private val bottomSheetLazy = lazy {
        requireDialog() as BottomSheetDialog
    }
    // Starts empty and only changes when a list item is picked or selectedAdvisorId is set, so
    // Update without a pick sends the initial empty value.
    var selectedAdvisor = ""

    /** The form DraveFenClickHandler calls it in (advisors, rxDetail, actionHandler). */
    constructor(
        advisors: ArrayList<AdvisorList>,
        rxDetail: DraveFenApiEntity,
        actionHandler: FragmentActionHandler,
    ) : this(rxDetail, advisors, actionHandler)

    /** The advisor picked in the sheet (app.reviewrequest.ui.EventHandler kind 27). */
    var selectedAdvisorId: String
        get() = selectedAdvisor
        set(value) {
            selectedAdvisor = value
        }

    /** Cancel closes the sheet (AdvisorSheetLambda kinds 0 and 1). */
    private fun ((Any?, Any?, Any?) -> Unit).onCancelClicked() = g()

    /**
     * Update hands (rxId, advisor id, prescription 1/0) to the handler, then closes the sheet
     * (as app.zenvotec.selection.ClickDispatcher kind 26).
     */
    private fun ((Any?, Any?, Any?) -> Unit).onUpdateClicked(advisorId: String) {
        // The checkbox becomes 1 when checked and 0 otherwise; the handler is invoked before
        // dismiss, so it runs while the sheet is still attached.
        invoke(draveFen.rxId.toString(), advisorId, if (binding.checkBox.isChecked) 1 else 0)
        dismiss()
    }

    override fun createBinding(): AdvisorSelectionBinding {
        return AdvisorSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // With this off, back presses and outside taps do not close the sheet, so the cancel views
        // and Update are the only exits shown here.
        isCancelable = false
        // 4 is the collapsed bottom sheet state
        bottomSheetLazy.value.behavior.setState(4)
        with(binding) {

            advisorName.text = draveFen.advisorName
            advisorDegree.text = draveFen.advisorDegree

            ViewUtils.setSafeOnClickListener(cancelIV) {
                onClickListener.onCancelClicked()
            }
            ViewUtils.setSafeOnClickListener(cancelBtn) {
                onClickListener.onCancelClicked()
            }
            ViewUtils.setSafeOnClickListener(selectAdvisorAtv) {
                // Item index i is the position in advisorList, because the names array is built
                // from advisorList in order; an empty list shows the title with no choices, and
                // selectedAdvisor stays unchanged.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.select_advisor))
                    .setItems(advisorList.map { it.advisorName }.toTypedArray()) { _, i ->
                        selectedAdvisor = advisorList[i].advisorID.toString()
                        selectAdvisorAtv.setText(advisorList[i].advisorName)
                    }
                    .show()
            }
            // Sends whatever selectedAdvisor holds when tapped, including the initial empty value
            // if no advisor was chosen.
            ViewUtils.setSafeOnClickListener(updateBtn) {
                onClickListener.onUpdateClicked(selectedAdvisor)
            }
        }
    }
}
