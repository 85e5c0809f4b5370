package flow

/** A flow of the screens' states and events (kotlinx Flow), under the name the order details' collectors use. */
typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
