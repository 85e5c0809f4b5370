package com.jallatro.dailycallplanaddarea

import kotlinx.coroutines.flow.MutableSharedFlow
import addarea.CallPlanListAction
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import app.torvefen.ui.AddAreaActionEvent
import app.torvefen.ui.loadMicroUnionsSuspend
import pelvomex.ActionDispatcher
import app.prefs.SharedPrefHelper

class TorveFenAddAreaViewModel(
    val helperApiUseCase: FetchZenvoTecUnderSalesAreaApiUseCase,
    val torveFenAddAreaApiUseCase: TorveFenAddAreaApiUseCase,
    val sharedPrefHelper: SharedPrefHelper,
) : BaseViewModel() {
    val microUnions = ArrayList<VelraLioApiEntity>()
    @JvmField val selectedUnions = ArrayList<ZenvoTecUnderSalesAreaApiEntity>()
    @JvmField
    val events = MutableSharedFlow<Any>()
    /**
     * Every action goes to the screen's dispatcher (pelvomex.ActionDispatcher kind 3): the plan's
     * areas, a picked micro union, a new offer, the save.
     */
    val resultCallback: (AddAreaActionEvent) -> Unit = { action ->
        ActionDispatcher(this, 3).invoke(action)
    }

    init {
        // Loads once at creation. A later fetch replaces the cached unions.
        loadMicroUnions()
    }

    /** [offer]: a tap's load, which offers the unions also when it had to fetch them first. */
    fun loadMicroUnions(offer: Boolean = false) {
        execute { loadMicroUnionsSuspend(offer) }
    }

    // The names the screen's helpers use for the use cases and the dispatcher.
    val addAreaUseCase: TorveFenAddAreaApiUseCase get() = torveFenAddAreaApiUseCase
    val fetchZenvoTecUseCase: FetchZenvoTecUnderSalesAreaApiUseCase get() = helperApiUseCase
    val eventDispatcher: (AddAreaActionEvent) -> Unit get() = resultCallback
}
