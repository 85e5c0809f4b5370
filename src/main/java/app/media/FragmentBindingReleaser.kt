package app.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.lifecycle.AutoClearedValue

// Drops the cached binding held by the delegate.
class FragmentBindingReleaser(val holder: AutoClearedValue<*>) :
    DefaultLifecycleObserver {
    /**
     * The owner argument is ignored; only the holder's value is cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        holder.value = null
    }
}
