/*
 * Reads the territory and date from the tags on the screen's dropdown and icon views and hands a
 * NorneVelFetch with those parameters to the view model's errorHandler.
 */
package app.callreport

import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.domain.apiusecase.alriza.FetchNorneVelApiUseCase
import nornevel.view.CreateChamberBinding

class FetchStatusAction(private val fragment: NorneVelFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The cast throws ClassCastException if the fragment's binding is not a
        // CreateChamberBinding.
        val binding = fragment.binding as CreateChamberBinding
        // A missing tag becomes an empty string, so Params never gets null.
        val territoryId = binding.dropdownInput.tag?.toString().orEmpty()
        val date = binding.icon.tag?.toString().orEmpty()
        val params = FetchNorneVelApiUseCase.Params(
            territoryId,
            date
        )
        fragment.viewModel.errorHandler(
            NorneVelFetch(
                params
            )
        )
    }
}
