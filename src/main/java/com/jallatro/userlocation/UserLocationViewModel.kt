package com.jallatro.userlocation

import kotlinx.coroutines.flow.MutableStateFlow
import com.jallatro.domain.apiusecase.doctor.FetchUserLocationApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import app.prefs.SharedPrefHelper
import app.userlocation.ui.UserLocationEvent
import app.userlocation.ui.LoadingState as UserLocationUiState

@HiltViewModel
class UserLocationViewModel @Inject constructor(
    val fetchUserLocationApiUseCase: FetchUserLocationApiUseCase,
    val sharedPrefHelper: SharedPrefHelper,
) : BaseViewModel() {

    val markers = ArrayList<Any>()

    val start: (UserLocationEvent) -> Unit = { }

    /**
     * Starts with false, so no loading state is shown until something updates this flow.
     */
    val loadingState = MutableStateFlow<Any>(UserLocationUiState(false))

}
