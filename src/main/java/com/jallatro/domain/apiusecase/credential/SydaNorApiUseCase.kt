package com.jallatro.domain.apiusecase.credential

import app.flow.Collector
import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.credential.ResetPasswordApiEntity
import javax.inject.Inject

class SydaNorApiUseCase @Inject constructor(private val repository: CredentialRepository):
    ApiUseCaseParams<SydaNorApiUseCase.Params, ResetPasswordApiEntity> {
    /**
     * Unlike login and forgot password, userName is not validated here; the repository receives
     * Params exactly as given.
     */
    override suspend fun execute(params: Params): Collector = repository.performSydaNor(params)

    data class Params(val userName: String)
}
