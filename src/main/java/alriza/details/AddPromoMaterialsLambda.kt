package alriza.details

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel
import com.jallatro.entity.alriza.PelnoBex

class AddPromoMaterialsLambda (
    private val promoMaterials: List<PelnoBex>,
    private val viewModel: AlriZaDetailsViewModel
) {
    suspend operator fun invoke() {
        promoMaterials.map {
            // Each selected material is rebuilt as a new PelnoBex with the same fields before
            // being appended.
            val pelnoBex = PelnoBex(
                it.id,
                it.promoType,
                it.prodId,
                it.prodName,
                it.prodCode,
                it.qty
            )
            viewModel.items.add(pelnoBex)
        }
        // Sent once, after all additions, carrying the whole items list.
        viewModel.eventFlow.send(NotifyPromoMaterialsChange(viewModel.items))
        timber.log.Timber.d(viewModel.items.size.toString())
    }
}
