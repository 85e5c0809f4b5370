/*
 * Mode 0 opens the territory bottom sheet, giving it ReleaseButtonUpdater in mode 1, which expects
 * a String assign id. Any other mode navigates up.
 */
package app.pelnerio

import app.pelnerio.territory.PelneRioBottomSheet
import app.util2.findNavController
import com.jallatro.customerreleaserequest.PelneRioRequestFragment

class TerritoryOrBackAction(
    private val owner: PelneRioRequestFragment,
    private val stateProvider: Int
) : Function0<Unit> {
    override fun invoke() {
        when (stateProvider) {
            0 -> {
                PelneRioBottomSheet(
                    ArrayList(owner.viewModel.territories),
                    ReleaseButtonUpdater(owner, 1)
                ).show(owner.childFragmentManager, "PelneRioTerritoryBottomSheet")
            }

            else -> {
                owner.findNavController().navigateUp()
            }
        }
    }
}
