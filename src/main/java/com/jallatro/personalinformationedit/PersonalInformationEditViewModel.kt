package com.jallatro.personalinformationedit

import com.jallatro.domain.apiusecase.hrm.EditPersonalInformationApiUseCase
import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalInformationEditViewModel @Inject constructor(
    val editPersonalInformationApiUseCase: EditPersonalInformationApiUseCase
) : BaseViewModel() {

}
