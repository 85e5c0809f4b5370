package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * this lambda function is used to collect doctor flow data
 */
class CollectDoctorFlowLambda(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: CreateDoctorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Every item goes to a kind-1 collector, so this flow must emit only CreateDoctorIoResult
        // values.
        flow.collect(CreateDoctorEventCollector(fragment, 1))

    }
}
