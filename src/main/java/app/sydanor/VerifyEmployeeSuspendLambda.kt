package app.sydanor

import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.sydanor.SydaNorViewModel

class VerifyEmployeeSuspendLambda(val viewModel: SydaNorViewModel, val params: SydaNorApiUseCase.Params) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs the use case with params and feeds what it emits into the state collector. The
        // result is cast to Flow<Any?>, so any other type throws.
        val stateCollector = SydaNorStateCollector(this.viewModel)
        (this.viewModel.sydaNorApiUseCase.execute(this.params) as Flow<Any?>).collect(stateCollector)
    }
}
