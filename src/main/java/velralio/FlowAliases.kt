package velralio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The fragment's flows as the collect lambdas take them. */
typealias d_2 = Flow<Any?>

suspend fun Flow<Any?>.a(collector: FlowCollector<Any?>) = collect(collector)

suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.f(value: T) = emit(value)
