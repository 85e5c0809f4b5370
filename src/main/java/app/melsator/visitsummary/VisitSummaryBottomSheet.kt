/*
 * Shows one visit's details in a bottom sheet: who the visit was with, when it happened, the
 * advisor note, and a list of products with their promo type and quantity. inflateBinding builds
 * the SummaryBinding from the layout, failing at once if any expected view is absent. setUpViews
 * fills the bound views from summaryDetails, which only the constructor supplies, so the data must
 * be passed when the sheet is created. Product rows go through VisitSummaryAdapter, attached to
 * the list by RecyclerSetup. Back press and outside taps are disabled, so the cancel icon closes
 * the sheet.
 */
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

class VisitSummaryBottomSheet(
    val summaryDetails: VisitSummaryDetailsApiEntity = VisitSummaryDetailsApiEntity("", "", "", "", "", emptyList())
) : HiltBaseFragment<SummaryBinding>() {

    var adapter: VisitSummaryAdapter by autoCleared()
    /**
     * The cast happens on first access and lazy caches the result. The first read must therefore
     * come once the dialog exists, and a dialog of another type throws ClassCastException.
     */
    val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before the dialog is created, which is why the call sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // With this false, back press and taps outside don't close the sheet; the cancel icon
        // below is the way out.
        isCancelable = false
        bottomSheetDialog.behavior.setState(3)
        adapter = VisitSummaryAdapter(ItemDiffCallback(23))
        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)
        // run makes summaryDetails the receiver, so visitedWith, roleName, visitingTime and
        // advisorNote below are its properties.
        summaryDetails.run {
            adapter.submitList(summaryDetails)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            // The visited-with name and the role name are both filled into one formatted string
            // resource.
            binding.valueText.text = getString(R.string.visited_with_format, visitedWith, roleName)
            // Reformat the visiting time for display; an unparseable value shows as empty
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val formattedTime = try {
                // The output pattern uses a 12-hour clock with an AM/PM marker, and Locale.US
                // keeps the month and the marker in English. A time part of 14:05:00 shows as
                // 02:05 PM after the day, short month and year.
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
        // With no parent given, the root's own layout_ attributes from the XML are not applied.
        val view: View = layoutInflater.inflate(R.layout.bottom_sheet_visit_summary, null, false)
        // Every required child must be present; the id checked last is reported when one is missing
        var missingId = R.id.cancelIv
        val cancelIV = ViewFinder.findChildViewById(R.id.cancelIv, view) as AppCompatImageView?
        if (cancelIV != null) {
            missingId = R.id.itemRv
            val itemRv = ViewFinder.findChildViewById(R.id.itemRv, view) as RecyclerView?
            if (itemRv != null) {
                missingId = R.id.productHeaderTv
                // Headers, titles and row containers are only checked for presence; the binding
                // keeps just the root and five views.
                if ((ViewFinder.findChildViewById(R.id.productHeaderTv, view) as CustomTV?) != null) {
                    missingId = R.id.headerRowLl
                    if ((ViewFinder.findChildViewById(R.id.headerRowLl, view) as CustomLinearLayout?) != null) {
                        missingId = R.id.promoTypeHeaderTv
                        if ((ViewFinder.findChildViewById(R.id.promoTypeHeaderTv, view) as CustomTV?) != null) {
                            missingId = R.id.titleTv
                            if ((ViewFinder.findChildViewById(R.id.titleTv, view) as CustomBoldTv?) != null) {
                                missingId = R.id.quantityHeaderTv
                                if ((ViewFinder.findChildViewById(R.id.quantityHeaderTv, view) as CustomTV?) != null) {
                                    missingId = R.id.visitNoteTitleTv
                                    if ((ViewFinder.findChildViewById(R.id.visitNoteTitleTv, view) as CustomMediumTV?) != null) {
                                        missingId = R.id.visitNoteTv
                                        val labelText = ViewFinder.findChildViewById(R.id.visitNoteTv, view) as CustomTV?
                                        if (labelText != null) {
                                            missingId = R.id.visitWithLl
                                            if ((ViewFinder.findChildViewById(R.id.visitWithLl, view) as LinearLayout?) != null) {
                                                missingId = R.id.visitWithTitleTv
                                                if ((ViewFinder.findChildViewById(R.id.visitWithTitleTv, view) as CustomMediumTV?) != null) {
                                                    missingId = R.id.visitWithTv
                                                    val valueText = ViewFinder.findChildViewById(R.id.visitWithTv, view) as CustomTV?
                                                    if (valueText != null) {
                                                        missingId = R.id.visitingTimeLl
                                                        if ((ViewFinder.findChildViewById(R.id.visitingTimeLl, view) as LinearLayout?) != null) {
                                                            missingId = R.id.visitingTimeTitleTv
                                                            if ((ViewFinder.findChildViewById(R.id.visitingTimeTitleTv, view) as CustomMediumTV?) != null) {
                                                                missingId = R.id.visitingTimeTv
                                                                val dateText = ViewFinder.findChildViewById(R.id.visitingTimeTv, view) as CustomTV?
                                                                if (dateText != null) {
                                                                    // The root must be a ConstraintLayout. setUpViews
                                                                    // later puts the advisor note in labelText, the
                                                                    // visited-with line in valueText and the visiting
                                                                    // time in dateText.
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
        // Reached only when a lookup returned null; the message carries that view's full resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
