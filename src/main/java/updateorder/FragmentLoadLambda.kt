package updateorder

import Y9.A_2
import updateorder.AnyFlow as d_2
import com.jallatro.updateorder.UpdateOrderFragment
import n0.h
import n0.t_2

class FragmentLoadLambda(private val flow: t_2?, private val request: d_2, private val fragment: UpdateOrderFragment) : suspend (A_2) -> Unit {
    override suspend fun invoke(scope: A_2) {
        // A null flow throws a NullPointerException here.
        h(flow!!, UpdateOrderSuspendAction(request, fragment))
    }
}
