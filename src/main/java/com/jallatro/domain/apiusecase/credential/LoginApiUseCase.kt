/*
 * Performs login only after IoValidation checks the params. A passing check returns the
 * repository's login flow. A failing check sends a LoginIoResult to ioError instead, which callers
 * must collect alongside execute's flow to show validation errors.
 */
package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import app.flow.NoOpCollector
import com.jallatro.domain.base.DataValidationResult
import com.jallatro.domain.base.IoValidation
import com.jallatro.domain.base.LoginIoResult
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.LoginApiEntity
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class LoginApiUseCase @Inject constructor(
    private val repository: CredentialRepository,
    private val ioValidation: IoValidation
): ApiUseCaseParams<LoginApiUseCase.Params, LoginApiEntity> {

    /**
     * Uses the default MutableSharedFlow settings with no replay and no buffer. An error emitted
     * while nothing is subscribed is dropped, and emit suspends execute until every current
     * subscriber has received it.
     */
    val ioError: MutableSharedFlow<LoginIoResult> = MutableSharedFlow()

    override suspend fun execute(params: Params): Flow<ApiResult<LoginApiEntity>> {
        when(val dataValidationResult = ioValidation.loginDataValidation(params)){
            is DataValidationResult.Success -> {
                return repository.performLoginApi(params) as Flow<ApiResult<LoginApiEntity>>
            }
            is DataValidationResult.Failure -> {
                // The cast expects loginDataValidation to report a LoginIoResult; any other
                // subtype throws ClassCastException here.
                val ioErrorResult = dataValidationResult.ioErrorResult as LoginIoResult
                ioError.emit(ioErrorResult)
            }
        }
        // Reached only after a validation failure; callers receive an empty flow rather than a
        // repository collector.
        return emptyFlow()
    }

    /**
     * All three fields, mac included, are handed to loginDataValidation and then to
     * performLoginApi unchanged.
     */
    data class Params(val username: String, val password: String, val mac: String)
}
