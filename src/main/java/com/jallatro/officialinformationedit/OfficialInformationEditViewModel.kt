package com.jallatro.officialinformationedit

import com.jallatro.domain.base.BaseViewModel

/**
 * Adds no state or behaviour beyond BaseViewModel.
 */
class OfficialInformationEditViewModel constructor() : BaseViewModel()
