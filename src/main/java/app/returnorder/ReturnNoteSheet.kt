/*
 * A sheet that puts the given note into an editable field. Its close icon, cancel and proceed
 * buttons go to ReturnNoteActions with indexes 0, 1 and 2. The note and the onProceed callback
 * exist only as constructor fields, so setUpViews reads them from this instance.
 */
package app.returnorder

import android.os.Bundle
import com.jallatro.updatereturnorder.databinding.ReturnNoteSheetBinding as InputRowBinding
import app.ui.lifecycle.onClick

class ReturnNoteSheet(
    val note: String = "",
    val onProceed: (Any?) -> Unit = {}
) : HiltUpdateReturnOrderDetailBaseFragment<InputRowBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        binding.noteEt.setText(note)
        binding.cancelIV.onClick(ReturnNoteActions(this, 0))
        binding.cancelBtn.onClick(ReturnNoteActions(this, 1))
        binding.proceedBtn.onClick(ReturnNoteActions(this, 2))
    }

    override fun createBinding() = InputRowBinding.inflate(layoutInflater, null, false)
}
