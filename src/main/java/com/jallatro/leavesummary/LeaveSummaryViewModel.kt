/*
 * Fetches the signed-in employee's leave balances once, when the view model is made, keyed by the
 * stored "userId" preference, and keeps them in leaveBalances for the leave pages. Later fetches
 * and other actions go through eventHandler, and results and states travel on the eventFlow
 * channel.
 */
package com.jallatro.leavesummary

import app.invoice.EventDispatcher
import app.leavesummary.state.FetchLeaveBalanceJob
import app.prefs.SharedPrefHelper
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.domain.base.BaseViewModel
import kotlinx.coroutines.channels.Channel

/**
 * Leave balances of the signed-in employee. The first fetch runs on creation; a FetchLeaveBalance
 * action given to eventHandler fetches again. Results go to leaveBalances and, as states, to
 * eventFlow (app.leavesummary.state.LeaveSummaryCollector).
 */
class LeaveSummaryViewModel(
    val employeeLeaveBalanceUseCase: EmployeeLeaveBalanceApiUseCase,
    val sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

    @JvmField
    val leaveBalances = arrayListOf<Any>()  // EmployeeLeaveBalanceApiEntity items

    /**
     * Unbuffered, so a send suspends until a collector takes the value, and each value reaches a
     * single reader.
     */
    @JvmField
    val eventFlow = Channel<Any>()

    val eventHandler = EventDispatcher(this, 17)

    /** eventFlow under the name app.fragment.ApplyLeaveFragment reads. */
    val eventChannel get() = eventFlow

    /** The picked leave document as a base64 data URI (app.fragment.DocumentPreviewLoader). */
    var attachmentBase64: String? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so leaveBalances,
     * eventFlow and eventHandler already exist when the first fetch starts.
     */
    init {
        // Runs once per view model, so the balances survive the fragment's view being recreated.
        val params = EmployeeLeaveBalanceApiUseCase.Params(sharedPrefHelper.getPref("userId"))
        execute { FetchLeaveBalanceJob(this, params)() }
    }
}
