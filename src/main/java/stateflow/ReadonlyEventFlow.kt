package stateflow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A view model's event flow as the read-only flow a screen collects. */
fun <T> ReadonlyEventFlow(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
