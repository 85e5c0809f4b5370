/*
 * Implements CredentialRepository by pairing each remote call with a mapper. Each method builds a
 * suspend action from this repository (plus the call's params, where it has any), passes it to
 * networkBoundResources.execute, and maps the resulting flow through the mapper field chosen for
 * that call. fetchProfile also wraps its mapped flow in MappedFlow. All fields are vals set
 * through the constructor.
 */
package app.remote.coroutine

import app.apimapper.ResponseMapper
import app.mapping.MappedFlow
import app.mapping.mapFlow
import app.network.api.UserApi
import stack.HttpStackMapper as JerpHttpStack
import app.remote.ApiResponseMapper
import app.versioning.NetworkBoundResources
import app.wrapper.TypedWrapper
import app.mapper.ApiResponseMapper as ApiResponseMapper2
import app.mapper.ResponseMapper2
import com.jallatro.domain.apiusecase.credential.AddUserLocationApiUseCase
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase
import com.jallatro.domain.repository.remote.CredentialRepository
import ui.calendar.CalendarItemStyle

/**
 * Collaborators are public vals, and this instance is handed to each action builder, so the
 * builders can read them. resetPasswordApiMapper serves five calls, while the two ResponseMapper2
 * fields are kept apart.
 */
class CredentialRepositoryImpl(
    val apiService: UserApi,
    val loginApiMapper: JerpHttpStack,
    val profileApiMapper: ResponseMapper,
    val cacheProfile: TypedWrapper,
    val resetPasswordApiMapper: ApiResponseMapper,
    val logoutApiMapper: CalendarItemStyle,
    val userProfileApiMapper: ResponseMapper2,
    val updateUserApiMapper: ApiResponseMapper2,
    val updateUserAvatarApiMapper: app.mapper.ResponseMapper,
    val notificationListApiMapper: ResponseMapper2,
    val networkBoundResources: NetworkBoundResources
) : CredentialRepository {

    /**
     * A new action is built on every call, so it captures these params. Its flow is mapped the
     * same way as password reset.
     */
    override suspend fun performSydaNor(params: SydaNorApiUseCase.Params) =
        networkBoundResources.execute(process = SydaNorLambda(this, params))
            .mapFlow(mapper = resetPasswordApiMapper)

    override suspend fun performForgotPassword(params: ForgotPasswordApiUseCase.Params) =
        networkBoundResources.execute(process = ForgotPasswordLambda(this, params))
            .mapFlow(mapper = resetPasswordApiMapper)

    /**
     * Unlike the other builders, this one gets an extra null argument, and its result is cast to
     * suspend () -> Any? before execute receives it.
     */
    override suspend fun performOtpVerification(params: OtpVerificationApiUseCase.Params) =
        networkBoundResources.execute(process = OtpVerificationLambda(this, params, null) as suspend () -> Any?)
            .mapFlow(mapper = resetPasswordApiMapper)

    override suspend fun performResetPasswordApi(params: ResetPasswordApiUseCase.Params) =
        networkBoundResources.execute(process = ResetPasswordAction(this, params))
            .mapFlow(mapper = resetPasswordApiMapper)

    /**
     * Login is the only call mapped by the HTTP stack mapper rather than a response mapper.
     */
    override suspend fun performLoginApi(params: LoginApiUseCase.Params) =
        networkBoundResources.execute(process = LoginLambda(this, params))
            .mapFlow(mapper = loginApiMapper)

    // The mapped profile flow is wrapped again together with this repository
    override suspend fun fetchProfile() =
        MappedFlow(
            networkBoundResources.execute(process = FetchProfileBlock(this))
                .mapFlow(mapper = profileApiMapper),
            this,
            3
        )

    /**
     * The action here is ZaltaRoLoadSuspend, and its result goes through userProfileApiMapper;
     * action and mapper are paired per call.
     */
    override suspend fun performGetUserProfile() =
        networkBoundResources.execute(process = ZaltaRoLoadSuspend(this))
            .mapFlow(mapper = userProfileApiMapper)

    /**
     * Logout takes no params, so the action captures only this repository.
     */
    override suspend fun performLogout() =
        networkBoundResources.execute(process = PerformLogoutLambda(this))
            .mapFlow(mapper = logoutApiMapper)

    /**
     * updateUser and updateAvatar use different mapper types from app.mapper: ApiResponseMapper,
     * imported as ApiResponseMapper2, and the fully qualified ResponseMapper. Neither is the
     * app.apimapper mapper used for the profile.
     */
    override suspend fun updateUser(params: UpdateUserApiUseCase.Params) =
        networkBoundResources.execute(process = UpdateUserLambda(this, params))
            .mapFlow(mapper = updateUserApiMapper)

    override suspend fun updateAvatar(params: UpdateUserAvatarApiUseCase.Params) =
        networkBoundResources.execute(process = UpdateAvatarLambda(this, params))
            .mapFlow(mapper = updateUserAvatarApiMapper)

    /**
     * Mapped by its own ResponseMapper2 field, separate from the one used for the user profile.
     */
    override suspend fun fetchNotificationList() =
        networkBoundResources.execute(process = FetchNotificationListLambda(this))
            .mapFlow(mapper = notificationListApiMapper)

    /**
     * Location upload reuses resetPasswordApiMapper, like the password calls.
     */
    override suspend fun addUserLocation(params: AddUserLocationApiUseCase.Params) =
        networkBoundResources.execute(process = AddUserLocationLambda(this, params))
            .mapFlow(mapper = resetPasswordApiMapper)
}
