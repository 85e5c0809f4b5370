package com.jallatro.zaltaro

import J8.CheckZaltaRoBeforeSubmit
import J8.Loading
import J8.ZaltaRoCreateEvent
import J8.ZaltaRoDeleteDayEvent
import J8.ZaltaRoEvent
import J8.ZaltaRoLoadEvent
import J8.ZaltaRoLoaded
import J8.ZaltaRoMonthChangeEvent
import J8.ZaltaRoResetEvent
import J8.ZaltaRoResult
import J8.ZaltaRoState
import O4.MonthItem
import com.jallatro.domain.apiusecase.drabevex.CreateDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.DeleteMonthlyTourDayApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexApiUseCase
import com.jallatro.domain.apiusecase.drabevex.FetchDrabeVexStatusApiUseCase
import com.jallatro.domain.apiusecase.drabevex.SubmitDrabeVexApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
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
    var selectedMonth = ""

    /**
     * As a lambda property, it reads _eventFlow only when invoked after construction, so declaring
     * it above _eventFlow is fine.
     */
    val navigationHandler: (ZaltaRoEvent) -> Unit = { event ->
        when (event) {
            is ZaltaRoMonthChangeEvent -> {
                // Only records the month; nothing is fetched until another event uses
                // selectedMonth.
                selectedMonth = event.text
            }
            // The only branch that emits ZaltaRoLoaded, and so the only one that changes the
            // displayed day list.
            ZaltaRoResetEvent -> execute {
                fetchDrabeVexApiUseCase(selectedMonth).collect { days ->
                    _eventFlow.emit(ZaltaRoLoaded(days))
                }
            }
            ZaltaRoLoadEvent -> execute {
                fetchDrabeVexStatusApiUseCase(selectedMonth).collect { result ->
                    _eventFlow.emit(ZaltaRoResult(result))
                }
            }
            ZaltaRoCreateEvent -> execute {
                createDrabeVexApiUseCase(selectedMonth).collect { result ->
                    _eventFlow.emit(ZaltaRoResult(result))
                }
            }
            is ZaltaRoDeleteDayEvent -> execute {
                // Does not fetch the days again, so the list keeps the deleted day until the next
                // ZaltaRoResetEvent.
                deleteMonthlyTourDayApiUseCase(event.day).collect { result ->
                    _eventFlow.emit(ZaltaRoResult(result))
                }
            }
            CheckZaltaRoBeforeSubmit -> execute {
                submitDrabeVexApiUseCase(selectedMonth).collect { result ->
                    _eventFlow.emit(ZaltaRoResult(result))
                }
            }
            else -> Unit
        }
    }

    /**
     * There is no replay or buffer: emit suspends until current collectors take the value, and a
     * value emitted with no collector is lost.
     */
    private val _eventFlow = MutableSharedFlow<ZaltaRoState>()

    val eventFlow: SharedFlow<ZaltaRoState>
        get() = _eventFlow.asSharedFlow()

    val uiState = MutableStateFlow(Loading(false))

    /**
     * Must stay below _eventFlow, because property initializers and init blocks run in text order.
     */
    init {
        execute {
            // Runs once per ViewModel with the initial selectedMonth. If it finishes before the
            // fragment collects, the result is dropped.
            fetchDrabeVexStatusApiUseCase(selectedMonth).collect { result ->
                _eventFlow.emit(ZaltaRoResult(result))
            }
        }
    }
}
