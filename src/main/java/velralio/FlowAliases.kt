package velralio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Flow<Any?>.a(collector: FlowCollector<Any?>) = collect(collector)

suspend fun <T> kotlinx.coroutines.flow.MutableSharedFlow<T>.f(value: T) = emit(value)

/** The tour-plan day screen's actions (ZaltaRoAction) go to app.invoice.EventDispatcher kind 21. */
val com.jallatro.velralio.VelraLioViewModel.zenvoTecHandler: (Any?) -> Unit
    get() = { app.invoice.EventDispatcher(this, 21).invoke(it) }
