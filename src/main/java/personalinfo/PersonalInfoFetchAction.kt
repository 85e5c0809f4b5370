/*
 * Reads the stored userId preference, wraps it in use-case params and dispatches a
 * FetchPersonalInformation action to the fragment's view model.
 */
package personalinfo

import com.jallatro.domain.apiusecase.hrm.PersonalInformationApiUseCase
import com.jallatro.personalinformation.PersonalInformationFragment

class PersonalInfoFetchAction(private val fragment: PersonalInformationFragment) : Function1<Int,
        Unit> {
    /**
     * The Int argument is ignored.
     */
    override fun invoke(it: Int) {
        val params =
            PersonalInformationApiUseCase.Params(fragment.sharedPrefHelper.getPref("userId"))
        fragment.viewModel.requestDispatcher(FetchPersonalInformation(params))
    }

}
