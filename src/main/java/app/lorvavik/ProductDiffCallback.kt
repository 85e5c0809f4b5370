/*
 * Supplies the DiffUtil item comparison for adapters that hold Any, and the type fixed at
 * construction chooses which entity class both items are cast to. Type 0 is ProductEntity, which
 * ProductAdapter uses, 1 to 4 cover doctor, advisor and product summary types, and any other value
 * means PromoProduct.
 */
package app.lorvavik

import androidx.recyclerview.widget.DiffUtil
import com.jallatro.entity.doctor.DoctorApiEntity
import com.jallatro.entity.helper.ProductSummary
import com.jallatro.entity.helper.ProductSummaryDetails
import com.jallatro.entity.helper.PromoProduct
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.rxreport.ProductEntity

class ProductDiffCallback(val type: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        // Both checks use the same equality, so any pair judged the same item is also judged
        // unchanged in content. As a result, DiffUtil sees a changed item only as a removal plus
        // an insertion.
        return when (type) {
            0 -> oldItem as ProductEntity == newItem as ProductEntity
            1 -> oldItem as DoctorApiEntity == newItem as DoctorApiEntity
            2 -> oldItem as AdvisorListApiEntity == newItem as AdvisorListApiEntity
            3 -> oldItem as ProductSummary == newItem as ProductSummary
            4 -> oldItem as ProductSummaryDetails == newItem as ProductSummaryDetails
            else -> oldItem as PromoProduct == newItem as PromoProduct
        }
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        return when (type) {
            0 -> oldItem as ProductEntity == newItem as ProductEntity
            1 -> oldItem as DoctorApiEntity == newItem as DoctorApiEntity
            2 -> oldItem as AdvisorListApiEntity == newItem as AdvisorListApiEntity
            3 -> oldItem as ProductSummary == newItem as ProductSummary
            4 -> oldItem as ProductSummaryDetails == newItem as ProductSummaryDetails
            else -> oldItem as PromoProduct == newItem as PromoProduct
        }
    }
}
