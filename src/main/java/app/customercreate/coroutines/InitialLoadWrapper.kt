package app.customercreate.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customercreate.CreateCustomerFragment
import androidx.lifecycle.LifecycleOwner

/**
 * stateFlow must not be null. The !! throws before repeatOnLifecycle runs.
 */
suspend fun initialLoadWrapper(stateFlow : LifecycleOwner?,collector : kotlinx.coroutines.flow.Flow<Any?>,fragment : CreateCustomerFragment,){
    stateFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED) { initialLoadCollector(collector,fragment) }


}
