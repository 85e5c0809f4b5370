/*
 * Starts three lookup requests as soon as it is built and exposes the update request as a function
 * value whose results go to a collector object. It also owns state that the fragment changes
 * directly: the seven-day default schedule list, whose entries the fragment edits in place, and a
 * channel from which the fragment reads UI events.
 */
package com.jallatro.calralia

import app.prefs.SharedPrefHelper as TypedWrapper
import com.jallatro.domain.apiusecase.doctor.CalraLiaApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchBrandProductListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchCityApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchElementListApiUseCase
import com.jallatro.domain.apiusecase.helper.FetchZenvoTecApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.doctor.EvsaVan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.Channel
import app.calralia.*
import app.invoice.EventDispatcher

@HiltViewModel
class CalraLiaViewModel @Inject constructor(
    val elementListUseCase: FetchElementListApiUseCase,
    val brandProductListUseCase: FetchBrandProductListApiUseCase,
    val cityUseCase: FetchCityApiUseCase,
    val calraLiaUseCase: CalraLiaApiUseCase,
    val zenvoTecUseCase: FetchZenvoTecApiUseCase,
    sharedPrefHelper: TypedWrapper,
) : BaseViewModel() {
    @JvmField val pendingItems = arrayListOf<Any?>()
    /**
     * One entry per weekday, Sun to Sat, with empty times and unchecked; the list type is
     * read-only, but the EvsaVan entries are changed in place by the fragment.
     */
    val defaultSchedules: List<EvsaVan> = mutableListOf(
        EvsaVan("Sun", "", "", false),
        EvsaVan("Mon", "", "", false),
        EvsaVan("Tue", "", "", false),
        EvsaVan("Wed", "", "", false),
        EvsaVan("Thu", "", "", false),
        EvsaVan("Fri", "", "", false),
        EvsaVan("Sat", "", "", false)
    )
    var selectedSalesAreaId = ""
    /**
     * A rendezvous channel: each send waits until the screen collects it.
     */
    @JvmField val eventFlow = Channel<Any?>()
    /**
     * Another name for the same channel, not a second one.
     */
    @JvmField val uiEvents = eventFlow
    val updateHandler = EventDispatcher(this, 9)
    /**
     * Each call starts a fresh execute block, so two quick calls run two update requests.
     */
    val calraLia: (CalraLiaApiUseCase.Params) -> Unit = { params ->
        execute { calraLiaUseCase(params).collect(CalraLiaResultCollector(this)) }
    }

    init {
        execute { elementListUseCase(FetchElementListApiUseCase.Params("317")).collect(CalraLiaStateCollector2(this)) }
        execute { cityUseCase().collect(CalraLiaSuccessCollector(this)) }
        // Read under the key "salesAreaId" just before the third request, which is sent with that
        // value; the three requests run in separate execute blocks, so none waits for the others.
        val salesAreaId = sharedPrefHelper.getPref("salesAreaId")
        execute { zenvoTecUseCase(FetchZenvoTecApiUseCase.Params(salesAreaId)).collect(CalraLiaDataCollector(this)) }
    }
}
