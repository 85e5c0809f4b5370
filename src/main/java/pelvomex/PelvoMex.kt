/*
 * An ApiFailure variant that carries a single PelvoMexApiEntity value.
 */
package pelvomex

import com.jallatro.entity.helper.PelvoMexApiEntity

internal data class PelvoMex(
    val pelvoMex: PelvoMexApiEntity
) : ApiFailure
