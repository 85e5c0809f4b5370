package app.updatedoctor.ui

import kotlinx.coroutines.flow.Flow
import com.jallatro.updatedoctor.UpdateDoctorFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

/**
 * A null lifecycleOwner throws NullPointerException before any collection starts.
 */
suspend fun observeUpdateDoctor(lifecycleOwner: LifecycleOwner?, emitter: Flow<Any?>, fragment: UpdateDoctorFragment) {
        T_2.h(lifecycleOwner!!) { emitter.collect(UpdateDoctorFlowCollector(fragment)) }
    }
