/*
 * Fetches one employee's attendance record and official information through two use cases, and
 * keeps the latest successful data in public fields that the fragment reads. Fetches start in init
 * with the "userId" preference and can be started again through onEvent. Each use-case result,
 * success or not, is sent on eventFlow after the field is updated, so a receiver that re-reads the
 * fields sees the new data.
 */
package com.jallatro.attendancesummary

import app.attendancesummary.EmployeeAttendanceEvent
import app.attendancesummary.OfficialInformationEvent
import app.prefs.SharedPrefHelper as TypedWrapper
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.hrm.EmployeeAttendanceApiEntity
import com.jallatro.entity.hrm.OfficialInformationApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class AttendanceSummaryViewModel @Inject constructor(
    private val employeeAttendanceApiUseCase: EmployeeAttendanceApiUseCase,
    private val officialInformationApiUseCase: OfficialInformationApiUseCase,
    sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    /**
     * Created with default capacity, which is rendezvous: each send suspends its fetch until the
     * fragment receives the result.
     */
    @JvmField
    val eventFlow = Channel<Any?>()

    /** The use cases under the names app.attendancesummary's fetch actions read. */
    val employeeAttendanceUseCase get() = employeeAttendanceApiUseCase
    val officialInformationUseCase get() = officialInformationApiUseCase

    @JvmField
    var employeeAttendance: EmployeeAttendanceApiEntity? = null
    @JvmField
    var officialInformation: OfficialInformationApiEntity? = null

    /**
     * Dispatches by event type and ignores any other object; each event starts another collection
     * of the matching use case flow, which overwrites the same field on success.
     */
    val onEvent: (Any) -> Unit = { event ->
        when (event) {
            is EmployeeAttendanceEvent -> {
                execute {
                    employeeAttendanceApiUseCase(event.params).collect { result ->
                        if (result is ApiResult.Success) employeeAttendance = result.data
                        eventFlow.send(result)
                    }
                }
            }
            is OfficialInformationEvent -> {
                execute {
                    officialInformationApiUseCase(event.params).collect { result ->
                        if (result is ApiResult.Success) officialInformation = result.data
                        eventFlow.send(result)
                    }
                }
            }
        }
    }

    init {
        // The constructor's sharedPrefHelper is not kept as a property, so the user id is read
        // only here during construction.
        val employeeAttendanceParams = EmployeeAttendanceApiUseCase.Params(sharedPrefHelper.getPref("userId"))
        execute {
            employeeAttendanceApiUseCase(employeeAttendanceParams).collect { result ->
                if (result is ApiResult.Success) employeeAttendance = result.data
                eventFlow.send(result)
            }
        }

        val officialInformationParams = OfficialInformationApiUseCase.Params(sharedPrefHelper.getPref("userId"))
        execute {
            officialInformationApiUseCase(officialInformationParams).collect { result ->
                if (result is ApiResult.Success) officialInformation = result.data
                eventFlow.send(result)
            }
        }
    }
}
