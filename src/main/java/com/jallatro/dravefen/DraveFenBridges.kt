/*
 * Links the Rx details screen to shared pieces. The arguments' sales area id is exposed under the
 * screen's name for it. An adapter shows each product of the rx in the advisor card layout, and a
 * click helper serves the delete dialog's buttons. On a tap the adapter passes only the product
 * id, so the caller works from that id and not the whole row.
 */
package com.jallatro.dravefen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.diff3.EntityDiffCallback
import app.syronix.actions.RowBindingAdapter
import app.ui.cards3.CardItemBinding
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.rxreport.ProductList
import com.mononsoft.jerp.R

/** The Rx details' Safe-Args class (app.dravefen); the advisors are fetched for the rx's sales area. */
typealias DraveFenFragmentArgs = app.dravefen.DraveFenFragmentArgs

val DraveFenFragmentArgs.zenvoTecId: String get() = saId

/** The rx's products (name, quantity); a tap passes the product's id (the screen removes it). */
class DraveFenAdapter(private val onClickListener: (String) -> Unit) :
    RowBindingAdapter<CardItemBinding, ProductList>(EntityDiffCallback(20)) {

    override fun bind(binding: CardItemBinding, item: ProductList, position: Int) {
        binding.primaryLabel.text = item.productName
        binding.valueLabel.text = item.quantity
        val click: () -> Unit = { onClickListener(item.productId) }
        ViewUtils.onClick(binding.root, click)
    }

    override fun createBinding(parent: ViewGroup): CardItemBinding {
        // Reuses the survey advisor card. The secondary label is found, but bind here never writes
        // it, so it keeps whatever text the layout gives it.
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_survey_advisor, parent, false) as CardView
        return CardItemBinding(card, card.findViewById(R.id.primaryLabel), card.findViewById(R.id.secondaryLabel), card.findViewById(R.id.valueLabel))
    }
}

/** The delete dialog's buttons (Dialog.findViewById is nullable). */
internal fun View?.onClick(block: () -> Unit) = ViewUtils.onClick(this!!, block)
