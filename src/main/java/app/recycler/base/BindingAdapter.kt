/*
 * Base for list adapters whose rows are view bindings. onCreateViewHolder wraps whatever
 * createBinding returns in a BindingViewHolder and never reads viewType. onBindViewHolder hands
 * that binding, the item and the position to bind. Both methods are final, so subclasses shape
 * rows only through createBinding and bind.
 */
package app.recycler.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding2.ViewProvider

abstract class BindingAdapter(callback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(callback) {

    /**
     * Subclasses override this with a ViewProvider return type, so ViewProvider must be a
     * ViewBinding subtype. If it is not overridden, the call leads to inflateViewBinding, which
     * throws.
     */
    open fun createBinding(parent: ViewGroup): ViewBinding = inflateViewBinding(parent)
    open fun bind(binding: ViewProvider, item: Any, position: Int) {}

    // Adapters written against androidx ViewBinding override these names instead; by default they
    // lead to the two above.
    open fun inflateViewBinding(parent: ViewGroup): ViewBinding =
        throw IllegalStateException("no row binding in " + javaClass.name)
    /**
     * onBindViewHolder passes a ViewBinding, which selects this overload. It casts to ViewProvider
     * and calls the overridable bind above; a binding that isn't a ViewProvider throws
     * ClassCastException.
     */
    open fun bind(binding: ViewBinding, item: Any, position: Int) = bind(binding as ViewProvider, item, position)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(
            (holder as BindingViewHolder).binding,
            getItem(position),
            position
        )
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = createBinding(parent)
        return BindingViewHolder(binding)
    }
}
