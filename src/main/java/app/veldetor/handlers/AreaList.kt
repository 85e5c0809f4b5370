/*
 * A CreditRequestState carrying area entities, which the collector shows in the area dropdown.
 */
package app.veldetor.handlers

import com.jallatro.entity.helper.AreaListApiEntity

data class AreaList internal constructor(
    val areaList: List<AreaListApiEntity>
) : CreditRequestState
