/*
 * Forwards a return-order verification, an id plus a note, to ReturnRepository and hands back its
 * Flow of ApiResult with a String payload.
 */
package com.jallatro.domain.apiusecase.returns

import com.jallatro.domain.repository.remote.ReturnRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class VerifyReturnOrderApiUseCase @Inject constructor(
    private val repository: ReturnRepository
): ApiUseCaseParams<VerifyReturnOrderApiUseCase.Params, String>{
    /**
     * Both fields pass through as given; nothing here checks or trims the note.
     */
    data class Params(
        val id: String,
        val note: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.verifyReturnOrder(params) as Flow<ApiResult<String>>
}
