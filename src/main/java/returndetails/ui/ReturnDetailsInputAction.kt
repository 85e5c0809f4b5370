/*
 * Receives the note text and turns it into a view model action for the invoice id in the fragment
 * arguments. Id 0 sends a verify request; every other id, including 1, sends a cancel request with
 * the same note.
 */
package returndetails.ui

import com.jallatro.domain.apiusecase.returns.CancelReturnOrderApiUseCase
import com.jallatro.domain.apiusecase.returns.VerifyReturnOrderApiUseCase
import com.jallatro.returndetails.ReturnDetailsFragment

class ReturnDetailsInputAction(
    private val fragment: ReturnDetailsFragment,
    private val actionId: Int
) : Function1<String, Any?> {

    override fun invoke(note: String): Any {
        return when (actionId) {
            0 -> {
                val invId = (fragment.argsLazy.value as ReturnDetailsFragmentArgs).invId
                fragment.getViewModel().onAction.invoke(
                    VerifyReturnAction(VerifyReturnOrderApiUseCase.Params(invId, note))
                )
                Unit
            }
            else -> {
                val invId = (fragment.argsLazy.value as ReturnDetailsFragmentArgs).invId
                fragment.getViewModel().onAction.invoke(
                    CancelReturnAction(CancelReturnOrderApiUseCase.Params(invId, note))
                )
                Unit
            }
        }
    }
}
