package app.recycler.base

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ViewProvider

/**
 * Pairs a provider with its root view, so bind gets this row's views.
 */
class BindingViewHolder(
    val binding: ViewProvider
) : RecyclerView.ViewHolder(binding.view)
