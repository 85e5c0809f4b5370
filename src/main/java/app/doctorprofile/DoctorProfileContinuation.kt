/*
 * Resumes a suspended DoctorProfileResultHandler.emit call: each resume stores the incoming
 * result, flags the label and calls emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.doctorprofile

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DoctorProfileContinuation(
    val owner: DoctorProfileResultHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var outerCaller: DoctorProfileResultHandler? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the handler that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Whatever emit returns, including a suspension marker, goes straight back to the caller
        // that resumed this continuation.
        return (owner::emit as Function2<Any?, Any?, Any?>).invoke(null, this)
    }
}
