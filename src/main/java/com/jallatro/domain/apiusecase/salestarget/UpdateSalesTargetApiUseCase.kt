/*
 * Sends a sales target update through the repository and returns its flow of ApiResult. The result
 * entity type is the same one the delete use case returns.
 */
package com.jallatro.domain.apiusecase.salestarget

import com.jallatro.domain.repository.remote.SalesTargetRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.salestarget.UpdateSalesTargetApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class UpdateSalesTargetApiUseCase @Inject constructor(private val repository: SalesTargetRepository) :
    ApiUseCaseParams<UpdateSalesTargetApiUseCase.Params, UpdateSalesTargetApiEntity> {
    override suspend fun execute(params: Params): Flow<ApiResult<UpdateSalesTargetApiEntity>> = repository.updateSalesTarget(params) as Flow<ApiResult<UpdateSalesTargetApiEntity>>
    /**
     * modifyArea is a single String passed through as given. This use case neither parses nor
     * checks it.
     */
    data class Params(val modifyArea: String)
}
