package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * stateFlow must not be null. The !! throws before T_2.h runs.
 */
suspend fun initialLoadWrapper(stateFlow : LifecycleOwner?,collector : kotlinx.coroutines.flow.Flow<Any?>,fragment : CreateCustomerFragment,){
    T_2.h(stateFlow!!) { initialLoadCollector(collector,fragment) }


}
