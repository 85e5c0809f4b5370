package com.jallatro.pelvomex

import app.prefs.SharedPrefHelper as TypedWrapper
import com.jallatro.domain.apiusecase.helper.FetchEmployeeListApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class AchievementHostViewModel(
    val fetchEmployeeListApiUseCase: FetchEmployeeListApiUseCase,
    sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    val sharedFlow = MutableSharedFlow<String>(replay = 1)

    /** The employee picker's states (app.achievement.employee: LoadEmployeesLambda, ClearEmployeeListLambda). */
    val uiState = MutableSharedFlow<Any>()

    init {
        // Roles other than "202" and "203" get one empty id; those two roles get every id the
        // employee fetch emits.
        if (sharedPrefHelper.getPref("roleId") != "202" &&
            sharedPrefHelper.getPref("roleId") != "203") {
            execute {
                sharedFlow.emit("")
            }
       } else {
            execute {
                fetchEmployeeListApiUseCase.execute().collect { result ->
                    if (result is ApiResult.Success) result.data.forEach { sharedFlow.emit(it.salesAreaId) }
                }
            }
        }
    }
}
