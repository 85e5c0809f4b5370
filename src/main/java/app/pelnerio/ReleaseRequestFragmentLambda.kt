package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

suspend fun PelneRioRequestFragment.ReleaseRequestFragmentLambda(owner: LifecycleOwner?, flow: kotlinx.coroutines.flow.Flow<Any?>) {
    // Throws NullPointerException when owner is null.
    h(owner!!) { flow.collect(PelneRioEventCollector(this@ReleaseRequestFragmentLambda, 1)) }
}
