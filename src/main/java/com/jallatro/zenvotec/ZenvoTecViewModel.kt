/*
 * Holds the list screen's shared state: injected use cases for fetching, adding, editing and
 * deleting items and for territories, a mutable list, a shared event flow and a loading StateFlow.
 * Many getters return the same objects under other names. sendAction and action both return
 * actionHandler, eventFlow returns unidirectionalEvent, and microUnions returns resultList.
 * Callers on either name therefore see one instance.
 */
package com.jallatro.zenvotec

import app.updatedoctor.ui.ActionDispatcher
import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecListApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchTerritoryListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.zenvotec.LoadingEvent
import app.zenvotec.ZenvoTecState

@HiltViewModel
class ZenvoTecViewModel @Inject constructor(
    val fetchTerritoryListApiUseCase: FetchTerritoryListApiUseCase,
    val fetchZenvoTecListApiUseCase: FetchZenvoTecListApiUseCase,
    val addZenvoTecApiUseCase: AddZenvoTecApiUseCase,
    val editZenvoTecApiUseCase: EditZenvoTecApiUseCase,
    val deleteZenvoTecApiUseCase: DeleteZenvoTecApiUseCase
) : BaseViewModel() {

    var query = ""

    /**
     * Exposed as microUnions. Its elements are TerritoryListApiEntity, and the list is mutated in
     * place rather than replaced.
     */
    val resultList = arrayListOf<com.jallatro.entity.zenvotec.TerritoryListApiEntity>()
    /**
     * A replay-free MutableSharedFlow. Values sent with no active collector are lost, and emit
     * waits for slow subscribers.
     */
    val unidirectionalEvent = MutableSharedFlow<Any>()

    /**
     * A single dispatcher built with this view model. The fragment invokes it directly with
     * ZenvoTecListAction.
     */
    @JvmField val actionHandler = ActionDispatcher(this, 8)
    val sendAction get() = actionHandler
    val action get() = actionHandler
    val eventFlow get() = unidirectionalEvent
    val microUnions get() = resultList
    val fetchZenvoTecListUseCase get() = fetchZenvoTecListApiUseCase
    val fetchTerritoryListUseCase get() = fetchTerritoryListApiUseCase
    val addZenvoTecUseCase get() = addZenvoTecApiUseCase
    val editZenvoTecUseCase get() = editZenvoTecApiUseCase
    val deleteZenvoTecUseCase get() = deleteZenvoTecApiUseCase

    /** The territory (sales area) id the list was last loaded for; preselected in the picker. */
    var smId = ""

    /**
     * Starts as LoadingEvent(false). As a StateFlow it skips a new value equal to the current one,
     * so emitting LoadingEvent(false) again notifies no collector.
     */
    @JvmField val loadingState = MutableStateFlow<ZenvoTecState>(LoadingEvent(false))
}
