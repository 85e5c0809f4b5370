/*
 * Turns a suspending call into a Flow. Collecting CityHandler passes the call to
 * NetworkBoundResources.execute and forwards every value of the resulting flow to the collector.
 */
package returndetails.flow

import app.versioning.NetworkBoundResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A call and the NetworkBoundResources that turns it into ApiResult values. */
class CollectBlock(val block: suspend () -> Any?, val collector: NetworkBoundResources)

/** The cold flow of one CollectBlock: each collection runs the call again. */
class CityHandler(private val source: CollectBlock) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collector.execute(source.block).collect(collector)
}
