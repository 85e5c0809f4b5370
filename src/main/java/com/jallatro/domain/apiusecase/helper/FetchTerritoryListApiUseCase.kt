package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.helper.TerritoryApiEntity
import javax.inject.Inject

class FetchTerritoryListApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseNonParams<List<TerritoryApiEntity>> {
    /**
     * Takes no input; each execute call goes straight to the repository, with nothing cached here.
     */
    override suspend fun execute(): List<TerritoryApiEntity> = repository.fetchTerritoryList()

}
