/*
 * Collects a fragment's event flow with PelneRioEventCollector and restarts the collection each
 * time the owner reaches STARTED.
 */
package app.pelnerio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import androidx.lifecycle.LifecycleOwner

suspend fun PelneRioRequestFragment.ReleaseRequestFragmentLambda(owner: LifecycleOwner?, flow: kotlinx.coroutines.flow.Flow<Any?>) {
    // A null owner throws NullPointerException.
    owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(PelneRioEventCollector(this@ReleaseRequestFragmentLambda, 1)) }
}
