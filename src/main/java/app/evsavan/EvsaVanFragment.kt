/*
 * Shows a list of EvsaVan days in a bottom sheet, where the user checks days and picks a start and
 * end time for each. The adapter toggles the items of evsaVanList directly. The two picker
 * callbacks write formatted times back into those same objects and then refresh that row. The done
 * button checks that every checked day has both times, then passes only the checked items to
 * onClickListener and closes the sheet; cancel closes it without calling the listener.
 */
package app.evsavan

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.R
import app.base.BaseBindingFragment
import app.binding2.ViewProvider
import app.databinding.EvsaVanBinding
import app.recyclerview.setUpWith
import app.ui.lifecycle.autoCleared as measurement
import app.ui.lifecycle.onClick
import app.util2.AppUtils
import com.jallatro.entity.doctor.EvsaVan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class EvsaVanFragment(
    private val evsaVanList: List<EvsaVan> = emptyList(),
    private val onClickListener: (Any?) -> Any = {}
) : BaseBindingFragment<EvsaVanBinding>() {

    // Held through the autoCleared delegate, imported as measurement. It is set in setUpViews and
    // read again inside the picker callbacks.
    private var adapter by measurement<EvsaVanAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundCornerBottomSheetTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(): EvsaVanBinding {
        val view = layoutInflater.inflate(R.layout.chamber_schedule, null, false)
        return EvsaVanBinding.bind(view)
    }

    override fun setUpViews() {
        (dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.skipCollapsed = true


        adapter = EvsaVanAdapter(
            startTimeClicked = { position ->
                AppUtils.showTimePicker(requireActivity()) {
                    // The position indexes evsaVanList directly, because that same list is
                    // submitted to the adapter and edited in place.
                    val item = evsaVanList[position]

                    // The picker value is read as 24-hour "HH:mm:ss", so "21:15:00" becomes "09:15
                    // PM". Locale.US keeps the AM/PM marker the same on every device.
                    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                    // If the picker value fails to parse, the time is left empty, and the done
                    // check then reports it as not set.
                    val formatedTime = try {
                        val dateObj = dateFormat.parse(it)
                        SimpleDateFormat("hh:mm aa",Locale.US).format(dateObj!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                    item.startTime = formatedTime
                    adapter.notifyItemChanged(position)
                }
            },

            endTimeClicked = { position ->
                AppUtils.showTimePicker(requireActivity()) {
                    // Same steps as the start picker, but the result is written to endTime.
                    val item = evsaVanList[position]
                    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                    val formatedTime = try {
                        val dateObj = dateFormat.parse(it)
                        SimpleDateFormat("hh:mm aa",Locale.US).format(dateObj!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                    item.endTime = formatedTime
                    adapter.notifyItemChanged(position)
                }
            }
        )
        requireContext().setUpWith(binding.brandProductRv, adapter)

        adapter.submitList(evsaVanList)


        binding.run {
            cancelIV onClick {
                dismiss()
            }

            doneBtn onClick {
                // Blocks closing while any checked day lacks a time. For example, a checked day
                // with start "09:00 AM" and an empty end shows the time_not_set toast and keeps
                // the sheet open.
                if(evsaVanList.any { it.isChecked && (it.startTime.isEmpty() || it.endTime.isEmpty()) }) {
                    showToast(getString(R.string.time_not_set))
                    return@onClick
                }

                // Unchecked days are dropped and list order is kept; the adapter already cleared
                // their times when they were unchecked.
                val selectedItems = evsaVanList.filter { it.isChecked }
                onClickListener.invoke(selectedItems as ArrayList<EvsaVan>)
                dismiss()
            }
        }

    }


}
