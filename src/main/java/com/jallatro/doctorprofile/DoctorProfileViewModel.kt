/*
 * Holds the doctor profile screen's state and the four injected use cases that act on a doctor.
 * Actions come in through actionHandler, while the fragment collects uiState, which starts as
 * LoadingVisibility(false), and receives one-off messages from eventFlow. The profile is null and
 * statusMessage is empty until something assigns them. The getters under the alias comment return
 * these same members under the names the helpers use, so no separate state exists.
 */
package com.jallatro.doctorprofile

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import pelvomex.ActionDispatcher

import app.doctorprofile.LoadingVisibility


import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase
import com.jallatro.domain.apiusecase.doctor.FetchDoctorProfileApiUseCase
import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase
import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.doctor.DoctorProfileApiEntity

import javax.inject.Inject

class DoctorProfileViewModel @Inject constructor(
    private val doctorProfileApiUseCase: FetchDoctorProfileApiUseCase,
    private val removeDoctorApiUseCase: RemoveDoctorApiUseCase,
    private val closeChamberApiUseCase: CloseChamberApiUseCase,
    private val uploadDoctorKYCApiUseCase: UploadDoctorKYCApiUseCase,
) : BaseViewModel() {
    /**
     * Stays null until a fetch result is stored; doctor returns this same value.
     */
    internal var profile: DoctorProfileApiEntity? = null

    /**
     * documentUrl returns this string unchanged.
     */
    internal var statusMessage = ""

    val actionHandler = ActionDispatcher(this, 1)

    /**
     * A default Channel() is a rendezvous channel, so a send suspends until the fragment's
     * collector receives it.
     */
    @JvmField
    val eventFlow = Channel<Any>()
    @JvmField
    val uiState = MutableStateFlow<Any>(LoadingVisibility(false))

    // The names the profile's helpers use for the members above.
    val fetchDoctorProfileUseCase get() = doctorProfileApiUseCase
    val removeDoctorUseCase get() = removeDoctorApiUseCase
    val closeChamberUseCase get() = closeChamberApiUseCase
    val uploadDoctorKycUseCase get() = uploadDoctorKYCApiUseCase
    val dispatch get() = actionHandler
    internal val doctor get() = profile
    internal val documentUrl get() = statusMessage
}
