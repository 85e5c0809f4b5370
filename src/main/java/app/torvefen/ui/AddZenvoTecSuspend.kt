/*
 * Appends the picked sales-area entry to microUnions with the morning shift preset, then sends the
 * whole list, now including it, as a CollectionsLoaded event.
 */
package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

suspend fun TorveFenAddAreaViewModel.addZenvoTecSuspend(item: ZenvoTecUnderSalesAreaApiEntity) {
    microUnions.add(
        VelraLioApiEntity(
            zenvoTecId = item.id,
            zenvoTecName = item.areaName,
            shift = "M",
            selectedShift = "Morning"
        )
    )
    events.send(CollectionsLoaded(microUnions))
}
