/*
 * Holds one row's binding so bind can reach it each time the row is reused.
 */
package app.recycler.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
