/*
 * Holds the sales target screen's state and starts its region and month fetches as soon as it is
 * created. The fragment reads salesTargetEntity, areaWiseSalesTargets and canSave directly,
 * collects uiState, and receives loadingState as a flow. Requests go through onAction. The getters
 * at the end expose the same use cases, lists and dispatcher under second names.
 */
package com.jallatro.salestarget

import app.prefs.SharedPrefHelper as TypedWrapper
import targets.LoadingState
import targets.UiState

import com.google.gson.Gson
import com.jallatro.domain.apiusecase.salestarget.DeleteSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetMonthsApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetRegionListApiUseCase
import com.jallatro.domain.apiusecase.salestarget.FetchSalesTargetUnderRegionApiUseCase
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase
import com.jallatro.domain.apiusecase.salestarget.UpdateSalesTargetApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.SalesTargetApiEntity

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.listeners.fetchMonthsAction
import app.listeners.fetchRegionListAction
import com.jallatro.entity.salestarget.SalesTargetRegionListApiEntity

class SalesTargetViewModel @Inject constructor(
    val fetchSalesTargetMonthsApiUseCase: FetchSalesTargetMonthsApiUseCase,
    val fetchSalesTargetRegionListApiUseCase: FetchSalesTargetRegionListApiUseCase,
    val fetchSalesTargetUnderRegionApiUseCase: FetchSalesTargetUnderRegionApiUseCase,
    val fetchSalesTargetApiUseCase: FetchSalesTargetApiUseCase,
    val updateSalesTargetApiUseCase: UpdateSalesTargetApiUseCase,
    val submitSalesTargetApiUseCase: SubmitSalesTargetApiUseCase,
    val deleteSalesTargetApiUseCase: DeleteSalesTargetApiUseCase,
    val sharedPrefHelper: TypedWrapper,
    val gson: Gson,
) : BaseViewModel() {

    /**
     * Null until a target is loaded; the fragment skips its status and summary updates while it is
     * null.
     */
    var salesTargetEntity: SalesTargetApiEntity? = null
    /**
     * The fragment shows Save only if an entry here has isModified set.
     */
    val areaWiseSalesTargets = ArrayList<AreaWiseSalesTarget>()
    /**
     * Gates both the Save and Submit buttons; also read as editable.
     */
    var canSave = true
    var selectedRegion = ""
    val territoryTargetQuantity = ArrayList<AreaWiseSalesTarget>()
    /**
     * A rendezvous channel: each send suspends until the fragment's collector receives it, which
     * happens only while the view is STARTED.
     */
    val loadingState = Channel<LoadingState>()
    /**
     * Reads the stored role on each call, the same "203" check the fragment uses.
     */
    val isAreaManager = { sharedPrefHelper.getPref("roleId") == "203" }

    /**
     * A StateFlow always has a value, so a new collector gets this initial state immediately.
     */
    val uiState = MutableStateFlow(UiState(true))
    /** The regions of the user (filled by RegionListResultHandler). */
    val territoryTargets = ArrayList<SalesTargetRegionListApiEntity>()

    init {
        // Runs in the constructor, so both fetches begin before any view collects uiState or
        // loadingState.
        execute {
            fetchRegionListAction(this@SalesTargetViewModel)
        }
        execute {
            fetchMonthsAction(this@SalesTargetViewModel)
        }
    }

    // The names the screen's helpers (app/listeners) use for the same use cases and state.
    val fetchMonthsUseCase get() = fetchSalesTargetMonthsApiUseCase
    val fetchRegionListUseCase get() = fetchSalesTargetRegionListApiUseCase
    val fetchSalesTargetUseCase get() = fetchSalesTargetApiUseCase
    val fetchUnderRegionUseCase get() = fetchSalesTargetUnderRegionApiUseCase
    val updateSalesTargetUseCase get() = updateSalesTargetApiUseCase
    val submitSalesTargetUseCase get() = submitSalesTargetApiUseCase
    val deleteSalesTargetUseCase get() = deleteSalesTargetApiUseCase
    /**
     * The same list instance as territoryTargets, not a copy.
     */
    val regionList get() = territoryTargets
    /**
     * Reads canSave on every access, so it follows later changes.
     */
    val editable get() = canSave
    /** Fetch / save / submit / delete requests (app.listeners.*Request, SalesTargetListAction). */
    val onAction = pelvomex.ActionDispatcher(this, 4)
    /**
     * Both getters return the one onAction instance.
     */
    val dispatcher get() = onAction
    val changeHandler get() = onAction
}
