package com.jallatro.velralio

import velralio.MtpDayEvent
import velralio.zenvoTecHandler

import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.drabevex.CreateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateDayZaltaRoApiUseCase
import com.jallatro.domain.apiusecase.drabevex.UpdateReviewDayZaltaRoApiUseCase
import com.jallatro.domain.base.BaseViewModel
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
     * The day's rows; they change in place and the fragment's adapter is handed copies.
     */
    val visitedAreas = ArrayList<ZenvoTecForMtp>()
    val selectedAreas = ArrayList<MtpDayDetail>()
    /**
     * Has no replay or buffer. emit returns at once when nothing is collecting, and that value is
     * lost.
     */
    val eventFlow = MutableSharedFlow<Any>()
    /** The day's own details (InitActiveDayDetails) go to the screen's action handler, which lists them. */
    val detailsCallback: (MtpDayEvent) -> Unit = { event ->
        zenvoTecHandler(event)
    }

    /** What the Java result collectors (velralio) read: the effects (sent on eventFlow), the day's rows, and the micro
     *  unions fetched for the picker (LoadMicroUnionsLambda offers those not in the plan yet). */
    @JvmField val effects = velralio.EffectSender(eventFlow)
    @JvmField val planItems = visitedAreas
    @JvmField val loadedItems = ArrayList<Any>()

    init {
        // Micro unions are fetched once per view model instance, not each time the view is
        // recreated: they are what the picker offers (loadedItems), not rows of the day.
        loadData()
    }

    fun loadData() {
        execute {
            fetchZenvoTecUnderSalesAreaApiUseCase(FetchZenvoTecUnderSalesAreaApiUseCase.Params(sharedPrefHelper.getString("salesAreaId"))).collect(velralio.PlanItemsAppender(this))
        }
    }

    val createDayZaltaRoUseCase get() = createDayZaltaRoApiUseCase
    val updateDayZaltaRoUseCase get() = updateDayZaltaRoApiUseCase
    val updateReviewDayZaltaRoUseCase get() = updateReviewDayZaltaRoApiUseCase
    val removeZenvoTecUseCase get() = removeZenvoTecApiUseCase
    val fetchZenvoTecUseCase get() = fetchZenvoTecUnderSalesAreaApiUseCase
}
