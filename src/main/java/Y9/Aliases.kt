package Y9

/** kotlinx.coroutines.CoroutineScope, under the short name lambdas and AppUtils use. */
typealias A_2 = kotlinx.coroutines.CoroutineScope

/** The cancellable continuation (its public face), under the short name SearchCallback resumes. */
typealias f_2<T> = kotlinx.coroutines.CancellableContinuation<T>
