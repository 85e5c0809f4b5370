/*
 * Bottom sheet that lists advisors and narrows them through a search field: createBinding inflates
 * the sheet and checks its views, onCreate sets the dialog style and closes re-created sheets, and
 * setUpViews wires the list, the search field and the cancel icon. The advisors list stays the
 * full source: AdvisorNameFilterCoroutine reads it and submits either all of it or only the
 * matches to adapter, so adapter must be assigned in setUpViews before any filtering runs.
 */
package app.fragment.base

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ViewProvider
import ui.binding.form.SearchListBinding as WelneRiaBinding
import app.reviewrequest.ui.EventHandler
import kotlin.jvm.functions.Function1
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.text.FieldTextWatcher
import recycler.RecyclerSetup
import app.views.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

/**
 * Both parameters have defaults, so the sheet can be built with no arguments; an instance built
 * that way starts with no advisors and a listener that does nothing.
 */
class WelneRiaBottomSheet(
    val advisors: ArrayList<AdvisorListApiEntity> = ArrayList(),
    val onClickListener: Function1<Any?, Unit> = object : Function1<Any?, Unit> { override fun invoke(p1: Any?) {} },
) : HiltFragmentBaseA<WelneRiaBinding>() {

    // The cast runs once, on first use in setUpViews, so A must be a BottomSheetDialog by then.
    private val sheetDialog by lazy { A as BottomSheetDialog }

    var adapter: WelneRiaAdapter by autoCleared()

    override fun createBinding(): WelneRiaBinding {
        // Inflated with no parent; titleTv, titleCl and searchTil are only checked for presence
        // and are not kept in the binding.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_advisor_list, null, false)
        // Every required child view must be present, otherwise the missing id is reported.
        var missingId = R.id.cancelIv
        val cancelIV = ViewFinder.findChildViewById(R.id.cancelIv, view) as AppCompatImageView?
        if (cancelIV != null) {
            missingId = R.id.itemRv
            val itemRv = ViewFinder.findChildViewById(R.id.itemRv, view) as RecyclerView?
            if (itemRv != null) {
                missingId = R.id.searchEt
                val searchEt = ViewFinder.findChildViewById(R.id.searchEt, view) as TextInputEditText?
                if (searchEt != null) {
                    missingId = R.id.searchTil
                    if ((ViewFinder.findChildViewById(R.id.searchTil, view) as TextInputLayout?) != null) {
                        missingId = R.id.titleCl
                        if ((ViewFinder.findChildViewById(R.id.titleCl, view) as ConstraintLayout?) != null) {
                            missingId = R.id.titleTv
                            if ((ViewFinder.findChildViewById(R.id.titleTv, view) as CustomBoldTv?) != null) {
                                return WelneRiaBinding(view as RelativeLayout, cancelIV, itemRv, searchEt)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        k(false)
        sheetDialog.behavior.apply {
            state = 4
        }
        // Row taps go to an EventHandler built from this sheet and 26.
        adapter = WelneRiaAdapter(EventHandler(this, 26))
        RecyclerSetup.setup(requireContext(), binding!!.itemRv, adapter)
        adapter.submitList(advisors)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        binding!!.searchEt.addTextChangedListener(FieldTextWatcher(5, this, binding!!.searchEt))
        // The cancel icon calls g(), the same call AdvisorSheetLambda makes for kinds 0 and 1.
        binding!!.cancelIV.onClick { g() }
    }
}
