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

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // Inflates the row without attaching it, because the RecyclerView adds it itself.
        val view = android.view.LayoutInflater.from(parent.context).inflate(2131493118, parent, false)
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        var id = 2131296697
        val titleView = ViewFinder.findChildViewById(2131296697, view) as CustomTV?
        if (titleView != null) {
            id = 2131296709
            // This view and the image view are only checked for presence; TextScreenBinding does
            // not keep them.
            if ((ViewFinder.findChildViewById(2131296709, view) as LinearLayoutCompat?) != null) {
                id = 2131296713
                val subtitleView = ViewFinder.findChildViewById(2131296713, view) as CustomMediumTV?
                if (subtitleView != null) {
                    id = 2131297571
                    val bodyView = ViewFinder.findChildViewById(2131297571, view) as TextViewRegular?
                    if (bodyView != null) {
                        id = 2131297594
                        val footerView = ViewFinder.findChildViewById(2131297594, view) as CustomMediumTV?
                        if (footerView != null) {
                            id = 2131297675
                            if ((ViewFinder.findChildViewById(2131297675, view) as CustomImageView?) != null) {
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
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        binding as TextScreenBinding
        item as PelneRioRequestApiEntity
        binding.subtitle.setText(item.displayName)
        binding.footer.setText(item.phone)
        binding.title.setText(item.address)
        binding.body.setText(
            if ((item.creditFlag == "Y")) "Credit" else "Cash"
        )
        // Background colour follows the same credit test as the label text.
        binding.body.configure(
            ColorResolver.getColor(
                binding.root.context,
                (if ((item.creditFlag == "Y")) 2131035434 else 2131035073)
            ), ShapeType.Rectangle, 50.0f
        )
        // Row background marks whether the customer is checked, so it has to be rebound whenever
        // isChecked changes.
        binding.root.applyShape(
            ColorResolver.getColor(
                binding.root.context,
                (if (item.isChecked) 2131035432 else 2131035512)
            ), ShapeType.Rectangle, 0
        )
        // Each click passes the item, its position and the action code 10 to this adapter.
        binding.root
            .onClick(ItemClickAction(item, position, 10, this))
    }
}
