/*
 * Each invoke asks collectionApiService to cancel the collection with params.id and returns that
 * response as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.collection.DeleteCollectionApiUseCase

class DeleteGaltaTorLambda(
    private val repository: CollectionRepositoryImpl,
    private val params: DeleteCollectionApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.collectionApiService.cancelCollection(id = params.id)
    }
}
