/*
 * Binds each PelnoBex to a header-style row: product name as subtitle, product code as title and a
 * label for its promo type. Rows are diffed with EntityDiffCallback(1). Tapping a row passes the
 * item to ActionDispatcher kind 24 along with this adapter.
 */
package app.pelnobex

import app.binding2.ViewProvider
import app.binding3.HeaderBinding
import app.diff2.EntityDiffCallback
import app.doctorprofile.ActionDispatcher
import app.invoice.EventDispatcher
import doctors.adapters.ItemAdapter as BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.alriza.PelnoBex
import android.view.LayoutInflater
import android.view.ViewGroup

class PromoMaterialsAdapter(
    val onClickListener: EventDispatcher,
    ) : BindingAdapter<PelnoBex>(
    EntityDiffCallback(1)
) {

    override fun bind(binding: ViewProvider, item: PelnoBex, position: Int) {
        (binding as HeaderBinding).apply {
            (item as? PelnoBex)?.let {
                subtitleText.text =  it.prodName
                titleText.text =  it.prodCode
                // A promoType other than the three codes sets empty text, so a recycled row never
                // keeps the previous item's label.
                descriptionText.text =  when(it.promoType){
                    "731" -> "Sample"
                    "732"-> "Gift"
                    "733"-> "PPM"
                    else -> ""
                }


            }
            // Set again on every bind so that a recycled row reports its current item.
            ViewUtils.setSafeOnClickListener(root, ActionDispatcher(24, this@PromoMaterialsAdapter, item))
        }
    }

    override fun createBinding(parent: ViewGroup): HeaderBinding =
        HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
