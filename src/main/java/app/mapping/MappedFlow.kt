package app.mapping

import app.remote.coroutine.CredentialRepositoryImpl
import app.session.SessionHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Flow wrapper whose [mode] selects how [source] is collected:
 * 0 maps ApiResult payloads, 1 hands upstream failures to a catch handler,
 * 2 and 3 collect another [MappedFlow] through a session / profile-caching [MappingCollector].
 */
class MappedFlow(
    private val source: Flow<Any?>,
    private val target: Any,
    private val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // This is the mode that mapFlow creates.
            0 -> source.collect(MappingCollector(collector, target as ValueMapper<*>, 0))
            1 -> source
                .catch { e ->
                    @Suppress("UNCHECKED_CAST")
                    val handler = target as suspend FlowCollector<Any?>.(Throwable) -> Unit
                    // The handler runs with the downstream collector as receiver, so it can emit
                    // replacement values after an upstream failure.
                    handler.invoke(this, e)
                }
                .collect(collector)

            // Modes 2 and 3 require source to be a MappedFlow itself; any other Flow throws
            // ClassCastException.
            2 -> (source as MappedFlow)
                .collect(MappingCollector(collector, target as SessionHolder, 1))

            else -> (source as MappedFlow)
                .collect(MappingCollector(collector, target as CredentialRepositoryImpl, 2))
        }
    }
}
