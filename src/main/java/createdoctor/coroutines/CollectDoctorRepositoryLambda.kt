package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorFragment
import n0.h

/**
 * this lambda function is used to collect doctor flow data through [repository]
 */
class CollectDoctorRepositoryLambda(
    private val repository: n0.t_2?,
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: CreateDoctorFragment
) : suspend (Y9.A_2) -> Unit {

    override suspend fun invoke(scope: Y9.A_2) {

        // Throws NullPointerException when repository is null. Otherwise it hands repository the
        // flow-collecting lambda.
        repository!!.h(
        CollectDoctorFlowLambda(flow, fragment))

    }
}
