package app.pelnerio

import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import n0.h
import n0.t_2

suspend fun PelneRioRequestFragment.ReleaseRequestFragmentLambda(owner: t_2?, flow: kotlinx.coroutines.flow.Flow<Any?>) {
    // Throws NullPointerException when owner is null.
    h(owner!!) { flow.collect(PelneRioEventCollector(this@ReleaseRequestFragmentLambda, 1)) }
}
