/*
 * Suspends to emit an employee-list state with an empty list into the view model's uiState.
 */
package app.achievement.employee

import com.jallatro.pelvomex.AchievementHostViewModel

class ClearEmployeeListLambda(private val viewModel: AchievementHostViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.emit(SetUpTextViewAdapter(emptyList()))
    }
}
