/*
 * Builds a DiffUtil item callback from one equality test used for both identity and contents.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil

/** The lambda form `ItemDiffCallback { old, new -> same }` (DayDetailsBottomSheet): one test for items and contents. */
fun <T : Any> ItemDiffCallback(same: (T, T) -> Boolean): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = same(oldItem, newItem)
    // DiffUtil asks about contents only after items match, so this always answers true here and
    // same must compare every shown field.
    override fun areContentsTheSame(oldItem: T, newItem: T) = same(oldItem, newItem)
}
