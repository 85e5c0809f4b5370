/*
 * A list adapter that shows pending release requests, one PelneRioRequestApiEntity per row.
 * createBinding inflates the row layout and checks that each required child view exists before
 * wrapping the views in a TextScreenBinding. bind fills in name, phone, address and the payment
 * badge, and colours the row by its checked state. Clicks go through ItemClickAction (kind 10)
 * with this adapter, which reaches the ReleaseButtonUpdater through clickListener.
 */
package app.pelnerio

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding2.ViewProvider
import androidx.core.content.ContextCompat as ColorResolver
import app.diff3.EntityDiffCallback
import app.pelvavia.ItemClickAction
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.ui.bindings2.TextScreenBinding
import app.ui.lifecycle.onClick
import app.views.ViewFinder
import com.elvovel.layout.CustomConstraintLayout
import com.elvovel.textview.TextViewRegular
import com.elvovel.view.CustomImageView
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity

class PelneRioAdapter(val onClickListener: ReleaseButtonUpdater) :
    BindingAdapter(EntityDiffCallback(14)) {

    /** The click listener under the name app.pelvavia.ItemClickAction (kind 10) calls. */
    val clickListener get() = onClickListener

    /** The requests as PelneRioEventCollector hands them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<PelneRioRequestApiEntity>) = submitList(list as List<Any>)

    /**
     * The lookups are nested so that id always holds the last view tried; if phoneTv is missing,
     * for example, id is R.id.phoneTv and the exception names that view.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider {
        val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_review_request_customer, parent, false)
        var id = R.id.customerAddressTv
        val titleView = ViewFinder.findChildViewById(R.id.customerAddressTv, view) as CustomTV?
        if (titleView != null) {
            id = R.id.customerInfoLl
            // customerInfoLl is only checked for presence; it is not passed into the binding.
            if ((ViewFinder.findChildViewById(R.id.customerInfoLl, view) as LinearLayoutCompat?) != null) {
                id = R.id.customerNameTv
                val subtitleView = ViewFinder.findChildViewById(R.id.customerNameTv, view) as CustomMediumTV?
                if (subtitleView != null) {
                    id = R.id.paymentTypeTv
                    val bodyView = ViewFinder.findChildViewById(R.id.paymentTypeTv, view) as TextViewRegular?
                    if (bodyView != null) {
                        id = R.id.phoneTv
                        val footerView = ViewFinder.findChildViewById(R.id.phoneTv, view) as CustomMediumTV?
                        if (footerView != null) {
                            id = R.id.profileIv
                            // profileIv is likewise required but not kept.
                            if ((ViewFinder.findChildViewById(R.id.profileIv, view) as CustomImageView?) != null) {
                                return TextScreenBinding(
                                    view as CustomConstraintLayout,
                                    titleView,
                                    subtitleView,
                                    bodyView,
                                    footerView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The casts throw ClassCastException if the adapter is handed any other binding or item type.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        binding as TextScreenBinding
        item as PelneRioRequestApiEntity
        binding.subtitle.setText(item.displayName)
        binding.footer.setText(item.phone)
        binding.title.setText(item.address)
        // Only the exact string "Y" counts as credit; any other value, null included, shows
        // "Cash".
        binding.body.setText(
            if ((item.creditFlag == "Y")) "Credit" else "Cash"
        )
        // The badge colour comes from the same creditFlag test as the label, so the text and
        // colour always agree.
        binding.body.configure(
            ColorResolver.getColor(
                binding.root.context,
                (if ((item.creditFlag == "Y")) R.color.credit_badge_background_alt else R.color.cash_badge_background)
            ), ShapeType.Rectangle, 50.0f
        )
        // The row background shows isChecked, so a toggled item needs a rebind before the change
        // is visible.
        binding.root.applyShape(
            ColorResolver.getColor(
                binding.root.context,
                (if (item.isChecked) R.color.customer_checked_background else R.color.white)
            ), ShapeType.Rectangle, 0
        )
        // A recycled row gets an action for the current item and position on every bind.
        binding.root
            .onClick(ItemClickAction(item, position, 10, this))
    }
}
