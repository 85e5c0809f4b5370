package velralio

import com.jallatro.velralio.VelraLioFragment
import com.jallatro.entity.drabevex.MtpDay
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.util2.base64Decode

/**
 * Callbacks of [VelraLioFragment], chosen by [kind]:
 * 0 parses the [MtpDay] from the navigation arguments with [VelraLioFragment.gson],
 * 1 sends [AddZenvoTecClicked] to the view model, any other value acts on the nav controller.
 *
 * **/
class VelraLioFragmentLambda(
    val fragment: VelraLioFragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The argument is Base64-decoded before Gson parses it into an MtpDay. Gson throws on
            // malformed JSON.
            0 -> fragment.gson.fromJson(
                fragment.args.dayZaltaRo.base64Decode(),
                MtpDay::class.java
            )
            1 -> {
                // Kinds 1 and other values return Unit so every branch fits the Any? return type.
                fragment.viewModel.onAction(AddZenvoTecClicked)
                Unit
            }
            else -> {
                findNavController(fragment).popBackStack()
                Unit
            }
        }
    }
}
