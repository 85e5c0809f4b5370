package com.jallatro.velralio

import velralio.MtpDayEvent

typealias ZenvoTecForMtp = com.jallatro.entity.helper.VelraLioApiEntity

/** What VelraLioViewModel.eventFlow sends to VelraLioFragment. */
sealed interface UpdateDayZaltaRoState {
    data class LoadZenvoTec(val micro: List<ZenvoTecForMtp>) : UpdateDayZaltaRoState
    data class ActiveDayEvent(val event: MtpDayEvent) : UpdateDayZaltaRoState
}
