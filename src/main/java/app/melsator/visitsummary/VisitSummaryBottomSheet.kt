package app.melsator.visitsummary

import app.ui.lifecycle.autoCleared
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.layout.CustomLinearLayout
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.alriza.VisitSummaryDetailsApiEntity
import app.diff.ItemDiffCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import app.ui.panels.SummaryBinding
import recycler.RecyclerSetup
import app.views.ViewFinder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows one visit summary: an item list plus companion, role, visiting time and advisor note, all
 * taken from the constructor argument.
 */
class VisitSummaryBottomSheet(
    val summaryDetails: VisitSummaryDetailsApiEntity
) : HiltBaseFragment<SummaryBinding>() {

    var adapter: VisitSummaryAdapter by autoCleared()
    /**
     * Lazy because the dialog is not available when the fragment is constructed; the cast throws
     * if the host dialog is another type.
     */
    val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017444)
    }

    override fun setUpViews() {
        // Back press and outside taps no longer dismiss the sheet; the cancel icon's click handler
        // below is the way to close it.
        isCancelable = false
        bottomSheetDialog.behavior.setState(3)
        // Created before RecyclerSetup so the recycler is given this same instance.
        adapter = VisitSummaryAdapter(ItemDiffCallback(23))
        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)
        summaryDetails.run {
            adapter.submitList(summaryDetails)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            binding.valueText.text = getString(2131952070, visitedWith, roleName)
            // Reformat the visiting time for display; an unparseable value shows as empty
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val formattedTime = try {
                // Input must match yyyy-MM-dd HH:mm:ss exactly. Locale.US keeps the month name and
                // AM/PM in English on any device, and an hour of 14 is shown as 02 with PM.
                val date: Date? = format.parse(visitingTime)
                SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
            binding.dateText.text = formattedTime
            binding.labelText.text = advisorNote
            ViewUtils.onClick(binding.cancelIV) {
                dismiss()
            }
        }
    }

    override fun inflateBinding(): SummaryBinding {
        // With a null parent, the root's layout_ attributes are not applied as layout params.
        val view: View = layoutInflater.inflate(2131492905, null, false)
        // Every required child must be present; the id checked last is reported when one is missing
        var missingId = 2131296544
        val cancelIV = ViewFinder.findChildViewById(2131296544, view) as AppCompatImageView?
        if (cancelIV != null) {
            missingId = 2131297115
            val itemRv = ViewFinder.findChildViewById(2131297115, view) as RecyclerView?
            if (itemRv != null) {
                missingId = 2131297670
                if ((ViewFinder.findChildViewById(2131297670, view) as CustomTV?) != null) {
                    missingId = 2131297684
                    if ((ViewFinder.findChildViewById(2131297684, view) as CustomLinearLayout?) != null) {
                        missingId = 2131297691
                        if ((ViewFinder.findChildViewById(2131297691, view) as CustomTV?) != null) {
                            missingId = 2131298028
                            if ((ViewFinder.findChildViewById(2131298028, view) as CustomBoldTv?) != null) {
                                missingId = 2131298095
                                if ((ViewFinder.findChildViewById(2131298095, view) as CustomTV?) != null) {
                                    missingId = 2131298194
                                    if ((ViewFinder.findChildViewById(2131298194, view) as CustomMediumTV?) != null) {
                                        missingId = 2131298195
                                        val labelText = ViewFinder.findChildViewById(2131298195, view) as CustomTV?
                                        if (labelText != null) {
                                            missingId = 2131298203
                                            if ((ViewFinder.findChildViewById(2131298203, view) as LinearLayout?) != null) {
                                                missingId = 2131298204
                                                if ((ViewFinder.findChildViewById(2131298204, view) as CustomMediumTV?) != null) {
                                                    missingId = 2131298205
                                                    val valueText = ViewFinder.findChildViewById(2131298205, view) as CustomTV?
                                                    if (valueText != null) {
                                                        missingId = 2131298207
                                                        if ((ViewFinder.findChildViewById(2131298207, view) as LinearLayout?) != null) {
                                                            missingId = 2131298208
                                                            if ((ViewFinder.findChildViewById(2131298208, view) as CustomMediumTV?) != null) {
                                                                missingId = 2131298209
                                                                val dateText = ViewFinder.findChildViewById(2131298209, view) as CustomTV?
                                                                if (dateText != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    return SummaryBinding(
                                                                        view as ConstraintLayout,
                                                                        cancelIV, itemRv, labelText, valueText, dateText
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the id, so the message identifies
        // the absent child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
