package personalinfo

import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase

/**
 * Action that requests the personal information for the given [params].
 */
data class FetchPersonalInformation(
    val params: PersonalInformationApiUseCase.Params
) : Action
