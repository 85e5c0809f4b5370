package app.media

import androidx.fragment.app.Fragment
import app.pelvavia.FunctionObserverAdapter
import app.invoice.EventDispatcher
import com.google.android.gms.internal.measurement.J1_2
import n0.e_2
import n0.t_2

// Starts observing the fragment's view lifecycle owner.
class ViewLifecycleObserver(val holder: J1_2) :
    e_2 {
    /**
     * Both casts throw unless q is a Fragment; observing with the fragment as owner stops delivery
     * once it is destroyed.
     */
    override fun z(owner: t_2) {
        (holder.q as Fragment)
            .viewLifecycleOwnerLiveData
            .observe(
                holder.q as Fragment,
                FunctionObserverAdapter(
                    EventDispatcher(holder, 12)
                )
            )
    }
}
