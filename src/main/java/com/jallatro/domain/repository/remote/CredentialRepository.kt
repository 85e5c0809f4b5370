/*
 * Declares account and session calls against the remote API: login, logout, OTP verification,
 * forgotten and reset passwords, profile reads, notifications, user and avatar updates, SydaNor
 * and user location. Each result is a Flow of Any?, so collectors must check the element type.
 */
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
import kotlinx.coroutines.flow.Flow

/**
 * All members suspend and return a Flow, so they must be called from a coroutine.
 */
interface CredentialRepository {
    suspend fun performLoginApi(params: LoginApiUseCase.Params): Flow<Any?>

    /**
     * This takes no arguments, as do performGetUserProfile, fetchProfile and fetchNotificationList
     * below.
     */
    suspend fun performLogout(): Flow<Any?>

    suspend fun performOtpVerification(params: OtpVerificationApiUseCase.Params): Flow<Any?>

    suspend fun performForgotPassword(params: ForgotPasswordApiUseCase.Params): Flow<Any?>

    suspend fun performResetPasswordApi(params: ResetPasswordApiUseCase.Params): Flow<Any?>

    suspend fun performGetUserProfile(): Flow<Any?>

    suspend fun fetchProfile(): Flow<Any?>

    suspend fun fetchNotificationList(): Flow<Any?>

    /**
     * Avatar changes do not go through this call; they go through updateAvatar, which takes a
     * separate Params type.
     */
    suspend fun updateUser(params: UpdateUserApiUseCase.Params): Flow<Any?>

    suspend fun updateAvatar(params: UpdateUserAvatarApiUseCase.Params): Flow<Any?>

    suspend fun performSydaNor(params: SydaNorApiUseCase.Params): Flow<Any?>

    /**
     * This sends a location through AddUserLocationApiUseCase.Params, while reading locations is
     * done by HelperRepository.fetchUserLocation.
     */
    suspend fun addUserLocation(params: AddUserLocationApiUseCase.Params): Flow<Any?>
}
