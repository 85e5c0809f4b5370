package app.fragment.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.order.ui.FragmentActionHandler
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.rxreport.DraveFenApiEntity
import v8.AdvisorSelectionBinding
import y2.BottomSheetDialogHost

/**
 * Shows the prescription's current advisor and lets the user pick another from advisorList,
 * reporting cancel or update through onClickListener.
 */
class AdvisorSelectionDialog(
    private val draveFen: DraveFenApiEntity,
    private val advisorList: ArrayList<AdvisorList>,
    private val onClickListener: FragmentActionHandler
) : HiltFragmentBaseB<AdvisorSelectionBinding>() {
    /**
     * Lazy because requireDialog() throws until the dialog exists, so it must not run at
     * construction.
     */
    private val bottomSheetLazy = lazy {
        requireDialog() as BottomSheetDialogHost
    }
    private var selectedAdvisor = ""

    override fun createBinding(): AdvisorSelectionBinding {
        return AdvisorSelectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun setUpViews() {
        // Back press and outside taps do not dismiss it; only the cancel controls close it,
        // through the handler.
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
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.select_advisor))
                    .setItems(advisorList.map { it.advisorName }.toTypedArray()) { _, i ->
                        selectedAdvisor = advisorList[i].advisorID.toString()
                        selectAdvisorAtv.setText(advisorList[i].advisorName)
                    }
                    .show()
            }
            ViewUtils.setSafeOnClickListener(updateBtn) {
                // Sends the initial value of selectedAdvisor if no advisor was picked.
                onClickListener.onUpdateClicked(selectedAdvisor)
            }
        }
    }
}
