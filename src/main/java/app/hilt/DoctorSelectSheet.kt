/*
 * Shows a bottom sheet listing the given doctors, with a cancel control and a search field that
 * narrows the list. setUpViews expands the sheet, creates the adapter, fills the recycler and
 * attaches the listeners. SearchFilter then reads this sheet's doctors and adapter to show the
 * matches.
 */
package app.hilt

import app.ui.lifecycle.autoCleared
import pelvomex.ActionDispatcher
import android.os.Bundle
import app.binding.views.RelativeListBinding
import app.binding2.ViewProvider
import recycler.RecyclerSetup
import app.input.TextInputWatcher
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.google.android.material.bottomsheet.BottomSheetDialog

class DoctorSelectSheet(
    val doctors:ArrayList<TorveFenAddDoctorApiEntity> = ArrayList(),
    val onComplete: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
) : SharedHiltFragment<androidx.viewbinding.ViewBinding>() {
    // Assigned only in setUpViews, so search filtering can work only after the views are set up.
    var adapter: SelectDoctorAdapter by autoCleared()
        private set
    // Resolved on first use through SheetActions index 1, whose result is cast to
    // BottomSheetDialog.
    private val bottomSheet by lazy(SheetActions(this,1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        l(0, R.style.TransparentBottomSheet)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (bundle != null) dismiss()
    }

    override fun setUpViews() {
        k(false)
        (bottomSheet as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        adapter = SelectDoctorAdapter(ActionDispatcher(this, 15) )
        RecyclerSetup.setup(requireContext(), binding<RelativeListBinding>().itemRv, adapter)
        adapter.submitList(doctors)
        // Rebinds every row the adapter currently counts.
        adapter.notifyItemRangeChanged(0,adapter.itemCount)
        ViewUtils.onClick(binding<RelativeListBinding>().cancelIV, SheetActions(this,0))
        // Watcher kind 2 builds a SearchFilter, which refilters the doctors by the typed query.
        binding<RelativeListBinding>().searchEt.addTextChangedListener(
            TextInputWatcher(2,this,binding<RelativeListBinding>().searchEt)
        )
    }

    override fun createBinding(): ViewProvider = RelativeListBinding.inflate(layoutInflater)
}
