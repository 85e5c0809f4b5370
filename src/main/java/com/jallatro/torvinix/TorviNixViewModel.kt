/*
 * Loads the pending return orders for a role. At construction, the view model reads `"roleId"`
 * from preferences and starts a fetch. `onEvent` repeats the same call, using the role id carried
 * by the event. Both paths run inside `BaseViewModel.execute` and collect the use case's flow into
 * a `ReviewStateCollector`. `uiState` starts as `ReviewLoadingState(false)`.
 */
package com.jallatro.torvinix

import com.jallatro.domain.apiusecase.returns.FetchPendingReturnOrderApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefHelper as TypedWrapper
import torvinix.internal.FetchTorviNix
import torvinix.internal.ReviewLoadingState
import torvinix.internal.ReviewReturnsResult
import torvinix.internal.ReviewStateCollector

@HiltViewModel
class TorviNixViewModel @Inject constructor(
    val fetchPendingReturnOrderApiUseCase: FetchPendingReturnOrderApiUseCase,
    sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    /**
     * Returns the same use-case instance under another name.
     */
    val fetchPendingReturnOrderUseCase get() = fetchPendingReturnOrderApiUseCase

    @JvmField
    val uiState = MutableStateFlow<ReviewReturnsResult>(ReviewLoadingState(false))
    val onEvent: (FetchTorviNix) -> Unit = {
        execute { fetchPendingReturnOrderApiUseCase.execute(FetchPendingReturnOrderApiUseCase.Params(it.roleId)).collect(ReviewStateCollector(this)) }
    }

    init {
        val roleId = sharedPrefHelper.getPref("roleId")
        // Because this runs at construction, a fragment that also sends `FetchTorviNix` on its
        // first `initView` starts a second request for the same role.
        execute { fetchPendingReturnOrderApiUseCase.execute(FetchPendingReturnOrderApiUseCase.Params(roleId)).collect(ReviewStateCollector(this)) }
    }

}
