/*
 * Shows sales areas in a bottom sheet that cannot be cancelled and opens fully expanded, and
 * reports the chosen area through an EventDispatcher. The list and callback come only through the
 * constructor, so a sheet recreated from saved state dismisses itself. setUpViews expands the
 * dialog, builds the adapter, fills the RecyclerView and wires the cancel icon to dismiss.
 */
package app.zenvotec.selection

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.binding2.ViewProvider
import app.binding.lists.ListBinding
import app.invoice.EventDispatcher
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.autoCleared
import recycler.RecyclerSetup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import java.util.ArrayList

class SelectZenvoTecBottomSheet(
    val zenvoTecList: ArrayList<ZenvoTecUnderSalesAreaApiEntity> = ArrayList(),
    val onClickListener: (Any?) -> Unit = {}
) : BaseBindingFragment<ViewProvider>() {

    // Held through autoCleared and assigned in setUpViews before any use.
    var adapter by autoCleared<SelectZenvoTecAdapter>()

    // Reads the fragment's dialog through a kind-0 BottomSheetAction the first time the value is
    // needed, then keeps that value.
    private val bottomSheetLazy = lazy(BottomSheetAction(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheet)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        listDialog()
        adapter = SelectZenvoTecAdapter(EventDispatcher(this, 24))
        val context = requireContext()
        RecyclerSetup.setup(context, (binding!! as ListBinding).territoryRv, adapter)
        adapter.submitList(zenvoTecList as List<Any>)
        // Rebinds every row from position 0 up to itemCount after the list is submitted.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        ViewUtils.onClick((binding!! as ListBinding).cancelIV, BottomSheetAction(this, 1))
    }

    private fun listDialog() {
        // Back presses and taps outside the sheet do not close it, so from this class only the
        // cancel icon's dismiss closes it.
        isCancelable = false
        (bottomSheetLazy.value as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun createBinding(): ViewProvider {
        return ListBinding.inflate(layoutInflater)
    }
}
