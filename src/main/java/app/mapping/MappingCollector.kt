package app.mapping

import androidx.datastore.preferences.core.Preferences
import app.remote.coroutine.CredentialRepositoryImpl
import app.session.SessionDetails as SessionEvent
import app.session.SessionHolder
import app.session.SessionKey
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.credential.ProfileApiEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by [MappedFlow]. [mode] selects what is done with each value
 * before it is passed on to [downstream]:
 *
 * - 0: the payload of a successful [ApiResult] is mapped through a [ValueMapper];
 *      Error and Loading are re-created with the same fields.
 * - 1: the stored session value is read from the preferences and emitted as a
 *      [SessionEvent].
 * - 2: the profile of a successful [ApiResult] is cached in the shared
 *      preferences of a [CredentialRepositoryImpl]; the result is forwarded as is.
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val target: Any,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 requires every value to be an ApiResult and target to be a ValueMapper;
                // anything else throws ClassCastException.
                val result = value as ApiResult<*>
                // Error and Loading carry no payload to map, so they are rebuilt only to change
                // the type parameter to ApiResult<Any?>.
                val mapped: ApiResult<Any?> = when (result) {
                    is ApiResult.Success -> ApiResult.Success((this.target as ValueMapper<Any?>).map(result.data))
                    is ApiResult.Error -> ApiResult.Error(result.message, result.code)
                    is ApiResult.Loading -> ApiResult.Loading(result.loading)
                }
                downstream.emit(mapped)
            }

            1 -> {
                // This cast throws ClassCastException when target is not a SessionHolder.
                this.target as SessionHolder
                // When the key is absent this is null, and a SessionEvent is still emitted.
                val sessionKey = (value as Preferences)[SessionKey.key]
                downstream.emit(SessionEvent(sessionKey))
            }

            else -> { // mode == 2
                val result = value as ApiResult<*>
                // Only Success is cached; Error and Loading skip the writes but are still
                // forwarded below.
                if (result is ApiResult.Success) {
                    val store = (this.target as CredentialRepositoryImpl).cacheProfile.store
                    val user = result.data as ProfileApiEntity
                    // Every Success overwrites all sixteen keys, so the store always reflects the
                    // latest profile received.
                    store.put("userName", user.user.username)
                    store.put("userId", user.user.id)
                    store.put("hashUid", user.user.userUid)
                    store.put("userType", user.user.userType)
                    store.put("name", user.user.name)
                    store.put("email", user.user.email)
                    store.put("photo", user.user.photo)
                    store.put("roleId", user.currentRoleInfo.roleId)
                    store.put("roleName", user.currentRoleInfo.roleVisibleName)
                    store.put("visibleName", user.currentRoleInfo.visibleName)
                    store.put("sbuId", user.user.sbuId)
                    store.put("sbuName", user.user.sbuName)
                    store.put("sbuLogo", user.user.sbuLogo)
                    store.put("areaCode", user.userArea.displayCode)
                    store.put("areaName", user.userArea.areaName)
                    store.put("salesAreaId", user.userArea.areaId)
                }
                // Emitted only after the writes have been issued, so downstream readers of the
                // store see this profile.
                downstream.emit(result)
            }
        }
    }

}
