package app.pelnerio

import app.flow.p_2
import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import n0.h
import n0.t_2

suspend fun PelneRioRequestFragment.ReleaseRequestFragmentLambda(owner: t_2?, flow: p_2) {
    // Throws NullPointerException when owner is null.
    h(owner!!, PelneRioFlowLambda(flow, null, this))
}
