/*
 * Holds the advisor list screen's state: a mutable advisors list, a StateFlow of UI states that
 * starts as LoadingState(true), and a SharedFlow of one-off events. All screen actions enter
 * through advisorAction, an ActionDispatcher built on this view model. The getters expose the
 * dispatcher and both use cases under other names.
 */
package com.jallatro.microunionadvisor

import app.quatenex.FetchAdvisorListAction
import app.quatenex.LoadingState
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.zenvotec.FetchAdvisorsByZenvoTecApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.updatedoctor.ui.ActionDispatcher

class ZenvoTecAdvisorViewModel(
    private val fetchAdvisorsByZenvoTecApiUseCase: FetchAdvisorsByZenvoTecApiUseCase,
    private val removeAdvisorApiUseCase: RemoveAdvisorApiUseCase,
    val gson: Gson
) : BaseViewModel() {

    /**
     * This is a val that is mutated in place. The fragment copies it before submitting it to the
     * adapter and reads isSelected flags from it.
     */
    @JvmField val advisors = arrayListOf<AdvisorListApiEntity>()


    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and the
     * value is dropped when nobody is collecting.
     */
    @JvmField
    val eventFlow = MutableSharedFlow<Any>()

    /** The screen's actions (FetchAdvisorListAction, MarkAllEvent, AdvisorSearchAction, RemoveAdvisorsAction): ActionDispatcher kind 17. */
    @JvmField
    val advisorAction = ActionDispatcher(this, 17)
    val handleAction get() = advisorAction
    val fetchAdvisorsUseCase get() = fetchAdvisorsByZenvoTecApiUseCase
    val removeAdvisorUseCase get() = removeAdvisorApiUseCase

    @JvmField
    val uiState = MutableStateFlow<Any>(
        LoadingState(true)
    )
}
