/*
 * Collects a flow and discards every value, so collection only keeps the upstream running.
 */
package collector

import kotlinx.coroutines.flow.FlowCollector

/** Takes the values of a flow nobody reads (the return product search field's state). */
class FlowValueCollector(private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
