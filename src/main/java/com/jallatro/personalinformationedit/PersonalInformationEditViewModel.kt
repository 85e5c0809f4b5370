package com.jallatro.personalinformationedit

import com.jallatro.domain.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalInformationEditViewModel @Inject constructor(
) : BaseViewModel() {

}
