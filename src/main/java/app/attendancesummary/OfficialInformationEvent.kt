package app.attendancesummary

import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase

/**
 * Asks the attendance summary view model to fetch the employee's official information again.
 */
data class OfficialInformationEvent(val params: OfficialInformationApiUseCase.Params) : AttendanceSummaryEvent
