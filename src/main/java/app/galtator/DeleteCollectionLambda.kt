package app.galtator

import com.jallatro.galtator.GaltaTorViewModel
import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase

/**
 * Deletes a collection and passes each emitted result to [DeleteCollectionEvent].
 */
fun GaltaTorViewModel.DeleteCollectionLambda(params: DeleteCollectionApiUseCase.Params): suspend () -> Unit = {
    deleteCollectionApiUseCase.execute(params).collect(DeleteCollectionEvent(this, params))
}
