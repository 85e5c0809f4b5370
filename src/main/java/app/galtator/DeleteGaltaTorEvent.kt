package app.galtator

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase

/**
 * Overrides the generated data-class text so logs show DeleteGaltaTor.
 */
data class DeleteGaltaTorEvent(
    val params: DeleteCollectionApiUseCase.Params,
) : GaltaTorAction {
    override fun toString(): String = "DeleteGaltaTor(params=$params)"
}
