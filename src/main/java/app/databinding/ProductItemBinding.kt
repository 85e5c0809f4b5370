/*
 * Holds the five views of one product row in the Rx details list. Each property looks its view up
 * with findViewById while the object is being built, and !! turns a missing id into a
 * NullPointerException right there instead of at first use. inflate is the only way in and
 * controls whether the row is attached to parent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mononsoft.jerp.R

/**
 * One product of the Rx details (app.dravefen.ProductListAdapter, res/layout/item_drave_fen_product.xml):
 * its number, name, quantity, the edit icon and the divider under the row.
 */
class ProductItemBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Property initializers run in declaration order inside the private constructor, so all five
     * lookups finish before inflate returns.
     */
    val indexTv: TextView = rootView.findViewById<TextView>(R.id.indexTv)!!
    val productNameTv: TextView = rootView.findViewById<TextView>(R.id.productNameTv)!!
    val quantityTv: TextView = rootView.findViewById<TextView>(R.id.quantityTv)!!
    val editIv: ImageView = rootView.findViewById<ImageView>(R.id.editIv)!!
    val dividerView: View = rootView.findViewById<View>(R.id.dividerView)!!

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductItemBinding {
            // The parent is passed only so its layout params apply; false keeps the inflater from
            // attaching the view itself.
            val root = inflater.inflate(R.layout.item_drave_fen_product, parent, false)
            // Attaching happens here instead of in inflate; with a null parent and true, the row
            // stays unattached.
            if (attachToParent) parent?.addView(root)
            return ProductItemBinding(root)
        }
    }
}
