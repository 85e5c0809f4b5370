package app.zenvotec.addadvisor

import android.view.View
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import app.util2.AppUtils

// Index 0 leaves the screen; any other index hides the selection bar and sends a ChamberInitEvent
class AddAdvisorFragmentLambda(
    private val fragment: ZenvoTecAddAdvisorFragment,
    private val LambdaId: Int
) : () -> Unit {
    override fun invoke() {
        when(LambdaId) {
            0 -> { AppUtils.findNavController(fragment).navigateUp() }
            else -> { fragment.binding!!.selectionCl.visibility = View.GONE
        fragment.viewModel.onEvent.invoke(ChamberInitEvent())
            }
        }
    }
}
