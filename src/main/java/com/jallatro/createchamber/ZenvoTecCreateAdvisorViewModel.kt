/*
 * Holds the data and use cases for the create-chamber form. Construction starts LoadElementListJob
 * and LoadCitiesJob through BaseViewModel.execute. The fragment reads the schedules, image and
 * items state, sends requests through dispatchEvent, and collects events. actions turns a
 * CreateChamberAction into UI events, but only ShowSchedule currently sends one.
 */
package com.jallatro.createchamber

import app.chamber.event.LoadCitiesJob
import app.chamber.event.LoadElementListJob
import com.jallatro.domain.apiusecase.doctor.CreateChamberApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBrandProductListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.doctor.EvsaVan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import app.prefs.SharedPrefHelper as TypedWrapper

@HiltViewModel
class ZenvoTecCreateAdvisorViewModel @Inject constructor(
    val elementListUseCase: FetchElementListApiUseCase,
    private val fetchBrandProductListApiUseCase: FetchBrandProductListApiUseCase,
    val cityUseCase: FetchCityApiUseCase,
    val createChamberApiUseCase: CreateChamberApiUseCase,
    private val fetchZenvoTecApiUseCase: FetchZenvoTecApiUseCase,
    val sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    /**
     * Exposed to Java as a bare field without a getter.
     */
    @JvmField val items: ArrayList<Any?> = arrayListOf()

    /**
     * Seven entries in week order, Sunday first, each starting with two empty strings and false.
     */
    val schedules = mutableListOf(
        EvsaVan("Sun", "", "", false),
        EvsaVan("Mon", "", "", false),
        EvsaVan("Tue", "", "", false),
        EvsaVan("Wed", "", "", false),
        EvsaVan("Thu", "", "", false),
        EvsaVan("Fri", "", "", false),
        EvsaVan("Sat", "", "", false)
    )
    private var draftText: String = ""
    /**
     * Uses the default rendezvous capacity, so trySend succeeds only when a collector is already
     * waiting. Otherwise it returns failure and the value is not kept.
     */
    @JvmField
    val events = Channel<Any>()

    /** The screen's requests (app.invoice.EventDispatcher kind 16): brand list, micro unions, submit. */
    val dispatchEvent = app.invoice.EventDispatcher(this, 16)
    /**
     * These getters return the same instances as the backing properties they name.
     */
    val onEvent get() = dispatchEvent
    val brandProductListUseCase get() = fetchBrandProductListApiUseCase
    val createChamberUseCase get() = createChamberApiUseCase
    val zenvoTecUseCase get() = fetchZenvoTecApiUseCase

    /** The picked chamber picture as a data URI (LoadImageLambda); empty while none is picked. */
    var image = ""

    /**
     * The four other branches are empty, so those actions currently cause no change.
     */
    val actions: (CreateChamberAction) -> Unit = {
        when (it) {
            is CreateChamberAction.ShowSchedule -> {
                events.trySend(CreateChamberEvent.ScheduleSetup)
            }

            is CreateChamberAction.ChamberTypeSelected -> {
            }

            is CreateChamberAction.DistrictSelected -> {

            }

            is CreateChamberAction.SubDistrictSelected -> {

            }

            is CreateChamberAction.Submit -> {

            }
        }
    }

    /**
     * Both loads start when the view model is constructed, before any screen interaction.
     */
    init {
        execute { LoadElementListJob(this)() }
        execute { LoadCitiesJob(this)() }
    }
}
