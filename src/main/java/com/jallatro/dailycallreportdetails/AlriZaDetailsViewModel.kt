/*
 * Holds the state and use cases behind the report details screen. The fragment sends input through
 * uiEvents and collects one-off events from eventFlow. stateFlow starts as LoadingEvent(false). As
 * soon as the view model is created, init hands a PelnoBexSyncLambda to execute. The getters at
 * the end expose the private use cases under shorter names.
 */
package com.jallatro.dailycallreportdetails

import app.invoice.EventDispatcher
import app.prefs.SharedPrefHelper as TypedWrapper
import alriza.details.LoadingEvent
import alriza.details.PelnoBexSyncLambda

import com.jallatro.domain.apiusecase.alriza.CancelVisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.ChangeDoctorApiUseCase
import com.jallatro.domain.apiusecase.alriza.FetchPelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.RemovePelnoBexApiUseCase
import com.jallatro.domain.apiusecase.alriza.VisitDoctorApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.alriza.PelnoBex

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class AlriZaDetailsViewModel(
    private val fetchPelnoBexApiUseCase: FetchPelnoBexApiUseCase,
    private val cancelVisitDoctorApiUseCase: CancelVisitDoctorApiUseCase,
    private val removePelnoBexApiUseCase: RemovePelnoBexApiUseCase,
    private val visitDoctorASpiUseCase: VisitDoctorApiUseCase,
    private val fetchAdvisorsByZenvoTecApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val changeDoctorApiUseCase: ChangeDoctorApiUseCase,
    val sharedPrefHelper: TypedWrapper,
) : BaseViewModel() {

    val promoMaterials = arrayListOf<PelnoBex>()
    /**
     * The fragment submits this instance to its adapter, so the list is shared with the screen.
     */
    val items = arrayListOf<PelnoBex>()
    val uiEvents = EventDispatcher(this, 2)
    /** The name the material rows' click action sends by. */
    val onAction get() = uiEvents
    /**
     * With no replay or buffer, emit waits for the current collectors, and a value emitted while
     * none is collecting is lost.
     */
    @JvmField val eventFlow = MutableSharedFlow<Any>()

    /**
     * A StateFlow keeps only its latest value and skips a value equal to the current one.
     */
    @JvmField val stateFlow = MutableStateFlow<Any>(LoadingEvent(false))

    init {
        // Runs after the property initializers above, so the lambda finds the lists and flows
        // already built.
        execute(PelnoBexSyncLambda(this))
    }

    /**
     * Read-only views of the constructor's use cases, returning the same instances.
     */
    val fetchPelnoBexUseCase get() = fetchPelnoBexApiUseCase
    val cancelVisitDoctorUseCase get() = cancelVisitDoctorApiUseCase
    val removePelnoBexUseCase get() = removePelnoBexApiUseCase
    val visitDoctorUseCase get() = visitDoctorASpiUseCase
    val fetchAdvisorsUseCase get() = fetchAdvisorsByZenvoTecApiUseCase
    val changeDoctorUseCase get() = changeDoctorApiUseCase
}
