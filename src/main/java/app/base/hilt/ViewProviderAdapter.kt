/*
 * Adapts KotlinBasicBinder to rows whose binding is a ViewProvider. The base class's inflation
 * hook is routed to the subclass's createBinding.
 */
package app.base.hilt

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider

/** A list adapter whose rows are ViewProvider bindings made by createBinding and filled by `ViewProvider.bind`. */
abstract class ViewProviderAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<Any>) :
    adapter.KotlinBasicBinder<ViewProvider, T>(diffCallback) {

    abstract fun createBinding(parent: ViewGroup): ViewProvider

    /**
     * Passes the parent unchanged to createBinding and returns its result.
     */
    override fun bindingInflater(parent: ViewGroup): ViewProvider = createBinding(parent)
}
