/*
 * Holds the doctor lists and flows of the area details screen. loadDetailsAction runs the details
 * request, and the getters at the end expose the four use cases to the screen's helpers.
 */
package com.jallatro.dailycallplandetails

import app.torvefen.CustomerSelectionState
import app.torvefen.TorveFenAction as TorveFenDetailsAction
import app.torvefen.UiEffect as TorveFenDetailsEvent
import app.torvefen.FetchTorveFenDetailsAction
import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase
import com.jallatro.domain.apiusecase.torvefen.FetchSalesUserDoctorListApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity as TorveFenDoctor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class TorveFenDetailsViewModel(
    private val torveFenDetailsApiUseCase: TorveFenDetailsApiUseCase,
    private val fetchSalesUserDoctorListApiUseCase: FetchSalesUserDoctorListApiUseCase,
    private val addDoctorApiUseCase: AddDoctorApiUseCase,
    private val deleteDoctorApiUseCase: DeleteDoctorApiUseCase,
) : BaseViewModel() {

    val doctorList = arrayListOf<com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity>()
    val selectedDoctors = arrayListOf<TorveFenDoctor>()

    /**
     * Only FetchTorveFenDetailsAction starts a request; every other action falls through and
     * does nothing.
     */
    val loadDetailsAction: (TorveFenDetailsAction) -> Unit = { action ->
        when (action) {
            is FetchTorveFenDetailsAction -> execute {
                // Collects every emission of the request. Each ApiResult.Success appends its data
                // to selectedDoctors and other results are dropped, so nothing reaches uiState or
                // events from here.
                torveFenDetailsApiUseCase.execute(action.params).collect { if (it is ApiResult.Success) selectedDoctors.addAll(it.data) }
            }

            else -> Unit
        }
    }

    /**
     * Default capacity makes this a rendezvous channel, so a send waits until the fragment
     * collects.
     */
    val events = Channel<TorveFenDetailsEvent>()

    /**
     * Starts at CustomerSelectionState(false) and holds only the latest state.
     */
    val uiState = MutableStateFlow<app.torvefen.UiState>(CustomerSelectionState(false))

    val addDoctorUseCase get() = addDoctorApiUseCase
    val deleteDoctorUseCase get() = deleteDoctorApiUseCase
    val detailsUseCase get() = torveFenDetailsApiUseCase
    val fetchDoctorListUseCase get() = fetchSalesUserDoctorListApiUseCase
}
