/*
 * Shows a return order's status items and its three verifier levels in a bottom sheet dialog. The
 * detail entity and the status list come in through the constructor, not a Bundle, so an instance
 * the system re-creates holds only placeholders and dismisses itself in onCreate. Once the views
 * exist, setUpViews hands the status items to ReturnOrderStatusAdapter, wires the close icon, and
 * writes a label and a check or cancel icon for each level into the header binding.
 */
package returndetails.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.binding.forms2.ListItemBinding
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.returns.CustomerInfo
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.entity.returns.ReturnStatusInfo
import com.jallatro.entity.returns.VerifyByInfo
import returndetails.ui.databinding.VerifierHeaderBinding
import recycler.RecyclerSetup

class ReturnOrderDetailsFragment : BaseBindingFragment<ListItemBinding> {

    /**
     * Kept in fields rather than fragment arguments, so this data lives only in this instance and
     * is lost on re-creation.
     */
    private val returnDetails: ReturnOrderDetailApiEntity
    /**
     * Submitted to the status list as is; its elements are typed only as Any.
     */
    private val orderStatus: List<Any>
    private var adapter: ReturnOrderStatusAdapter by autoCleared()

    /**
     * Normal entry point: the caller passes the detail entity and the status items directly.
     */
    constructor(returnDetails: ReturnOrderDetailApiEntity, orderStatus: List<Any>) : super() {
        this.returnDetails = returnDetails
        this.orderStatus = orderStatus
    }

    /** For the system's re-creation only (rotation, process restore); onCreate closes it. */
    constructor() : this(ReturnOrderDetailApiEntity(CustomerInfo("", "", "", "", "", "", "", "", 0.0, "", "", ""), "", emptyList(), 0, "", "", "",
        "", 0, "", ReturnStatusInfo("", "", "", ""), VerifyByInfo("", "", "", "", "", ""), VerifyByInfo("", "", "", "", "", ""),
        VerifyByInfo("", "", "", "", "", ""), emptyList()), emptyList())

    /**
     * Lazily casts the fragment's dialog on first read in setUpViews, and throws if the dialog is
     * absent or is not a BottomSheetDialog.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy { dialog as BottomSheetDialog }

    /**
     * The sheet style is set here because DialogFragment reads it only when it builds its dialog,
     * which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bottom sheet dialog theme resource
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        k(false)
        bottomSheetDialog.behavior.state = 3
        adapter = ReturnOrderStatusAdapter(EntityDiffCallback<Any>(13))
        val context = requireContext()
        var recycler: RecyclerView = binding.statusRv
        RecyclerSetup.setup(context, recycler, adapter)
        // An empty orderStatus leaves the status list blank.
        adapter.submitList(orderStatus)
        var icon: AppCompatImageView = binding.cancelIV
        icon.onClick { g() }

        var header: VerifierHeaderBinding = binding.header
        // header type: ErrorLayoutBinding
        val verifyByMio = returnDetails.verifyByMio
        val verifyByAm = returnDetails.verifyByAm
        val verifyByRsm = returnDetails.verifyByRsm
        // The levels always appear in the order Mio, Am, Rsm and are numbered 1 to 3.
        header.mioText.text = formatVerifierLabel(1, verifyByMio.name)
        header.amText.text = formatVerifierLabel(2, verifyByAm.name)
        header.rsmText.text = formatVerifierLabel(3, verifyByRsm.name)

        // Each icon shows whether that level has a verification time
        header.mioIcon.setImageResource(
            if (returnDetails.verifyByMio.verifyAt.isNotEmpty()) {
                R.drawable.ic_check_green
            } else {
                R.drawable.ic_cancel_red
            }
        )
        header.amIcon.setImageResource(
            if (returnDetails.verifyByAm.verifyAt.isNotEmpty()) {
                R.drawable.ic_check_green
            } else {
                R.drawable.ic_cancel_red
            }
        )
        header.rsmIcon.setImageResource(
            if (returnDetails.verifyByRsm.verifyAt.isNotEmpty()) {
                R.drawable.ic_check_green
            } else {
                R.drawable.ic_cancel_red
            }
        )
    }

    /**
     * Fills the label format with the level number and the name, or with the not-available text
     * when the name is empty; for example, (2, "") gives the format filled with 2 and that
     * fallback string.
     */
    fun formatVerifierLabel(index: Int, name: String): String {
        // Fallback text when no verifier name is set
        val displayName = name.ifEmpty { getString(R.string.not_available) }
        return getString(R.string.verifier_label_format, index, displayName)
    }

    /**
     * Inflated with no parent and not attached, so the root's layout params are not resolved
     * against any container.
     */
    override fun createBinding(): ListItemBinding = ListItemBinding.inflate(
        layoutInflater,
        null,
        false,
    )
}
