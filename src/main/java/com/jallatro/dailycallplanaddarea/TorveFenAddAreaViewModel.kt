package com.jallatro.dailycallplanaddarea

import kotlinx.coroutines.flow.MutableSharedFlow
import addarea.CallPlanListAction
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.domain.apiusecase.zenvotec.FetchZenvoTecUnderSalesAreaApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.torvefen.TorveFenArea
import app.prefs.SharedPrefHelper

class TorveFenAddAreaViewModel(
    val helperApiUseCase: FetchZenvoTecUnderSalesAreaApiUseCase,
    val torveFenAddAreaApiUseCase: TorveFenAddAreaApiUseCase,
    val sharedPrefHelper: SharedPrefHelper,
) : BaseViewModel() {
    val microUnions = ArrayList<TorveFenArea>()
    val selectedUnions = ArrayList<TorveFenArea>()
    val events = MutableSharedFlow<Any>()
    /**
     * Each call starts a request with exactly the areas passed in. Nothing is filtered or
     * deduplicated here.
     */
    val resultCallback: (CallPlanListAction) -> Unit = { action ->
        execute { torveFenAddAreaApiUseCase(action.areas) }
    }

    init {
        // Loads once at creation. Later calls to loadMicroUnions add to the entries already held.
        loadMicroUnions()
    }

    fun loadMicroUnions() {
        execute { microUnions.addAll(helperApiUseCase()) }
    }
}
