/*
 * Gives a list adapter a single row type. onCreateViewHolder wraps whatever bindingInflater
 * returns in a Holder. onBindViewHolder casts that binding back to V and the item at the position
 * to T, then calls the subclass's bind. The casts are unchecked, so an item that is not a T throws
 * ClassCastException when it is bound.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter of one row binding [V] per item [T]: rows are inflated by bindingInflater and filled by bind. */
abstract class KotlinBasicBinder<V : ViewBinding, T : Any>(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, KotlinBasicBinder.Holder>(diffCallback) {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun bindingInflater(parent: ViewGroup): V

    abstract fun V.bind(item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(bindingInflater(parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.binding as V).bind(getItem(position) as T, position)
    }
}
