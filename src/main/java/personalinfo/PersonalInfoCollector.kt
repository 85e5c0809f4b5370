package personalinfo

import Y9.A_2
import app.orderhistory.StateCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.personalinformation.PersonalInformationFragment
import n0.h
import n0.t_2

class PersonalInfoCollector(
    private val flow: t_2?,
    private val repository: Flow<Any?>,
    private val fragment: PersonalInformationFragment
) {
    // Collects the repository flow into the fragment inside the lifecycle block
    suspend operator fun invoke(scope: A_2) {
        // A null flow throws NullPointerException here.
        h(flow!!) {
            repository.collect(StateCollector(fragment, 12))
        }
    }

}
