package app.galtator

import kotlinx.coroutines.flow.Flow as p_2
import com.jallatro.galtator.GaltaTorFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

suspend fun CollectionStateLauncher(
    lifecycleOwner: LifecycleOwner?,
    stateFlow: p_2<*>,
    fragment: GaltaTorFragment
) {
    // lifecycleOwner must be non-null here, otherwise `!!` throws NullPointerException.
    T_2.h(lifecycleOwner!!) { CollectionStateCollector(stateFlow, fragment) }
}
