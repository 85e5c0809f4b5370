/*
 * Collects the doctor flow only while the lifecycle owner is at least STARTED, and restarts the
 * kind-1 collection each time the owner returns to that state.
 */
package createdoctor.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.createdoctor.CreateDoctorFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

/**
 * this lambda function is used to collect doctor flow data through [repository]
 */
class CollectDoctorRepositoryLambda(
    private val repository: LifecycleOwner?,
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: CreateDoctorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // repeatOnLifecycle suspends until the owner is destroyed and cancels collection whenever
        // it drops below STARTED. A null repository throws NullPointerException before anything is
        // collected.
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED,
        CollectDoctorFlowLambda(flow, fragment))

    }
}
