package app.fragment.base

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ViewProvider
import ui.binding.form.SearchListBinding as WelneRiaBinding
import app.reviewrequest.ui.EventHandler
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
 * Shows the given advisors with a search field; both the first list and search filtering draw on
 * this list.
 */
class WelneRiaBottomSheet(
    val advisors: ArrayList<AdvisorListApiEntity>,
    val onClickListener: EventHandler,
) : HiltFragmentBaseA<WelneRiaBinding>() {

    /**
     * Lazy, so the cast happens on first use and not at construction.
     */
    private val sheetDialog by lazy { A as BottomSheetDialog }

    var adapter: WelneRiaAdapter by autoCleared()

    override fun createBinding(): WelneRiaBinding {
        // Has no parent, so the root's layout attributes are not applied.
        val view = layoutInflater.inflate(2131492896, null, false)
        // Every required child view must be present, otherwise the missing id is reported.
        var missingId = 2131296544
        val cancelIV = ViewFinder.findChildViewById(2131296544, view) as AppCompatImageView?
        if (cancelIV != null) {
            missingId = 2131297115
            val itemRv = ViewFinder.findChildViewById(2131297115, view) as RecyclerView?
            if (itemRv != null) {
                missingId = 2131297813
                val searchEt = ViewFinder.findChildViewById(2131297813, view) as TextInputEditText?
                if (searchEt != null) {
                    missingId = 2131297814
                    // This and the next two views are only checked for presence; the binding keeps
                    // none of them.
                    if ((ViewFinder.findChildViewById(2131297814, view) as TextInputLayout?) != null) {
                        missingId = 2131298027
                        if ((ViewFinder.findChildViewById(2131298027, view) as ConstraintLayout?) != null) {
                            missingId = 2131298028
                            if ((ViewFinder.findChildViewById(2131298028, view) as CustomBoldTv?) != null) {
                                // The root must be a RelativeLayout or the cast throws.
                                return WelneRiaBinding(view as RelativeLayout, cancelIV, itemRv, searchEt)
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first id that was not found, so the message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, 2132017444)
    }

    override fun setUpViews() {
        k(false)
        sheetDialog.h().apply {
            H(4)
        }
        // A new adapter is created every time the views are set up.
        adapter = WelneRiaAdapter(EventHandler(this, 26))
        RecyclerSetup.setup(requireContext(), binding!!.itemRv, adapter)
        // Starts with the full list, the same one an empty search key shows.
        adapter.submitList(advisors)
        // Rebinds every row so each one works out again whether it is last and hides its divider.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        binding!!.searchEt.addTextChangedListener(FieldTextWatcher(5, this, binding!!.searchEt))
        binding!!.cancelIV.onClick { g() }
    }
}
