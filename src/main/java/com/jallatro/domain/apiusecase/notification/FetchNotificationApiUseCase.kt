/*
 * Exposes the notification list fetch as a use case with no parameters: execute hands the call
 * straight to the injected CredentialRepository and returns its flow of API results unchanged.
 */
package com.jallatro.domain.apiusecase.notification

import com.jallatro.domain.repository.remote.CredentialRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.notification.NotificationListApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchNotificationApiUseCase @Inject constructor(
    private val repository: CredentialRepository
) : ApiUseCaseNonParams<List<NotificationListApiEntity>> {

    override suspend fun execute(): Flow<ApiResult<List<NotificationListApiEntity>>> {
        return repository.fetchNotificationList() as Flow<ApiResult<List<NotificationListApiEntity>>>
    }
}
