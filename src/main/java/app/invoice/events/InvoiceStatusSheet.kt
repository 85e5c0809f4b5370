/*
 * Bottom-sheet dialog that lists an invoice's status entries through InvoiceStatusAdapter and
 * shows an optional note above them. The entries and the note arrive only through the constructor,
 * so an instance the system re-creates holds only the defaults and closes itself in onCreate.
 * setUpViews forces the sheet expanded and makes it non-cancelable, which leaves the close icon to
 * dismiss it.
 */
package app.invoice.events

import android.os.Bundle
import android.view.View
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.invoice.InvoiceStatus
import com.jallatro.invoicedetails.R
import recycler.setup
import ui.binding.InvoiceStatusSheetBinding

internal class InvoiceStatusSheet(
    private val invoiceStatus: List<InvoiceStatus> = emptyList(),
    private val note: String = "",
) :
    HiltBaseDialogFragment<ViewProvider>() {
    private var adapter by autoCleared<InvoiceStatusAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CstBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // Blocks dismissal by back press and by touches outside the sheet.
        isCancelable = false
        // The first access to adapterLazy casts dialog, so the dialog must already exist and be a
        // BottomSheetDialog or the cast throws.
        adapterLazy.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val viewBinding = binding as InvoiceStatusSheetBinding

        with(viewBinding) {
            titleView.text = note
            // An empty note hides the whole note group, not just the text.
            noteGroup.visibility = if (note.isNotEmpty()) View.VISIBLE else View.GONE
            adapter = InvoiceStatusAdapter(ItemDiffCallback(29))
            requireContext().setup(orderStatusRv, adapter)
            adapter.submitList(invoiceStatus)
            cancelIV.onClick { dismiss() }
        }
    }

    override fun createBinding(): ViewProvider =
        InvoiceStatusSheetBinding.bind(layoutInflater.inflate(R.layout.invoice_status_sheet, null, false))

    /**
     * Kept lazy because dialog is still null when the fragment is constructed; it is read on first
     * use in setUpViews.
     */
    private val adapterLazy = lazy { dialog as BottomSheetDialog }
}
