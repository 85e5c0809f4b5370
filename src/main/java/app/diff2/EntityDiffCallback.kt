/*
 * Tells RecyclerView's DiffUtil whether two list entries match, for lists whose elements are typed
 * only as Any. The constructor's viewType picks, once per instance, which entity class both items
 * are cast to. Both callbacks then decide by that class's equals(). Since viewType never changes,
 * one instance serves a single kind of list, and the code given to it must match the class its
 * items really are. Codes 0 to 28 have their own branch, several codes share a class, and every
 * other code treats items as CustomerApiEntity.
 */
package app.diff2

import androidx.recyclerview.widget.DiffUtil
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.entity.alriza.NorneVelApiEntity
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.doctor.EvsaVan
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.home.AssignedFeatureApiEntity
import com.jallatro.entity.hrm.EmployeeLeaveBalanceApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecApiEntity
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.returns.InvoiceDetails
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.entity.returns.ReturnOrderStatus
import com.jallatro.entity.reviewrequest.CreditLimitRequest

/**
 * A reusable DiffUtil.ItemCallback that can compare different entity types.
 * We use a viewType integer to cast the items to the correct type.
 */
class EntityDiffCallback(val viewType: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * Decides whether two entries stand for the same element by casting both to the class chosen
     * by viewType and comparing them with equals(). The cast does not change which equals() runs,
     * since that call dispatches on the runtime object anyway. It only makes a mismatch fail fast:
     * if either item is not of the chosen class, the as-cast throws ClassCastException instead of
     * returning false. For example, viewType 16 with two ProductListApiEntity items returns their
     * equals() result, but viewType 16 with a CustomerApiEntity item throws.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            // Codes 0, 22 and 26 all compare as AdvisorListApiEntity, so lists using any of these
            // codes behave the same here.
            0 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            1 -> (oldItem as PelnoBex) == (newItem as PelnoBex)
            2 -> (oldItem as BrandProductApiEntity) == (newItem as BrandProductApiEntity)
            3 -> (oldItem as NorneVelApiEntity) == (newItem as NorneVelApiEntity)
            4 -> (oldItem as CustomersBySrApiEntity) == (newItem as CustomersBySrApiEntity)
            5 -> (oldItem as EvsaVan) == (newItem as EvsaVan)
            6 -> (oldItem as TerritoryApiEntity) == (newItem as TerritoryApiEntity)
            // Code 7 repeats the BrandProductApiEntity comparison of code 2.
            7 -> (oldItem as BrandProductApiEntity) == (newItem as BrandProductApiEntity)
            8 -> (oldItem as AssignedFeatureApiEntity) == (newItem as AssignedFeatureApiEntity)
            9 -> (oldItem as EmployeeLeaveBalanceApiEntity) == (newItem as EmployeeLeaveBalanceApiEntity)
            10 -> (oldItem as VelraLioApiEntity) == (newItem as VelraLioApiEntity)
            // Code 11 repeats the EvsaVan comparison of code 5, and code 15 below repeats code 9.
            11 -> (oldItem as EvsaVan) == (newItem as EvsaVan)
            12 -> (oldItem as InvoiceDetails) == (newItem as InvoiceDetails)
            13 -> (oldItem as ReturnOrderStatus) == (newItem as ReturnOrderStatus)
            14 -> (oldItem as ZenvoTecUnderSalesAreaApiEntity) == (newItem as ZenvoTecUnderSalesAreaApiEntity)
            15 -> (oldItem as EmployeeLeaveBalanceApiEntity) == (newItem as EmployeeLeaveBalanceApiEntity)
            // ProductListApiEntity is used by codes 16, 18, 23 and 25, so any of these four codes
            // accepts the same items.
            16 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            17 -> (oldItem as ReturnOrderHistoryApiEntity) == (newItem as ReturnOrderHistoryApiEntity)
            18 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            19 -> (oldItem as OrderItemsDetails) == (newItem as OrderItemsDetails)
            20 -> (oldItem as ZenvoTecApiEntity) == (newItem as ZenvoTecApiEntity)
            21 -> (oldItem as CreditLimitRequest) == (newItem as CreditLimitRequest)
            22 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            23 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            24 -> (oldItem as PelvaViaProductArguments) == (newItem as PelvaViaProductArguments)
            25 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            26 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            27 -> (oldItem as MtpDay) == (newItem as MtpDay)
            // Code 28 is the highest code with its own branch. Any other value, such as 29, 100 or
            // -1, reaches else and casts to CustomerApiEntity. So a wrong code surfaces only as a
            // ClassCastException once items of another class are compared.
            28 -> (oldItem as RegularOrderPendingForReviewApiEntiy) == (newItem as RegularOrderPendingForReviewApiEntiy)
            else -> (oldItem as CustomerApiEntity) == (newItem as CustomerApiEntity)
        }
    }

    /**
     * Uses exactly the same cast-and-equals rule per code as areItemsTheSame. DiffUtil asks this
     * only for pairs that areItemsTheSame already accepted. With identical tests, any such pair
     * returns true here. An edited entry whose equals() changed is therefore seen as one element
     * removed and another inserted, not as one element updated.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (viewType) {
            0 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            1 -> (oldItem as PelnoBex) == (newItem as PelnoBex)
            2 -> (oldItem as BrandProductApiEntity) == (newItem as BrandProductApiEntity)
            3 -> (oldItem as NorneVelApiEntity) == (newItem as NorneVelApiEntity)
            4 -> (oldItem as CustomersBySrApiEntity) == (newItem as CustomersBySrApiEntity)
            5 -> (oldItem as EvsaVan) == (newItem as EvsaVan)
            6 -> (oldItem as TerritoryApiEntity) == (newItem as TerritoryApiEntity)
            7 -> (oldItem as BrandProductApiEntity) == (newItem as BrandProductApiEntity)
            8 -> (oldItem as AssignedFeatureApiEntity) == (newItem as AssignedFeatureApiEntity)
            9 -> (oldItem as EmployeeLeaveBalanceApiEntity) == (newItem as EmployeeLeaveBalanceApiEntity)
            10 -> (oldItem as VelraLioApiEntity) == (newItem as VelraLioApiEntity)
            11 -> (oldItem as EvsaVan) == (newItem as EvsaVan)
            12 -> (oldItem as InvoiceDetails) == (newItem as InvoiceDetails)
            13 -> (oldItem as ReturnOrderStatus) == (newItem as ReturnOrderStatus)
            // The cast for each code here must stay in step with the matching branch of
            // areItemsTheSame. If one branch is changed alone, the same pair could pass one check
            // and throw in the other.
            14 -> (oldItem as ZenvoTecUnderSalesAreaApiEntity) == (newItem as ZenvoTecUnderSalesAreaApiEntity)
            15 -> (oldItem as EmployeeLeaveBalanceApiEntity) == (newItem as EmployeeLeaveBalanceApiEntity)
            16 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            17 -> (oldItem as ReturnOrderHistoryApiEntity) == (newItem as ReturnOrderHistoryApiEntity)
            18 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            19 -> (oldItem as OrderItemsDetails) == (newItem as OrderItemsDetails)
            20 -> (oldItem as ZenvoTecApiEntity) == (newItem as ZenvoTecApiEntity)
            21 -> (oldItem as CreditLimitRequest) == (newItem as CreditLimitRequest)
            22 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            23 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            24 -> (oldItem as PelvaViaProductArguments) == (newItem as PelvaViaProductArguments)
            25 -> (oldItem as ProductListApiEntity) == (newItem as ProductListApiEntity)
            26 -> (oldItem as AdvisorListApiEntity) == (newItem as AdvisorListApiEntity)
            27 -> (oldItem as MtpDay) == (newItem as MtpDay)
            // As in areItemsTheSame, every code outside 0 to 28 falls through to the
            // CustomerApiEntity comparison below.
            28 -> (oldItem as RegularOrderPendingForReviewApiEntiy) == (newItem as RegularOrderPendingForReviewApiEntiy)
            else -> (oldItem as CustomerApiEntity) == (newItem as CustomerApiEntity)
        }
    }
}
