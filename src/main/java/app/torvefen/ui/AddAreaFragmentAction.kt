package app.torvefen.ui

import app.extensions.base64Decode
import app.util2.AppUtils
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase
import com.jallatro.entity.torvefen.TorveFenApiEntity

/**
 * Fragment actions by kind: 0 parses the day call plan argument, 1 sends the delete event,
 * 2 submits the selected micro unions, any other kind navigates back.
 */
class AddAreaFragmentAction(
    private val fragment: TorveFenAddAreaFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // dayTalbeVel holds Base64 text that decodes to JSON of a TorveFenApiEntity.
        0 -> fragment.gson.fromJson(
            fragment.navArgsDelegate.value.dayTalbeVel.base64Decode(),
            TorveFenApiEntity::class.java
        )
        1 -> fragment.viewModel.resultCallback(DeleteCollectionEvent)
        2 -> {
            // first() throws when talbeVelList is empty; every added union is saved under the
            // first plan's dtpId.
            val dtpId = fragment.apiEntity.value.talbeVelList.first().dtpId
            val updateParams = TorveFenAddAreaApiUseCase.Params(
                dtpId = dtpId,
                salesArea = fragment.gson.toJson(fragment.viewModel.microUnions)
            )
            fragment.viewModel.resultCallback(CityHandler(updateParams))
        }
        else -> {
            AppUtils.findNavController(fragment).popBackStack()
            // Returns Unit so this branch also yields a value.
            Unit
        }
    }
}
