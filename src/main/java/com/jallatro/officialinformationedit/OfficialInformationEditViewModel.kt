package com.jallatro.officialinformationedit

import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.base.ApiResult
import com.jallatro.domain.base.BaseViewModel
import com.jallatro.entity.hrm.SuccessEntity
import kotlinx.coroutines.channels.Channel

/**
 * Saves the form through the edit use case the DI component hands it.
 */
class OfficialInformationEditViewModel constructor(val editOfficialInformationApiUseCase: EditOfficialInformationApiUseCase) : BaseViewModel() {

    /** The save's loading, answer or failure, for the form; input errors come on the use case's ioError. */
    val updateState = Channel<ApiResult<SuccessEntity>>()

    fun save(params: EditOfficialInformationApiUseCase.Params) = execute {
        editOfficialInformationApiUseCase.execute(params).collect { updateState.send(it) }
    }
}
