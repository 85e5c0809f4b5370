package com.jallatro.zaltaro

import J8.Loading
import J8.ZaltaRoEvent
import J8.ZaltaRoState
import O4.MonthItem
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.Channel
import pelvomex.ActionDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ZaltaRoViewModel(
    val fetchDrabeVexApiUseCase: FetchDrabeVexApiUseCase,
    val deleteMonthlyTourDayApiUseCase: DeleteMonthlyTourDayApiUseCase,
    val createDrabeVexApiUseCase: CreateDrabeVexApiUseCase,
    val submitDrabeVexApiUseCase: SubmitDrabeVexApiUseCase,
    val fetchDrabeVexStatusApiUseCase: FetchDrabeVexStatusApiUseCase,
) : BaseViewModel() {
    var settings: MonthItem? = null
    var selectedMonth: MonthItem? by this::settings

    /** The screen's events go to the merged dispatcher (pelvomex.ActionDispatcher kind 26). */
    val navigationHandler = ActionDispatcher(this, 26)

    /**
     * One-shot signals for the screen (toasts, the month list, the status sheet, reload); buffered, so a
     * signal sent before the screen collects waits for it.
     */
    @JvmField
    val eventFlow = Channel<ZaltaRoEvent>(Channel.BUFFERED)

    @JvmField
    val uiState = MutableStateFlow<ZaltaRoState>(Loading(false))

    /** The plan's id (mtpId) once loaded: what submit sends. */
    var zaltaRoId = ""

    // The same dispatcher and use cases under the names the screen's helpers use.
    val eventHandler get() = navigationHandler
    val actionHandler get() = navigationHandler
    val onEvent get() = navigationHandler
    val monthChangeHandler get() = navigationHandler
    val fetchPlanUseCase get() = fetchDrabeVexApiUseCase
    val deleteDayUseCase get() = deleteMonthlyTourDayApiUseCase
    val createPlanUseCase get() = createDrabeVexApiUseCase
    val submitPlanUseCase get() = submitDrabeVexApiUseCase
    val fetchPlanStatusUseCase get() = fetchDrabeVexStatusApiUseCase
}
