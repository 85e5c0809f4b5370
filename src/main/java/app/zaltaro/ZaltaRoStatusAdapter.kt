/*
 * Fills each status card row with an entity's title, message and a reformatted date; createBinding
 * inflates the card view that bind later casts back to ValueCardBinding and fills.
 */
package app.zaltaro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.ui.cards.ValueCardBinding
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ZaltaRoStatusAdapter(diffCallback: DiffUtil.ItemCallback<Any>): BindingAdapter(diffCallback){

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Both casts assume the binding came from createBinding and every item is a
        // ZaltaRoStatusApiEntity.
        val b = binding as ValueCardBinding
        val data =item as ZaltaRoStatusApiEntity
        b.valueText.text=data.title
        b.hintText.text=data.message
        val rawDate = data.date

        // Locale.US keeps the parsed pattern and the printed month names and AM/PM marker fixed
        // whatever the device locale is.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)

        // A date that does not match the input pattern is logged and leaves the label empty
        // instead of crashing the row.
        val formattedDate: String = try {
            val date = inputFormat.parse(rawDate)
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        b.labelText.text=formattedDate
    }

    override fun createBinding(group: ViewGroup): ViewProvider {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // the attaching to the RecyclerView.
        val binding = ValueCardBinding.inflate(LayoutInflater.from(group.context),group,false)
        return binding
    }
}
