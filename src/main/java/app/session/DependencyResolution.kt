/*
 * Holds the suspended state of DependencyResolver.resolveDependencies between resumptions. Its
 * fields keep that function's working values, and each resumption stores the result and calls
 * resolveDependencies again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DependencyResolution(
    private val owner: DependencyResolver,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var subscription: Subscription? = null
    var entries: Map<*, *>? = null
    var dependencies: Map<*, *>? = null
    var lock: Semaphore? = null
    var iterator: Iterator<*>? = null
    var key: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is ORed in, and the lower bits are kept; for example, label 1 becomes
        // Int.MIN_VALUE or 1.
        label = label or Int.MIN_VALUE
        return owner.resolveDependencies(this)
    }
}
