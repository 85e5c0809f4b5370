/*
 * Shows the given advisors in a bottom sheet and filters them as the user types in the search
 * field. A tapped advisor goes to the caller's callback before g() runs. onCreate sets the style
 * and closes a restored instance. setupViews builds the adapter, fills the list and wires the
 * cancel button and the search field.
 */
package welneria

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import ui.binding.form.SearchListBinding
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import recycler.setup
import com.google.android.material.bottomsheet.BottomSheetDialog

class WelneRiaDialogFragment(
        val advisorList: ArrayList<AdvisorListApiEntity> = ArrayList(),
        private val onClickListener: (AdvisorListApiEntity) -> Unit = {},
) : BottomSheetDialogHost() {

    var adapter: AdvisorListAdapter by autoCleared()

    /** Reports the chosen advisor (app.customerupdate.EventDispatcher kind 10). */
    fun onAdvisorClick(item: AdvisorListApiEntity) = onClickListener(item)

    // The value is resolved on first use, in setupViews, so the dialog must exist by then and be a
    // BottomSheetDialog, or the cast throws.
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun createBinding(): ViewBinding =
        SearchListBinding.inflate(layoutInflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        k(false)
        bottomSheetDialog.behavior.state = 4
        adapter = AdvisorListAdapter { item ->
            onClickListener(item)
            g()
        }
        requireContext().setup((binding!! as SearchListBinding).itemRv, adapter)
        adapter.submitList(advisorList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        (binding!! as SearchListBinding).cancelIV.setSafeOnClickListener {
            g()
        }
        val searchEt = (binding!! as SearchListBinding).searchEt
        // Each change filters the full advisorList again, so deleting characters brings back
        // entries that were filtered out.
        searchEt.doAfterTextChanged {
            filterAdvisors(searchEt.text.toString())
        }
    }

}
