/*
 * Runs the view model's logout use case and hands each emitted result to ApiResultCollector.
 */
package app.settings

import com.jallatro.settings.SettingsViewModel

class SettingsLogout (
    private val viewModel: SettingsViewModel
): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.logoutApiUseCase.execute().collect(ApiResultCollector(viewModel))
    }
}
