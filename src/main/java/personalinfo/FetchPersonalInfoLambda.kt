package personalinfo

import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import com.jallatro.personalinformation.PersonalInformationViewModel

/**
 * Executes the personal information use case and collects its results into the view model.
 */
public class FetchPersonalInfoLambda(
    private val viewModel: PersonalInformationViewModel,
    private val params: PersonalInformationApiUseCase.Params
) : suspend () -> Unit {

    /**
     * params are fixed at construction; a different request needs a new instance.
     */
    override suspend fun invoke() {
        viewModel.useCase.execute(params).collect(
            PersonalInfoResultCollector(viewModel)
                )
    }
}
