/*
 * Holds the fetched doctors and the list state, and sends events through one EventDispatcher
 * exposed as eventHandler, action and onAction. At construction it reads the sales area id from
 * shared preferences and starts the fetch with it.
 */
package com.jallatro.doctor

import com.jallatro.domain.apiusecase.doctor.FetchDoctorListApiUseCase
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.doctor.DoctorApiEntity
import app.customerupdate.EventDispatcher
import app.ui.doctor.DoctorApiFetchLambda
import app.ui.doctor.LoadingState
import app.ui.doctor.DoctorListState
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefHelper as TypedWrapper

class DoctorViewModel(
    val fetchUseCase: FetchDoctorListApiUseCase,
    val sharedPrefHelper: TypedWrapper
) : BaseViewModel() {

    /**
     * Filled by the fetch; the search (DoctorSearchLambda) filters it.
     */
    val doctors = arrayListOf<DoctorApiEntity>()
    val eventHandler = EventDispatcher(this, 9)
    val uiState = MutableStateFlow<DoctorListState>(LoadingState(false))

    /** The names the search watcher (FieldTextWatcher 11) and the error panel's retry use. */
    val action get() = eventHandler
    @JvmField val onAction = eventHandler

    init {
        // Read once here, so later changes to the stored id don't affect this fetch.
        val salesAreaId = sharedPrefHelper.getPref("salesAreaId")
        execute {
            DoctorApiFetchLambda(this, salesAreaId)()
        }
    }


}
