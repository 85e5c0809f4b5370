/*
 * Binds each pending customer entity to a card row, filling its text fields and a payment badge,
 * and reports row taps to the given EventHandler. PendingRequestEventCollector feeds it through
 * the typed submitList overload, which casts the list and hands it to the base submitList.
 */
package app.telnerio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import view.binding.CardTextBinding
import androidx.core.content.ContextCompat

class TelneRioAdapter(val onClickListener: EventHandler) :
    BindingAdapter(EntityDiffCallback(7)) {

    /** The pending customers as PendingRequestEventCollector hands them over (a typed list). */
    @JvmName("submitTypedList") fun submitList(list: List<TelneRioApiEntity>) = submitList(list as List<Any>)

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val mainBinding = binding as CardTextBinding
        val item = item as TelneRioApiEntity

        mainBinding.subtitle.text = item.displayName
        mainBinding.amount.text = item.phone
        mainBinding.title.text = item.address
        // A creditFlag of exactly "Y" gives Credit with the success color; any other value gives
        // Cash with the warning color.
        val status = if (item.creditFlag == "Y") "Credit" else "Cash"
        mainBinding.label.text = status
        // Rounded rectangle badge: color by payment type, radius 50, remaining options default
        mainBinding.label.configure(
            ContextCompat.getColor(
                mainBinding.root.context,
                if (item.creditFlag == "Y") R.color.success else R.color.warning
            ),
            types.ShapeType.Rectangle,
            50f
        )

        // Each tapped row passes its own bound entity to the listener.
        mainBinding.root.setSafeOnClickListener { onClickListener(item) }

    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // The view is inflated without attaching it to the parent.
        return CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
