package com.jallatro.velralio

import velralio.MtpDayEvent

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.domain.base.ApiResult
import com.jallatro.entity.drabevex.MtpDayDetail

import kotlinx.coroutines.flow.MutableSharedFlow

import app.prefs.SharedPrefHelper as TypedWrapper

import javax.inject.Inject

class VelraLioViewModel @Inject constructor(
    val fetchZenvoTecUnderSalesAreaApiUseCase: FetchZenvoTecUnderSalesAreaApiUseCase,
    val removeZenvoTecApiUseCase: RemoveZenvoTecApiUseCase,
    val updateDayZaltaRoApiUseCase: UpdateDayZaltaRoApiUseCase,
    val createDayZaltaRoApiUseCase: CreateDayZaltaRoApiUseCase,
    val updateReviewDayZaltaRoApiUseCase: UpdateReviewDayZaltaRoApiUseCase,
    val sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    /**
     * The fragment's adapter shares this list, and the fragment adds to it in place.
     */
    val visitedAreas = ArrayList<ZenvoTecForMtp>()
    val selectedAreas = ArrayList<MtpDayDetail>()
    /**
     * Has no replay or buffer. emit returns at once when nothing is collecting, and that value is
     * lost.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val detailsCallback: (MtpDayEvent) -> Unit = { event ->
        execute {
            eventFlow.emit(UpdateDayZaltaRoState.ActiveDayEvent(event))
        }
    }


    init {
        // Micro unions are fetched once per view model instance, not each time the view is
        // recreated.
        loadData()
    }

    fun loadData() {
        execute {
            fetchZenvoTecUnderSalesAreaApiUseCase(FetchZenvoTecUnderSalesAreaApiUseCase.Params(sharedPrefHelper.getString("salesAreaId"))).collect {
                if (it is ApiResult.Success) eventFlow.emit(UpdateDayZaltaRoState.LoadZenvoTec(it.data.map { a -> ZenvoTecForMtp(zenvoTecId = a.id, zenvoTecName = a.areaName, shift = "Morning", selectedShift = "M") }))
            }
        }
    }

    /** What the Java result collectors (velralio) read: the effects (sent on eventFlow), the day's rows, and the micro
     *  unions fetched for the picker (LoadMicroUnionsLambda offers those not in the plan yet). */
    @JvmField val effects = velralio.EffectSender(eventFlow)
    @JvmField val planItems = visitedAreas
    @JvmField val loadedItems = ArrayList<Any>()

    val createDayZaltaRoUseCase get() = createDayZaltaRoApiUseCase
    val updateDayZaltaRoUseCase get() = updateDayZaltaRoApiUseCase
    val updateReviewDayZaltaRoUseCase get() = updateReviewDayZaltaRoApiUseCase
    val removeZenvoTecUseCase get() = removeZenvoTecApiUseCase
    val fetchZenvoTecUseCase get() = fetchZenvoTecUnderSalesAreaApiUseCase
}
