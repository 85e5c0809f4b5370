/*
 * Fetches the personal information for the "userId" preference once when created and again for
 * each FetchPersonalInformation passed to requestDispatcher. Each successful result is stored in
 * personalInfo and then sent on events, while other results are dropped and leave the previous
 * value in place.
 */
package com.jallatro.personalinformation

import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.hrm.PersonalInformationApiEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import personalinfo.FetchPersonalInformation
import app.prefs.SharedPrefHelper
import javax.inject.Inject

@HiltViewModel
class PersonalInformationViewModel @Inject constructor(
    private val personalInformationApiUseCase: PersonalInformationApiUseCase,
    sharedPrefHelper: SharedPrefHelper
) : BaseViewModel() {

    /** The use case under the name personalinfo.FetchPersonalInfoLambda reads. */
    val useCase get() = personalInformationApiUseCase

    /**
     * Has no replay or buffer, so emit waits for current collectors and a value sent while none
     * are collecting is lost.
     */
    val events = MutableSharedFlow<PersonalInformationApiEntity?>()
    val requestDispatcher: (FetchPersonalInformation) -> Unit = { action ->
        fetchPersonalInformation(action.params)
    }

    init {
        fetchPersonalInformation(
            PersonalInformationApiUseCase.Params(
                sharedPrefHelper.getPref(
                    "userId"
                )
            )
        )
    }

    private fun fetchPersonalInformation(params: PersonalInformationApiUseCase.Params) {
        execute {
            personalInformationApiUseCase.execute(params).collect { result ->
                if (result !is ApiResult.Success) return@collect
                // Set before emitting so a collector reading personalInfo sees the new data.
                personalInfo = result.data
                events.emit(result.data)
            }
        }
    }

    var personalInfo: PersonalInformationApiEntity? = null
}
