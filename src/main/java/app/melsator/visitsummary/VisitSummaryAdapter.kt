/*
 * Shows visit summary lines, one row per product, each with a product name, a promo type label and
 * a quantity. createBinding inflates the row and checks its layout before wrapping three text
 * views in a TripleTextRowBinding. bind casts the row's binding and item back and writes the three
 * texts.
 */
package app.melsator.visitsummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.ui.panels.TripleTextRowBinding
import app.views.ViewFinder
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.alriza.VisitSummaryDetails

/**
 * The caller supplies the diff callback; the bottom sheet passes ItemDiffCallback(23).
 */
class VisitSummaryAdapter(
    callback: DiffUtil.ItemCallback<Any>
) : BindingAdapter(callback) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_visit_summary, parent, false)
        // Every required child must be present; the id checked last is reported when one is missing
        var missingId = R.id.innerRowLl
        // The two row containers are only checked for presence; the binding keeps only the root
        // and the three texts.
        if ((ViewFinder.findChildViewById(R.id.innerRowLl, view) as LinearLayoutCompat?) != null) {
            missingId = R.id.rowLl
            if ((ViewFinder.findChildViewById(R.id.rowLl, view) as LinearLayoutCompat?) != null) {
                missingId = R.id.rowProductTv
                val firstText = ViewFinder.findChildViewById(R.id.rowProductTv, view) as CustomTV?
                if (firstText != null) {
                    missingId = R.id.rowPromoTypeTv
                    val secondText = ViewFinder.findChildViewById(R.id.rowPromoTypeTv, view) as CustomTV?
                    if (secondText != null) {
                        missingId = R.id.rowQuantityTv
                        val thirdText = ViewFinder.findChildViewById(R.id.rowQuantityTv, view) as CustomTV?
                        if (thirdText != null) {
                            // The root must be a ConstraintLayout or the cast throws
                            // ClassCastException.
                            return TripleTextRowBinding(view as ConstraintLayout, firstText, secondText, thirdText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val binding = binding as TripleTextRowBinding
        val item = item as VisitSummaryDetails
        binding.firstText.text = item.productName
        // The promo type arrives as a code string: "731" shows as Sample and "732" as Gift.
        val promoType = when (item.promoType) {
            "731" -> "Sample"
            "732" -> "Gift"
            else -> "733"
        }
        binding.secondText.text = promoType
        // quantity is shown as given, with no number formatting.
        binding.thirdText.text = item.quantity
    }
}
