/*
 * Shows each doctor as a card of two label-value pairs and turns a tap on the card into a
 * ClickAction carrying this adapter and the doctor.
 */
package app.hilt

import pelvomex.ActionDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import app.doctorprofile.ActionDispatcher as ClickAction
import app.binding.views.CardPairBinding
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity

class SelectDoctorAdapter (
    val onClickListener: ActionDispatcher
): BindingAdapter( ItemDiffCallback(11) ) {
    /**
     * Items must be TorveFenAddDoctorApiEntity and the binding CardPairBinding, or the casts
     * throw.
     */
    override fun bind(viewProvider: ViewProvider, item: Any, position: Int) = with(viewProvider as CardPairBinding){
        val currentItem: TorveFenAddDoctorApiEntity = item as TorveFenAddDoctorApiEntity
        // The first pair holds the name and chamber address, the second the chamber phone and
        // degree.
        tvValue1.text = currentItem.advisor.doctorName
        tvLabel1.text = currentItem.chamberAddress
        tvValue2.text = currentItem.chamberPhone
        tvLabel2.text = currentItem.advisor.degree
        // A new listener is set at every bind, so a recycled row reports its current item.
        ViewUtils.onClick(
            root,
            ClickAction(7,this@SelectDoctorAdapter,item)
        )
        // Makes the with block, and so bind, return Unit.
        Unit
    }

    /** The sheet's doctors as it hands them over (a typed list). */
    fun submitList(list: ArrayList<TorveFenAddDoctorApiEntity>) = submitList(list as List<Any>)

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider = CardPairBinding.inflate(LayoutInflater.from(parent.context),parent,false)
}
