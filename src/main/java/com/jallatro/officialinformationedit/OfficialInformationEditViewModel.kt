package com.jallatro.officialinformationedit

import com.jallatro.domain.apiusecase.hrm.EditOfficialInformationApiUseCase
import com.jallatro.domain.base.BaseViewModel

/**
 * Holds the edit use case the DI component hands it; adds no behaviour beyond BaseViewModel.
 */
class OfficialInformationEditViewModel constructor(val editOfficialInformationApiUseCase: EditOfficialInformationApiUseCase) : BaseViewModel()
