package app.pelnerio.territory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.reviewrequest.ui.EventHandler
import app.ui.bindings2.ListScreenBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import recycler.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.helper.TerritoryApiEntity

/**
 * Lists the given territories in a bottom sheet. Each tap flips isSelected on that entry in
 * territoryList and reports the item's id to onClick.
 */
class PelneRioBottomSheet(
    private val territoryList: ArrayList<TerritoryApiEntity> = ArrayList(),
    private val onClick: (Any?) -> Unit = {},
) : BaseBindingFragment<ListScreenBinding>() {

    private var pelneRioTerritoryAdapter: PelneRioTerritoryAdapter by autoCleared()

    /**
     * Lazy because the dialog exists only after the fragment creates it; casting in an initializer
     * would run too early.
     */
    private val bottomSheetDialog =
        lazy { dialog as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // Back presses and outside touches do not close the sheet; only the cancel icon dismisses
        // it.
        isCancelable = false
        // Opens fully expanded instead of at the collapsed peek height.
        bottomSheetDialog.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        pelneRioTerritoryAdapter = PelneRioTerritoryAdapter(EventHandler(this, 17))
        requireContext().setup(binding.territoryRv, pelneRioTerritoryAdapter)
        pelneRioTerritoryAdapter.submitList(territoryList)
        pelneRioTerritoryAdapter.notifyItemRangeChanged(0, pelneRioTerritoryAdapter.itemCount)
        binding.cancelIV.onClick {
            dismiss()
        }
    }

    /** The territory tapped (EventHandler kind 17): its id goes to the release (ReleaseButtonUpdater kind 1). */
    fun onTerritoryClick(item: TerritoryApiEntity) {
        val position = territoryList.indexOf(item)

        // The item is changed in place, so territoryList itself holds the selection for later
        // submits and callbacks.
        item.isChecked = !item.isChecked
        pelneRioTerritoryAdapter.submitList(territoryList)
        pelneRioTerritoryAdapter.notifyItemChanged(position)
        onClick(item.territoryId)
    }

    override fun createBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }
}
