/*
 * Shows a list of status entries in a bottom sheet that opens fully expanded and is closed through
 * its cancel icon. The list arrives only through the constructor, so onCreate closes any sheet the
 * system rebuilds from saved state. setUpViews, run by the base onCreateView, sets up the dialog,
 * the adapter and the list.
 */
package app.zaltaro

import android.os.Bundle
import app.base.BaseBindingFragment
import app.diff.ItemDiffCallback
import recycler.setup
import app.ui.cards.ListCardBinding
import app.ui.lifecycle.autoCleared as adapterDelegate
import app.ui.lifecycle.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import com.jallatro.zaltaro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZaltaRoStatusFragment(private val zaltaRoStatusList: List<ZaltaRoStatusApiEntity> = emptyList()):BaseBindingFragment<ListCardBinding>() {
    private var adapter by adapterDelegate<ZaltaRoStatusAdapter>()
    /**
     * Lazy because the dialog is built by DialogFragment before onCreateView; the cast holds
     * because BottomSheetDialogFragment supplies a BottomSheetDialog.
     */
    private val bottomSheetDialog by lazy {
        dialog as BottomSheetDialog
    }

    /**
     * Overriding createBinding directly skips the base inflateBinding/getViewBinding chain.
     */
    override fun createBinding(): ListCardBinding {
        val binding = ListCardBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme is not applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Replaces the base setUpViews, so none of the base class's named setup hooks run for this
     * sheet.
     */
    override fun setUpViews() {
        // Back presses and taps outside no longer close the sheet.
        isCancelable =false
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Rows count as the same item when they are equal (type 25 = ZaltaRoStatusApiEntity).
        adapter =ZaltaRoStatusAdapter(ItemDiffCallback(25))
        requireContext().setup(binding!!.orderStatusRv,adapter)
        // With the default empty list, the sheet opens with no rows.
        adapter.submitList(zaltaRoStatusList)
        binding!!.cancelIV.setSafeOnClickListener {
            dismiss()
        }
    }
}
