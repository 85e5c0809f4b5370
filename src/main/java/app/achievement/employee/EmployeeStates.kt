/*
 * Maps the employee-list result stream onto the achievement view model's uiState.
 * EmployeeListCollector takes each emitted value. A loading result becomes an EmployeeLoadingState
 * with the same flag, and a success becomes a SetUpTextViewAdapter over the data, read as a list.
 */
package app.achievement.employee

import com.jallatro.domain.base.ApiResult
import com.jallatro.pelvomex.AchievementHostViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The employee picker's states on the achievement screen (app.orderhistory.StateCollector kind 7). */
interface ListUiState

/** The employees to pick from (SetUpTextViewAdapter under the name StateCollector checks for). */
typealias EmployeeListState = SetUpTextViewAdapter

/** The employee list is loading. */
data class EmployeeLoadingState(val loading: Boolean) : ListUiState

/** Turns the employee-list results into the picker's states on the view model's uiState. */
class EmployeeListCollector(private val viewModel: AchievementHostViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Loading and Success change uiState. Any other value, including null or an error
        // result, matches no branch and emits nothing, so the screen keeps its last state. Success
        // data that is not a List throws on the cast.
        when (value) {
            is ApiResult.Loading<*> -> viewModel.uiState.emit(EmployeeLoadingState(value.loading))
            is ApiResult.Success<*> -> @Suppress("UNCHECKED_CAST") viewModel.uiState.emit(SetUpTextViewAdapter(value.data as List<Any?>))
        }
    }
}
