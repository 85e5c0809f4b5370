/*
 * Adapters for lists of one item type. Each row's holder wraps a view binding made by the
 * subclass, items are bound by position, and DiffUtil decides which rows change on submitList.
 * ItemAdapter routes the binding through a bind overload, while TypedBindingAdapter casts it to
 * the subclass's binding type.
 */
package doctors.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingViewHolder
import app.binding2.ViewProvider

// The typed forms of app.recycler.base.BindingAdapter the doctor, chamber and micro-union lists are
// written against (imported there as BindingAdapter): rows of one item type T.

/** Rows of [T] bound through the row binding the adapter makes (item type only). */
abstract class ItemAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<in T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (diffCallback as DiffUtil.ItemCallback<T>)) {

    /**
     * Called once per new holder; it must return a fresh binding each time, since holders are
     * recycled and never share views.
     */
    abstract fun createBinding(parent: ViewGroup): ViewBinding

    /** Override one of the two: rows written against the app's ViewProvider or androidx ViewBinding. */
    open fun bind(binding: ViewProvider, item: T, position: Int) {}
    /**
     * Unless overridden, the binding must also be a ViewProvider, because it is cast and handed to
     * the other overload, whose default does nothing.
     */
    open fun bind(binding: ViewBinding, item: T, position: Int) = bind(binding as ViewProvider, item, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding, getItem(position), position)
}

/** Rows of [T] bound through a row binding of type [B]. */
abstract class TypedBindingAdapter<T : Any, B : ViewBinding>(listDiff: DiffUtil.ItemCallback<in T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (listDiff as DiffUtil.ItemCallback<T>)) {

    abstract fun createBinding(parent: ViewGroup): B
    abstract fun bind(binding: B, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createBinding(parent))

    /**
     * The cast to B is unchecked at runtime; it holds because every holder here wraps a binding
     * from this adapter's createBinding.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bind((holder as BindingViewHolder).binding as B, getItem(position), position)
}

/** A diff callback from two comparisons (the chamber list). */
class LambdaDiffCallback<T : Any>(
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean,
) : DiffUtil.ItemCallback<T>() {
    /**
     * Within this class areItemsTheSame names the constructor lambda, so invoke calls the caller's
     * comparison rather than this method again.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = areItemsTheSame.invoke(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = areContentsTheSame.invoke(oldItem, newItem)
}
