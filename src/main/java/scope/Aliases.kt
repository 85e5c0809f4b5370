package scope

/** kotlinx.coroutines.CoroutineScope, under the name the order details' collectors use. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
