package com.jallatro.userlocation

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import app.prefs.SharedPrefHelper
import app.userlocation.ui.UserLocationEvent
import app.userlocation.ui.UserLocationResultCollector
import com.jallatro.entity.helper.UserLocationApiEntity
import app.userlocation.ui.LoadingState as UserLocationUiState

@HiltViewModel
class UserLocationViewModel @Inject constructor(
    val fetchUserLocationApiUseCase: FetchUserLocationApiUseCase,
    val sharedPrefHelper: SharedPrefHelper,
) : BaseViewModel() {

    @JvmField
    val markers = ArrayList<Any>()

    val start: (UserLocationEvent) -> Unit = { execute { fetchUserLocation() } }

    /**
     * Starts with false, so no loading state is shown until something updates this flow.
     */
    @JvmField
    val loadingState = MutableStateFlow<Any>(UserLocationUiState(false))

    /** The locations the map shows (UserLocationResultCollector fills markers). */
    @Suppress("UNCHECKED_CAST")
    val entities: List<UserLocationApiEntity> get() = markers as List<UserLocationApiEntity>

    /** LocationActionHandler's retry: load the locations again. */
    @JvmField
    val actionChannel: (Any?) -> Unit = { start(UserLocationEvent.Start) }

    /** The last locations of the users of the signed-in user's sales area (and the areas under it). */
    private suspend fun fetchUserLocation() {
        markers.clear()
        fetchUserLocationApiUseCase.execute(FetchUserLocationApiUseCase.Params(sharedPrefHelper.getPref("salesAreaId")))
            .collect { UserLocationResultCollector(this).emit(it) }
    }
}
