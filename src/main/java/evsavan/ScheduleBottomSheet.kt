package evsavan

import app.ui.lifecycle.autoCleared
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import app.binding.screens.ListBinding
import app.ui.lifecycle.ViewUtils
import com.jallatro.createchamber.R
import com.jallatro.entity.doctor.EvsaVan
import recycler.RecyclerSetup

/**
 * Actions mutate these EvsaVan objects in place, so the caller's items keep edits even
 * after cancel.
 */
class ScheduleBottomSheet(
    val evsaVanList: List<EvsaVan> = emptyList(),
    val onClickListener: (Any?) -> Unit = {}
) : BaseBindingFragment<ListBinding>() {

    var adapter: EvsaVanAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // Id 0 fills start times and id 1 fills end times.
        adapter = EvsaVanAdapter(TimeClickListener(this,0),TimeClickListener(this,1))
        RecyclerSetup.setup(requireContext(), binding.brandProductRv, adapter)
        // The adapter shows the same objects that the click and time actions mutate.
        adapter.submitList(evsaVanList)
        ViewUtils.onClick(binding.cancelIV, DialogButtonAction(this,0))
        ViewUtils.onClick(binding.doneBtn, DialogButtonAction(this,1))
    }

    override fun createBinding(): ListBinding {
        return ListBinding.inflate(layoutInflater, null, false)
    }
}
