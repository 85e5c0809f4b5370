/*
 * Bottom-sheet fragment that lists one area's report details under the area name and passes a
 * tapped row to the caller's listener. The data and the listener arrive only through the
 * constructor, which is why onCreate dismisses a re-created sheet. setUpViews builds the adapter,
 * fills the list and opens the sheet fully expanded.
 */
package app.ui.hilt

import android.os.Bundle
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.autoCleared as setUp
import app.ui.panels.ListHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import recycler.setup as setupRecyclerView

class CallReportDetailsBottomSheet(
    private val areaName: String = "",
    private val callReportDetailsList: List<DailyZaltaRoDetails> = emptyList(),
    val onClickListener: (DailyZaltaRoDetails) -> Any? = {}
) : HiltBaseFragment<ListHeaderBinding>() {

    // Lazy, so the cast to BottomSheetDialog runs on first read, not when the fragment is
    // constructed.
    private val dialogLazy = lazy { dialog as BottomSheetDialog }
    private var adapter: DailyZaltaRoAdapter by setUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() = with(binding) {
        k(false)
        dialogLazy.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The adapter's listener wraps the constructor's listener, so a row tap reaches the caller
        // with its item.
        adapter = DailyZaltaRoAdapter { onClickListener(it) }
        requireContext().setupRecyclerView(itemRv, adapter)
        adapter.submitList(callReportDetailsList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        titleText.text = areaName
        cancelIV.setSafeOnClickListener { g() }
    }

    override fun createBinding(): ListHeaderBinding = ListHeaderBinding.inflate(layoutInflater)
}
