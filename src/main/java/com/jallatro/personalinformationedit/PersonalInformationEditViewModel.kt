package com.jallatro.personalinformationedit

import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.hrm.SuccessEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class PersonalInformationEditViewModel @Inject constructor(
    val editPersonalInformationApiUseCase: EditPersonalInformationApiUseCase
) : BaseViewModel() {

    /** The save's loading, answer or failure, for the form; input errors come on the use case's ioError. */
    val updateState = Channel<ApiResult<SuccessEntity>>()

    fun save(params: EditPersonalInformationApiUseCase.Params) = execute {
        editPersonalInformationApiUseCase.execute(params).collect { updateState.send(it) }
    }
}
