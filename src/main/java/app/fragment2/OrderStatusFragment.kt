/*
 * Shows an order's status history and optional note in a fully expanded bottom sheet. The data
 * arrives through the constructor. setUpViews fills the note, builds the adapter and submits the
 * list once.
 */
package app.fragment2

import android.os.Bundle
import androidx.core.view.isVisible
import app.binding.second.ListSectionBinding
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import recycler.setup
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.order.OrderStatusHistory

class OrderStatusFragment(
    private val orderStatus: List<OrderStatusHistory> = emptyList(),
    private val note: String = "",
) : BaseHiltFragment<ViewProvider>() {
    private var adapter by autoCleared<OrderStatusAdapter>()
    /**
     * lazy defers the cast until the dialog exists, because reading it earlier would fail on the
     * cast.
     */
    private val sheetDialog = lazy { dialog as BottomSheetDialog }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DarkBottomSheetTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }
    override fun setUpViews() {
        // Back press and outside taps cannot close the sheet, so the close icon wired below is how
        // the user leaves it.
        isCancelable = false
        sheetDialog.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val binding = this.binding as ListSectionBinding
        binding.titleText.text = note
        // With the default empty note, the note row stays hidden.
        binding.noteGroup.isVisible = note.isNotEmpty()
        adapter = OrderStatusAdapter(EntityDiffCallback(4))
        requireContext().setup(binding.orderStatusRv, adapter)
        adapter.submitList(orderStatus)
        binding.cancelIV.onClick { dismiss() }
    }
    override fun createBinding(): ViewProvider {
        return ListSectionBinding.inflate(layoutInflater)
    }
}
