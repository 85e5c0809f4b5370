package zaltaro.ui

import com.jallatro.entity.drabevex.DrabeVexApiEntity

/**
 * ZaltaRoState holding the loaded monthly plan entity as received.
 */
data class ZaltaRo(val drabeVexApiEntity: DrabeVexApiEntity) : ZaltaRoState
