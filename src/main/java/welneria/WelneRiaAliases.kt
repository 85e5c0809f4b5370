/*
 * Supplies the advisor picker sheet's base class, a list adapter base that builds rows from view
 * bindings, and the search action. Subclasses of AdvisorListBindingAdapter only create a binding
 * and fill it. The adapter wraps each binding in a BindingViewHolder and fetches the item for a
 * position. A typed name becomes a FilterAdvisorsAction, which launchInScope runs inside the
 * fragment's launchJob.
 */
package welneria

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingViewHolder
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

// WelneRia advisor picker (welneria.WelneRiaDialogFragment): the names it uses that stand nowhere else.

/** The sheet's base: a bottom sheet with a view binding (no injection). */
typealias BottomSheetDialogHost = app.base.BaseBindingFragment<ViewBinding>

/** The advisors' list adapter base (a list of AdvisorListApiEntity). */
@Suppress("UNCHECKED_CAST")
abstract class AdvisorListBindingAdapter(callback: DiffUtil.ItemCallback<in AdvisorListApiEntity>) :
    ListAdapter<AdvisorListApiEntity, RecyclerView.ViewHolder>(callback as DiffUtil.ItemCallback<AdvisorListApiEntity>) {
    abstract fun bind(binding: ViewBinding, item: Any, position: Int)
    abstract fun createBinding(parent: ViewGroup): ViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    // Every holder comes from onCreateViewHolder, so the cast to BindingViewHolder holds. The item
    // is passed on as Any together with its position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding, getItem(position), position)
}

/** The advisor search (app.ui.text.FieldTextWatcher's last case): the list narrowed to the typed name. */
class FilterAdvisorsAction(private val text: String, private val fragment: WelneRiaDialogFragment) {
    suspend operator fun invoke() = fragment.filterAdvisors(text)
}

fun WelneRiaDialogFragment.launchInScope(job: FilterAdvisorsAction) = launchJob { job() }
