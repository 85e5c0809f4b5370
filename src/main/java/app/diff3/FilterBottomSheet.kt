/*
 * Bottom sheet that collects a date range and a territory and passes them to a callback supplied
 * by the caller. setUpViews fills both dates with today's date, wires date pickers that disallow
 * future days, and fills the territory dropdown from territoryList. Apply checks the fields in
 * order and sends the from date, the to date and the territory tag as text. Clear runs
 * onClearClick.
 */
package app.diff3

import android.os.Bundle
import app.binding.first.FormBinding
import app.binding2.ViewProvider
import app.listeners.FragmentItemClickListener
import app.util2.createDropdownAdapter
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.textOf
import app.util2.showDatePickerDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.mrtsurvey.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * With no arguments the dropdown is empty and both callbacks do nothing.
 */
class FilterBottomSheet(
    private val territoryList: ArrayList<*> = ArrayList<Any>(),
    private val onClickListener: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
    private val onClearClick:  () -> Unit = {}
) : HiltFragmentBase<FormBinding>() {

    // Lazy, so the dialog is looked up only when setUpViews first uses it, after the dialog
    // exists; the cast fails if it is not a BottomSheetDialog.
    private val bottomSheetDialog: BottomSheetDialog by lazy { getDialog() as BottomSheetDialog}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogStyle)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // Opens fully expanded instead of at peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.apply {

            clearFilterBtn.setSafeOnClickListener {
                onClearClick.invoke()
                g()
            }

            cancelIV.setSafeOnClickListener {
                g()
            }

            // The first picker option keeps its default value.
            fromDateAtv.setSafeOnClickListener {
                // The picked date replaces the text already in the field; future days cannot be
                // chosen.
                requireActivity().showDatePickerDialog(disableFuture = true){
                    fromDateAtv.setText(it)
                }
            }

            toDateAtv.setSafeOnClickListener {
                requireActivity().showDatePickerDialog(disableFuture = true){
                    toDateAtv.setText(it)
                }
            }

            // Checks run in order and only the first failing one shows a toast; the callback runs
            // only when all three pass.
            applyFilterBtn.setSafeOnClickListener {
                when{
                    fromDateAtv.textOf().isEmpty() -> {
                        showToast(getString(R.string.select_from_date))
                    }
                    toDateAtv.textOf().isEmpty() -> {
                        showToast(getString(R.string.select_to_date))
                    }
                    // A territory counts as chosen by the view's tag, not by its text.
                    territoryAtv.tag == null  -> {
                        showToast(getString(R.string.select_territory))
                    }

                    else -> {
                        // The territory is passed as the string form of the tag.
                        onClickListener.invoke(fromDateAtv.textOf(), toDateAtv.textOf(), "${territoryAtv.tag ?: ""}")
                        g()
                    }
                }
            }

            // Both fields start with today's date in yyyy-MM-dd with the US locale, so both date
            // checks pass without opening a picker.
            val current = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            fromDateAtv.setText(current)
            toDateAtv.setText(current)

            createDropdownAdapter(requireContext(), territoryList).apply {
                territoryAtv.setAdapter(this)
            }
            // Selection handling is delegated to a listener given kind 12, the dropdown and this
            // sheet.
            territoryAtv.onItemClickListener = FragmentItemClickListener(12, territoryAtv, this@FilterBottomSheet)

        }
    }

    // Inflated with the fragment's own layoutInflater, with no parent view.
    override fun createBinding(): FormBinding {
        return FormBinding.inflate(layoutInflater)
    }

}
