package com.jallatro.domain.repository.remote

import app.flow.Collector
import com.jallatro.domain.apiusecase.credential.AddUserLocationApiUseCase
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.ForgotPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.LoginApiUseCase
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.domain.apiusecase.credential.ResetPasswordApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserApiUseCase
import com.jallatro.domain.apiusecase.credential.UpdateUserAvatarApiUseCase

/**
 * All members suspend and return a Collector, so they must be called from a coroutine.
 */
interface CredentialRepository {
    suspend fun performLoginApi(params: LoginApiUseCase.Params): Collector

    /**
     * Takes no arguments, so the caller passes nothing that identifies the session.
     */
    suspend fun performLogout(): Collector

    suspend fun performOtpVerification(params: OtpVerificationApiUseCase.Params): Collector

    suspend fun performForgotPassword(params: ForgotPasswordApiUseCase.Params): Collector

    suspend fun performResetPasswordApi(params: ResetPasswordApiUseCase.Params): Collector

    /**
     * performGetUserProfile and fetchProfile have the same no-argument signature, so callers tell
     * them apart by name only.
     */
    suspend fun performGetUserProfile(): Collector

    suspend fun fetchProfile(): Collector

    suspend fun fetchNotificationList(): Collector

    suspend fun updateUser(params: UpdateUserApiUseCase.Params): Collector

    suspend fun updateAvatar(params: UpdateUserAvatarApiUseCase.Params): Collector

    suspend fun performSydaNor(params: SydaNorApiUseCase.Params): Collector

    suspend fun addUserLocation(params: AddUserLocationApiUseCase.Params): Collector
}
