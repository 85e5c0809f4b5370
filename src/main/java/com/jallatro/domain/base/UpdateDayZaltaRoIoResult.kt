/*
 * Groups two singleton outcomes, each naming one invalid input field.
 */
package com.jallatro.domain.base

interface UpdateDayZaltaRoIoResult {
    data object InvalidDayDetails : UpdateDayZaltaRoIoResult
    data object InvalidPlanNote : UpdateDayZaltaRoIoResult
}
