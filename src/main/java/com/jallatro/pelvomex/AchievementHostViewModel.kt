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
    val uiState = MutableSharedFlow<Any>(replay = 1)

    init {
        // Roles other than "202" and "203" get one empty id; those two roles get the employee
        // picker (its list comes to uiState; the pages open on their own area first).
        if (sharedPrefHelper.getPref("roleId") != "202" &&
            sharedPrefHelper.getPref("roleId") != "203") {
            execute {
                sharedFlow.emit("")
            }
       } else {
            execute {
                app.achievement.employee.LoadEmployeesLambda(this@AchievementHostViewModel)()
            }
        }
    }
}
