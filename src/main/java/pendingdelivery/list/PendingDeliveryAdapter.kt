/*
 * Recycler adapter that shows one pending-delivery card per PendingDeliveryListApiEntity.
 * inflateViewBinding inflates the item layout and builds the binding by hand, and it fails fast if
 * any expected child view is absent. bind then casts the binding and the item back to their
 * concrete types, formats the amount and the invoice date, styles a fixed pending status badge,
 * and sends card taps to the dispatcher. Items arrive through the base class's submitList, and
 * typed lists are widened to List<Any> first.
 */
package pendingdelivery.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.customerupdate.EventDispatcher
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import com.elvovel.textview.TextViewRegular
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import com.jallatro.pendingdelivery.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import pendingdelivery.binding.PendingDeliveryItemBinding
import types.ShapeType

/**
 * Item diffing is delegated to EntityDiffCallback(29). The dispatcher receives the entity of
 * whichever card is tapped.
 */
class PendingDeliveryAdapter(val onClickListener: EventDispatcher) : BindingAdapter(EntityDiffCallback(29)) {
    /** The name app.drararia.ClickDispatcher (default kind) reads. */
    val clickListener get() = onClickListener
    /** The deliveries as StateCollector (kind 9) hands them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: MutableList<PendingDeliveryListApiEntity>) = submitList(list as List<Any>)

    override fun inflateViewBinding(parent: ViewGroup): ViewBinding {
        // attachToRoot is false so that the RecyclerView can add the view itself. The layout root
        // must be a CardView for the cast in the binding constructor.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pending_delivery_item, parent, false)
        // Each child is looked up in turn; the id of the first missing one is reported below.
        var id = R.id.customerAddressTv
        val tvCus = ViewBindings.findChildViewById<CustomTV>(view, id)
        if (tvCus != null) {
            id = R.id.displayNameTv
            val tvRMOrSR = ViewBindings.findChildViewById<CustomBoldTv>(view, id)
            if (tvRMOrSR != null) {
                id = R.id.invoiceNoTv
                val tvInvoiceNo = ViewBindings.findChildViewById<CustomTV>(view, id)
                if (tvInvoiceNo != null) {
                    id = R.id.invoiceTotalTv
                    val tvAmt = ViewBindings.findChildViewById<CustomBoldTv>(view, id)
                    if (tvAmt != null) {
                        id = R.id.mioNameTv
                        val tvMioName = ViewBindings.findChildViewById<CustomTV>(view, id)
                        if (tvMioName != null) {
                            id = R.id.orderDateTv
                            val tvDate = ViewBindings.findChildViewById<CustomTV>(view, id)
                            if (tvDate != null) {
                                id = R.id.statusTv
                                val statusTv = ViewBindings.findChildViewById<TextViewRegular>(view, id)
                                if (statusTv != null) {
                                    id = R.id.territoryTv
                                    val tvTerritory = ViewBindings.findChildViewById<CustomTV>(view, id)
                                    if (tvTerritory != null) {

                                        // Reached only when all eight children were found. The
                                        // arguments are positional, so their order follows the
                                        // binding's constructor parameters.
                                        val viewBinding = PendingDeliveryItemBinding(
                                            view as CardView,
                                            tvCus,
                                            tvRMOrSR,
                                            tvInvoiceNo,
                                            tvAmt,
                                            tvMioName,
                                            tvDate,
                                            statusTv,
                                            tvTerritory
                                        )
                                        return viewBinding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))

    }


    /**
     * Both casts throw ClassCastException on any other type, so only bindings from
     * inflateViewBinding and PendingDeliveryListApiEntity items may reach this adapter.
     */
    override fun bind(viewBinding: ViewBinding, item: Any, position: Int) {
        val binding = viewBinding as PendingDeliveryItemBinding
        val deliveryList = item as PendingDeliveryListApiEntity

        binding.tvRMOrSR.text = deliveryList.displayName
        binding.tvCus.text=deliveryList.deliveryAddress
        // invoiceTotal is rounded to the nearest whole number before FontUtils adds separators;
        // for example, 1234.5 becomes 1235. The result is then placed into the tk_1 string.
        binding.tvAmt.text = binding.root.context.getString(R.string.tk_1, FontUtils.formatWithSeparators(Math.round(deliveryList.invoiceTotal).toInt()))

        // Reformats the 24-hour invoice timestamp as day, abbreviated month, year and 12-hour time
        // with an AM/PM marker. Locale.US keeps month names and markers in English whatever the
        // device locale is.
        val inputPattern = "yyyy-MM-dd HH:mm:ss"
        val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
        // A value that does not match the input pattern raises ParseException. The date text is
        // then left blank instead of failing the bind.
        val str = try {
            val date = inputFormat.parse(deliveryList.invoiceDate)
            val outputPattern = "dd MMM yyyy, hh:mm aa"
            val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
        binding.tvDate.text = str
        binding.tvTerritory.text = deliveryList.territoryCode
        binding.tvInvoiceNo.text = deliveryList.invoiceNo
        // The MI name is inserted into the jerp_mi_name_caption format rather than shown raw.
        binding.tvMioName.text = binding.root.context.getString(R.string.jerp_mi_name_caption, deliveryList.mioName)

        // Every row gets the same pending label and the same pink rectangle badge, whatever the
        // entity's data.
        binding.statusTv.text = binding.root.context.getString(R.string.order_pending)
        val color = ContextCompat.getColor(binding.root.context, R.color.pinkE01196)
        binding.statusTv.configure(color, ShapeType.Rectangle, 60F)
        // Each bind replaces the previous listener, so a recycled card always dispatches the
        // entity it currently shows.
        binding.root.setOnClickListener {
            onClickListener.invoke(deliveryList)
        }

    }
}
