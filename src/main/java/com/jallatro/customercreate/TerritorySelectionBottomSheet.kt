/*
 * Shows a caller-supplied list of territories in a fully expanded bottom sheet and returns the
 * checked ones. The list and the callback come in through the constructor. setUpViews hands the
 * list to a TerritoryAdapter. The Done button reads the adapter's current list back, so the check
 * state the adapter holds is what the caller receives.
 */
package com.jallatro.customercreate

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.customercreate.coroutines.TerritoryAdapter
import app.diff3.EntityDiffCallback
import app.ui.lifecycle.autoCleared as provide
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import recycler.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jallatro.entity.helper.TerritoryApiEntity
import ui.binding2.RecyclerSectionBinding

class TerritorySelectionBottomSheet(
    val territoryList: List<TerritoryApiEntity> = emptyList(),
    val onClick: (List<TerritoryApiEntity>) -> Unit = {}
) : BaseBindingFragment<RecyclerSectionBinding>() {

    private var adapter by provide<TerritoryAdapter>()
    // The cast runs on first read, in setUpViews, once the dialog exists; a dialog of any other
    // type throws ClassCastException here.
    private val bottomSheetDialog by lazy {
        dialog as BottomSheetDialogHost
    }

    override fun createBinding(): RecyclerSectionBinding = RecyclerSectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        adapter = TerritoryAdapter(EntityDiffCallback())
        requireContext().setup(binding.territoryRv, adapter)
        adapter.submitList(territoryList)

        adapter.notifyItemMoved(0, adapter.itemCount)

        binding.cancelIV.onClick { dismiss() }
        binding.doneBtn.onClick {
            // With nothing checked, the callback still runs with an empty list, and it runs before
            // dismiss.
            val selectedValue = adapter.currentList.filter {
                it.isChecked
            }

            onClick(selectedValue)
            dismiss()
        }
    }
}
