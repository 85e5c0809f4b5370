package app.mapping

import kotlinx.coroutines.flow.Flow

/**
 * Wraps a Flow producing ApiResult values into a Flow that maps every Success
 * payload through [mapper]. Error and Loading are re-created with the same fields.
 */
fun mapFlow(result: Flow<Any?>, mapper: ValueMapper<*>): MappedFlow {
    // Mode 0 selects the ApiResult-mapping branch.
    return MappedFlow(result, mapper, 0)
}

/** Extension forms of [mapFlow], as the repositories call it. */
@JvmName("mapFlowExt")
fun Flow<Any?>.mapFlow(mapper: ValueMapper<*>): MappedFlow = mapFlow(this, mapper)

fun Flow<Any?>.map(mapper: ValueMapper<*>): MappedFlow = mapFlow(this, mapper)
