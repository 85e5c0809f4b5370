/*
 * Binds advisor entities into card rows and keeps each entity's isSelected flag matched to the
 * row's checkbox, reporting every change through the onItemSelected callback and redrawing that
 * row.
 */
package app.zenvotec.addadvisor

import carditem.CardItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick
import app.userlocation.map.loadImage
import com.jallatro.entity.zenvotec.AdvisorListApiEntity

class AdvisorListAdapter(private val onItemSelected: (advisor: AdvisorListApiEntity) -> Unit) : BindingAdapter(
    EntityDiffCallback(22)
) {
    override fun inflateViewBinding(parent: ViewGroup): ViewBinding {
        return CardItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun bind(
        binding: ViewBinding,
        item: Any,
        position: Int
    ) {
        val binding2 = (binding as CardItemBinding)
        // Both casts throw ClassCastException for any other binding or item type.
        val item = item as AdvisorListApiEntity

        binding2.statusText.text = item.advisor.advisorName
        // Falls back to a string resource when the assistant phone is empty
        binding2.priceText.text = item.assistantPhone.ifEmpty { binding2.root.context.getString(R.string.no_phone_number) }
        binding2.codeText.text = item.advisor.degree
        binding2.nameText.text = item.chamberAddress
        binding2.profileImageIv.loadImage(item.advisor.image)

        // Restores the box from the entity on each bind, so a reused view shows this item's state.
        binding2.selectBox.isChecked = item.isSelected

        // A card tap flips the box in code first; a tap on the box is toggled by CheckBox itself
        // before its listener runs, so that listener only copies the state.
        binding2.root.onClick {
            binding2.selectBox.isChecked = !binding2.selectBox.isChecked
            item.isSelected = binding2.selectBox.isChecked
            onItemSelected.invoke(item)
            notifyItemChanged(position)
        }

        binding2.selectBox.setOnClickListener {
            item.isSelected = binding2.selectBox.isChecked
            onItemSelected.invoke(item)
            notifyItemChanged(position)
        }
    }


}
