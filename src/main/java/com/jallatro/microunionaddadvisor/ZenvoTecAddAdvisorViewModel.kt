/*
 * Holds the state behind the add-advisor screen: the advisors list, a shared flow of one-shot
 * events, a loading StateFlow and an action dispatcher. Construction immediately runs
 * FetchAdvisorsLambda through execute. The fetch therefore starts once per view model instance,
 * which outlives the fragment's view.
 */
package com.jallatro.microunionaddadvisor

import app.updatedoctor.ui.ActionDispatcher
import app.zenvotec.addadvisor.AdvisorLoadingState
import app.zenvotec.addadvisor.FetchAdvisorsLambda
import com.google.gson.Gson
import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchAllAdvisorApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ZenvoTecAddAdvisorViewModel @Inject constructor(
    val fetchAllAdvisorApiUseCase: FetchAllAdvisorApiUseCase,
    val addAdvisorsApiUseCase: AddAdvisorsApiUseCase
) : BaseViewModel() {

    val gson = Gson()
    @JvmField val advisors = arrayListOf<AdvisorListApiEntity>()
    /**
     * A MutableSharedFlow with no replay or buffer. emit suspends until subscribers take the
     * value, and a value sent while no one collects is lost.
     */
    @JvmField val eventFlow = MutableSharedFlow<Any>()

    @JvmField val actionHandler = ActionDispatcher(this, 12)

    /**
     * Starts as AdvisorLoadingState(false). stateFlow below is the same instance under a second
     * name.
     */
    @JvmField val loadingState = MutableStateFlow<Any>(AdvisorLoadingState(false))
    @JvmField val stateFlow = loadingState
    /**
     * onEvent and action both return actionHandler itself. Any of the three names reaches one
     * dispatcher.
     */
    val onEvent get() = actionHandler
    val action get() = actionHandler
    val fetchAllAdvisorUseCase get() = fetchAllAdvisorApiUseCase
    val addAdvisorsUseCase get() = addAdvisorsApiUseCase

    init {
        // Runs during construction, so the fields above must already be initialized. Kotlin
        // initializes properties and init blocks in declaration order, which keeps this true only
        // while the block stays below them.
        execute(FetchAdvisorsLambda(this))
    }
}
