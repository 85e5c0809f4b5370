/*
 * Supplies a list adapter base whose rows are bindings held in BindingViewHolder, plus extensions
 * that run the advisor search in the sheet's scope and pass a picked advisor to the caller's
 * listener.
 */
package app.fragment.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ViewProvider
import app.recycler.base.BindingViewHolder

// WelneRia advisor picker: the names its sheet and adapter use that stand nowhere else.

/** The typed binding adapter WelneRiaAdapter is written against (the row binding as a ViewProvider). */
@Suppress("UNCHECKED_CAST")
abstract class AdvisorBindingAdapter<T : Any, B>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    /**
     * Fills the row binding for the item at position; subclasses cast the binding to their own row
     * type.
     */
    abstract fun bind(b: ViewProvider, item: T, position: Int)
    abstract fun createBinding(parent: ViewGroup): ViewProvider

    /**
     * Each holder wraps a new binding from createBinding; viewType is not read, so all rows share
     * one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    /**
     * The holder cast holds because onCreateViewHolder only ever makes BindingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding as ViewProvider, getItem(position), position)
}

/** The advisor search (app.ui.text.FieldTextWatcher 5), run in the sheet's scope. */
fun WelneRiaBottomSheet.launchInScope(job: AdvisorNameFilterCoroutine) = launchJob { job() }

/** A picked advisor goes to the caller's handler (app.reviewrequest.ui.EventHandler 26). */
fun WelneRiaBottomSheet.onAdvisorSelected(advisor: com.jallatro.entity.zenvotec.AdvisorListApiEntity) = onClickListener.invoke(advisor)
