/*
 * Shows a bottom sheet that lists the areas of a TorveFenApiEntity and lets the user shift the
 * market to shiftDateTo. All constructor values are read in setUpViews, which fills the subtitle,
 * decides whether the note and the shift button show, and hands talbeVelList to a
 * ShiftMarketAdapter. The sheet opens fully expanded and can't be cancelled by outside touch or
 * back. The close icon only dismisses, while the shift button runs onShiftListener and then
 * dismisses.
 */
package app.diff

import app.ui.lifecycle.autoCleared
import androidx.core.view.isVisible
import app.base.BaseBindingFragment
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.torvefen.TorveFenApiEntity
import layouts.ButtonListBinding
import recycler.RecyclerSetup

/**
 * Bottom sheet listing the planned areas of a daily call plan, with an option to shift the market.
 */
class ShiftMarketBottomSheet(
    private val shiftDateTo: String = "",
    private val torveFenApiEntity: TorveFenApiEntity = TorveFenApiEntity("", "", emptyList()),
    val onShiftListener: () -> Unit = {},
) : BaseBindingFragment<ButtonListBinding>() {

    // The cast is lazy, so it runs on first use in setUpViews, once the dialog exists.
    private val bottomSheet = lazy {
        dialog as BottomSheetDialog
    }

    private var adapter by autoCleared<ShiftMarketAdapter>()

    override fun createBinding(): ButtonListBinding =
        ButtonListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_CustomFragment)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = false
        bottomSheet.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.subtitle.text = getString(R.string.if_you_want_to_shift_text, shiftDateTo)

        // The note and the button are never visible together because one needs a non-empty note
        // and the other an empty one. For example, with no note, two areas and isDcrVisited "N",
        // the button shows and the note is hidden. With a note and no areas, only the note shows.
        // Any other isDcrVisited value hides the button.
        binding.noteTv.isVisible = torveFenApiEntity.note.isNotEmpty() &&
                torveFenApiEntity.talbeVelList.isEmpty()
        binding.shiftMarketBtn.isVisible = torveFenApiEntity.note.isEmpty() &&
                torveFenApiEntity.talbeVelList.isNotEmpty() &&
                torveFenApiEntity.isDcrVisited == "N"

        adapter = ShiftMarketAdapter(ItemDiffCallback(0))

        RecyclerSetup.setup(requireContext(), binding.areaRv, adapter)
        adapter.submitList(torveFenApiEntity.talbeVelList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        binding.cancelIV.onClick {
            dismiss()
        }
        binding.shiftMarketBtn.onClick {
            onShiftListener.invoke()
            dismiss()
        }
    }

}
