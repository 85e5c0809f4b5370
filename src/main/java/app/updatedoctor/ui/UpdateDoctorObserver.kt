/*
 * Collects the emitter into UpdateDoctorFlowCollector only while the owner is at least STARTED,
 * relaunching after each stop; a null owner throws NullPointerException.
 */
package app.updatedoctor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.updatedoctor.UpdateDoctorFragment
import androidx.lifecycle.LifecycleOwner

suspend fun observeUpdateDoctor(lifecycleOwner: LifecycleOwner?, emitter: Flow<Any?>, fragment: UpdateDoctorFragment) {
        lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) { emitter.collect(UpdateDoctorFlowCollector(fragment)) }
    }
