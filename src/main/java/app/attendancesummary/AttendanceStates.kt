/*
 * Defines the attendance summary screen's result states and request type. It also defines two
 * suspend actions, each running one use case and feeding its flow into a collector bound to the
 * view model. An action captures its view model and params when built. Invoking it executes the
 * use case with those params and suspends until the flow completes, because collect returns only
 * then. The two actions share nothing, so running one does not wait for the other.
 */
package app.attendancesummary

import com.jallatro.attendancesummary.AttendanceSummaryViewModel
import com.jallatro.domain.apiusecase.hrm.EmployeeAttendanceApiUseCase
import com.jallatro.domain.apiusecase.hrm.OfficialInformationApiUseCase
import com.jallatro.entity.hrm.EmployeeAttendanceApiEntity
import com.jallatro.entity.hrm.OfficialInformationApiEntity

/** What the attendance summary view model sends the screen: LoadingState, DeliveryError, DataEmptyState, CustomerEvent, DeleteCollectionEvent. */
interface DeliveryResult

/** A failed fetch, with the message to show. */
data class DeliveryError(val message: String) : DeliveryResult

/** Today's attendance arrived (EmployeeAttendanceCollector). */
data class CustomerEvent(val attendance: EmployeeAttendanceApiEntity) : DeliveryResult

/** The employee's official information arrived (DralaLorCollector). */
data class DeleteCollectionEvent(val officialInformation: OfficialInformationApiEntity) : DeliveryResult

/** A request the attendance summary view model takes (pelvomex.ActionDispatcher kind 10). */
interface AttendanceSummaryEvent

/** Fetches today's attendance into the view model through EmployeeAttendanceCollector. */
class EmployeeAttendanceAction(
    private val viewModel: AttendanceSummaryViewModel,
    private val params: EmployeeAttendanceApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A new EmployeeAttendanceCollector is made for each invoke, and every value the use case
        // emits goes through it to the view model.
        viewModel.employeeAttendanceUseCase.execute(params).collect(EmployeeAttendanceCollector(viewModel))
    }
}

/** Fetches the official information into the view model through DralaLorCollector. */
class OfficialInformationAction(
    private val viewModel: AttendanceSummaryViewModel,
    private val params: OfficialInformationApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Same pattern for the official information, with a new DralaLorCollector each time; the
        // flow is collected until it ends.
        viewModel.officialInformationUseCase.execute(params).collect(DralaLorCollector(viewModel))
    }
}
