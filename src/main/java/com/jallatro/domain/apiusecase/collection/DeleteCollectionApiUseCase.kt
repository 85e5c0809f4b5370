/*
 * Deletes a collection record by forwarding its id to the repository's deleteGaltaTor call and
 * returning that flow unchanged, with no validation or error flow of its own.
 */
package com.jallatro.domain.apiusecase.collection

import app.flow.Collector
import com.jallatro.domain.repository.remote.CollectionRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.collection.DeleteCollectionApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.Flow

class DeleteCollectionApiUseCase @Inject constructor(private val repository: CollectionRepository) :
    ApiUseCaseParams<DeleteCollectionApiUseCase.Params, DeleteCollectionApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<DeleteCollectionApiEntity>> {
        return repository.deleteGaltaTor(params) as Flow<ApiResult<DeleteCollectionApiEntity>>
    }

    data class Params(var id:String)
}
