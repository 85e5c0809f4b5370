package app.media

import com.google.android.gms.internal.measurement.J1_2
import n0.e_2
import n0.t_2

// Drops the cached binding held by the delegate.
class FragmentBindingReleaser(val holder: J1_2) :
    e_2 {
    /**
     * The owner argument is ignored; only the holder's r is cleared.
     */
    override fun b(owner: t_2) {
        holder.r = null
    }
}
