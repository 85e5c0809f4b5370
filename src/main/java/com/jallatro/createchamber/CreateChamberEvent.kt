package com.jallatro.createchamber

/**
 * One-off events of the create chamber screen (events).
 */
sealed class CreateChamberEvent {
    /** Opens the weekly schedule setup. */
    object ScheduleSetup : CreateChamberEvent()
}
