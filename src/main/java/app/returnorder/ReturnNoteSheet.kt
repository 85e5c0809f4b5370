package app.returnorder

import detailscreen.InputRowBinding
import app.ui.lifecycle.setOnClick

class ReturnNoteSheet(
    val note: String,
    val onProceed: UpdateNorvaVioHandlers
) : HiltUpdateReturnOrderDetailBaseFragment<InputRowBinding>() {

    /**
     * Prefills the note. The close icon and cancel button both dismiss; proceed starts validation
     * and confirmation.
     */
    override fun setUpViews() {
        binding.noteEt.setText(note)
        binding.cancelIV.setOnClick(ReturnNoteActions(this, 0))
        binding.cancelBtn.setOnClick(ReturnNoteActions(this, 1))
        binding.proceedBtn.setOnClick(ReturnNoteActions(this, 2))
    }

    override fun createBinding() = InputRowBinding.inflate(layoutInflater, null, false)
}
