package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The screens' outlined launch helper: kotlinx `scope.launch(context) { block }`. The trailing Int
 * the callers pass is the Kotlin default-argument mask of the outlined call; it changes nothing.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int = 0): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** launch under the short name some fragments call it by (Y9.E_2.f). */
    @JvmStatic
    fun f(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int = 0): Job =
        launch(scope, context, block, mask)
}
