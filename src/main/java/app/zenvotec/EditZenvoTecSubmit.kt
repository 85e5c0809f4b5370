/*
 * Serves as the edit sheet's save callback. It sends the fragment's view model an edit command
 * whose params pair the entity's zenvoTecId with the new name and description.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.zenvotec.ZenvoTecListFragment

class EditZenvoTecSubmit(
    private val fragment: ZenvoTecListFragment,
    private val zenvoTec: ZenvoTecApiEntity
) : (String, String) -> Unit {

    override fun invoke(name: String, description: String) {
        fragment.viewModel.sendAction(
            EditZenvoTecCommand(
                EditZenvoTecApiUseCase.Params(
                    zenvoTec.zenvoTecId,
                    name,
                    description
                )
            )
        )
    }
}
