package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorFragment

/**
 * this lambda function is used to collect doctor flow data
 */
class CollectDoctorFlowLambda(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: CreateDoctorFragment
) : suspend (Y9.A_2) -> Unit {

    override suspend fun invoke(scope: Y9.A_2) {

        // Every item goes to a kind-1 collector, so this flow must emit only CreateDoctorIoResult
        // values.
        flow.collect(CreateDoctorEventCollector(fragment, 1))

    }
}
