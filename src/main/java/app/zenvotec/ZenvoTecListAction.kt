/*
 * Runs a list-screen action chosen by type. Type 0 navigates up, and any other type opens the add
 * sheet with a TorveFenCallback as its save callback.
 */
package app.zenvotec

import androidx.navigation.fragment.findNavController
import app.torvefen.TorveFenCallback
import com.jallatro.zenvotec.ZenvoTecListFragment

class ZenvoTecListAction(
    private val fragment: ZenvoTecListFragment,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> fragment.findNavController().navigateUp()
            else ->
                AddZenvoTecBottomSheet(TorveFenCallback(fragment, 6))
                    .show(fragment.childFragmentManager, "AddZenvoTecBottomSheet")
        }
    }
}
