package app.media

import androidx.fragment.app.Fragment
import app.pelvavia.FunctionObserverAdapter
import app.invoice.EventDispatcher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.lifecycle.AutoClearedValue

// Starts observing the fragment's view lifecycle owner.
class ViewLifecycleObserver(val holder: AutoClearedValue<*>) :
    DefaultLifecycleObserver {
    /**
     * Observing with the fragment as owner stops delivery once it is destroyed.
     */
    override fun onCreate(owner: LifecycleOwner) {
        holder.fragment
            .viewLifecycleOwnerLiveData
            .observe(
                holder.fragment,
                FunctionObserverAdapter(
                    EventDispatcher(holder, 12)
                )
            )
    }
}
