package returndetails.ui

import kotlinx.coroutines.flow.Flow
import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import androidx.lifecycle.LifecycleOwner

class ReturnDetailsObserveLambda(
    private val flow: LifecycleOwner?,
    private val source: Flow<Any?>,
    private val fragment: ReturnDetailsFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if flow is null; a new load job is built per call.
        h(
            flow!!,
            ReturnDetailsLoadJob(source, fragment)
        )
    }
}
