package personalinfo

import kotlinx.coroutines.CoroutineScope
import app.orderhistory.StateCollector
import kotlinx.coroutines.flow.Flow
import com.jallatro.personalinformation.PersonalInformationFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

class PersonalInfoCollector(
    private val flow: LifecycleOwner?,
    private val repository: Flow<Any?>,
    private val fragment: PersonalInformationFragment
) {
    // Collects the repository flow into the fragment inside the lifecycle block
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null flow throws NullPointerException here.
        h(flow!!) {
            repository.collect(StateCollector(fragment, 12))
        }
    }

}
