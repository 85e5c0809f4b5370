/*
 * Runs the user-update use case with fixed params and collects its flow with an
 * UpdateUserCollector bound to the same view model, suspending until the flow completes.
 */
package app.ui.text

import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.tasnimulhasan.updateuser.UpdateUserViewModel

class UpdateUserExecuteAction(
    private val model: UpdateUserViewModel,
    private val params: UpdateUserApiUseCase.Params,
) {
    suspend operator fun invoke() {
        model.updateUserApiUseCase.execute(
            params = params,
        ).collect(
            UpdateUserCollector(
                model,
            ),
        )
    }
}
