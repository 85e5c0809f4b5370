/*
 * Bottom-sheet fragment that lists a doctor list passed in by the caller and offers a search box.
 * setUpViews builds the adapter, attaches it to the RecyclerView and submits the full list. The
 * search field's TextInputWatcher (code 10) and the adapter's EventDispatcher (code 7) both call
 * back into this fragment. searchDoctors narrows the list by swapping the adapter's list. The list
 * and the callback arrive only through the constructor.
 */
package app.diff2

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import android.os.Bundle
import app.base.BaseBindingFragment
import app.binding2.ViewProvider
import app.binding3.InvoiceListBinding
import app.input.TextInputWatcher
import app.invoice.EventDispatcher
import app.ui.lifecycle.ViewUtils
import recycler.RecyclerSetup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

class DoctorSelectionBottomSheet(
    val doctorList: List<AdvisorListApiEntity> = emptyList(),
    val onClickListener: (String) -> Unit = {},
) : BaseBindingFragment<androidx.viewbinding.ViewBinding>() {
    // Holds the adapter through autoCleared, so its lifetime is tied to the fragment rather than
    // to a plain field.
    private val adapterValue: AutoClearedValue<Any> = autoCleared()
    // Lazy, so the cast to BottomSheetDialog runs on the first read in setUpViews, after the
    // dialog exists.
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    var adapter: DoctorSelectionAdapter
        get() = adapterValue.getValue(this, ::adapter) as DoctorSelectionAdapter
        private set(value) {
            adapterValue.setValue(this, ::adapter, value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        k(false)
        val b1 = bottomSheetDialog
        // Open the sheet fully expanded
        b1.behavior.state = 3
        val binding = binding as InvoiceListBinding
        val searchEt = binding.searchEt
        searchEt.addTextChangedListener(TextInputWatcher(10, this, searchEt))
        // The adapter must be assigned before RecyclerSetup and submitList read it through the
        // getter.
        adapter = DoctorSelectionAdapter(EventDispatcher(this, 7))

        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)
        adapter.submitList(doctorList)
        // Rebinds every row the adapter reports at this moment, on top of the diffed submit.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        val backButton = binding.cancelIv
        // Tapping the cancel icon calls g().
        ViewUtils.onClick(backButton) { g() }
    }
    override fun createBinding(): ViewProvider = InvoiceListBinding.inflate(layoutInflater)
}
