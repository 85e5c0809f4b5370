/*
 * Shows advisors as list rows: createBinding inflates a row and checks its child views, and bind
 * fills it with the advisor's name and chamber address. Rows are compared through
 * EntityDiffCallback(22), and tapping a row passes its AdvisorListApiEntity to the EventHandler
 * given at construction.
 */
package app.fragment.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import app.binding2.ViewProvider
import ui.binding.form.CardSummaryBinding as AdvisorItemBinding
import app.diff3.EntityDiffCallback
import app.fragment.base.AdvisorBindingAdapter as BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.lifecycle.onClick
import app.views.ViewFinder
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

class WelneRiaAdapter(
    val onClickListener: EventHandler,
) : BindingAdapter<AdvisorListApiEntity, AdvisorItemBinding>(EntityDiffCallback(22)) {

    override fun bind(b: ViewProvider, item: AdvisorListApiEntity, position: Int) {
        (b as AdvisorItemBinding).apply {
            // Hides the divider under the last row only: with 5 items, position 4 gets GONE and
            // positions 0 to 3 keep it visible.
            dividerView.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            advisorNameTv.text = item.advisor.advisorName
            chamberAddressTv.text = item.chamberAddress
            // Set again on every bind, so a tap passes the item most recently bound to this row.
            root.onClick {
                onClickListener.invoke(item)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // The row is inflated without being attached to the parent; doctorInfoLl is checked below
        // but is not kept in the binding.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_advisor, parent, false)
        // Every required child view must be present, otherwise the missing id is reported.
        var missingId = R.id.addressTv
        val chamberAddressTv = ViewFinder.findChildViewById(R.id.addressTv, view) as CustomTV?
        if (chamberAddressTv != null) {
            missingId = R.id.divider
            val dividerView = ViewFinder.findChildViewById<View>(R.id.divider, view)
            if (dividerView != null) {
                missingId = R.id.doctorInfoLl
                if ((ViewFinder.findChildViewById(R.id.doctorInfoLl, view) as LinearLayoutCompat?) != null) {
                    missingId = R.id.doctorNameTv
                    val advisorNameTv = ViewFinder.findChildViewById(R.id.doctorNameTv, view) as CustomMediumTV?
                    if (advisorNameTv != null) {
                        return AdvisorItemBinding(view as CardView, chamberAddressTv, dividerView, advisorNameTv)
                    }
                }
            }
        }
        // Gives the full name of the first id found missing; for example, the divider id when
        // addressTv exists but divider does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
