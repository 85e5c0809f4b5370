/*
 * Each action is a data-free singleton, and because the class is sealed a when over
 * CreateChamberAction can cover every case without an else.
 */
package com.jallatro.createchamber

/**
 * Actions the create chamber screen hands its view model (actions).
 */
sealed class CreateChamberAction {
    object ShowSchedule : CreateChamberAction()
    object ChamberTypeSelected : CreateChamberAction()
    object DistrictSelected : CreateChamberAction()
    object SubDistrictSelected : CreateChamberAction()
    object Submit : CreateChamberAction()
}
