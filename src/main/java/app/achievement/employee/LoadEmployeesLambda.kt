/*
 * Executes the view model's employee fetch use case, passing every emission to an
 * EmployeeListCollector.
 */
package app.achievement.employee

import com.jallatro.pelvomex.AchievementHostViewModel

class LoadEmployeesLambda(private val viewModel: AchievementHostViewModel) {
    suspend operator fun invoke() {
        viewModel.fetchEmployeeListApiUseCase.execute().collect(EmployeeListCollector(viewModel))
    }
}
