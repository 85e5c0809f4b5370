/*
 * Provides one DiffUtil item callback that many lists of different entity types share, picking a
 * comparison from the runtime class of the old item. DiffUtil first calls areItemsTheSame to pair
 * rows of the old and new lists. It then calls areContentsTheSame only on the paired rows, to
 * decide whether a row must be rebound. Both methods list the same types but in different orders,
 * so a new entity type has to be added to both, or it falls into the false branch.
 */
package app.diff3

import androidx.recyclerview.widget.DiffUtil
import com.jallatro.entity.customer.CustomerApiEntity
import com.jallatro.entity.customer.CustomerCreditLimit
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.entity.customer.OfferProduct
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import com.jallatro.entity.delivery.PendingDeliveryListApiEntity
import com.jallatro.entity.doctor.DrabeVexReviewApiEntity
import com.jallatro.entity.helper.AcvTopCustomerData
import com.jallatro.entity.helper.TerritoryApiEntity
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.entity.notification.NotificationListApiEntity
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.order.OrderStatusHistory
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import com.jallatro.entity.reviewrequest.TelneRioApiEntity
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import com.jallatro.entity.rxreport.MrtSurveyListApiEntity
import com.jallatro.entity.rxreport.ProductList
import com.jallatro.entity.rxreport.RxEntity
import com.jallatro.entity.rxreport.RxImages
import com.jallatro.entity.rxreport.SurveyDetailsApiEntity

/**
 * The type argument is never checked. Each comparison depends only on runtime classes, so one
 * instance serves any list whose element class appears in the branches below.
 */
class EntityDiffCallback <T>() : DiffUtil.ItemCallback<T>() {
    /** The form the adapters construct it in: `EntityDiffCallback(kind)`; the kind picks nothing (one callback branches by type). */
    constructor(kind: Int) : this()

    // هل نفس العنصر؟ (OfferProduct بالـ id و PendingDeliveryListApiEntity بالـ invoiceId، والباقي بالمساواة)
    override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // The first matching is-branch wins, and the new item is cast to the old item's class, so
        // paired items are expected to share a class; AcvTopCustomerData alone compares without a
        // cast. Most types count as the same item only when the whole objects are equal, so any
        // changed field turns the row into a removal plus an insertion rather than a change.
        // OfferProduct and PendingDeliveryListApiEntity compare only a key: two OfferProduct items
        // with id 7 pair up even if other fields differ, and areContentsTheSame then decides. Any
        // unlisted type never pairs, so such rows are replaced on every update.
        return when (oldItem) {
            is NotificationListApiEntity -> newItem as NotificationListApiEntity == oldItem
            is SurveyDetailsApiEntity -> newItem as SurveyDetailsApiEntity == oldItem
            is PendingReturnOrderApiEntity -> newItem as PendingReturnOrderApiEntity == oldItem
            is RxImages -> newItem as RxImages == oldItem
            is ProductList -> newItem as ProductList == oldItem
            is OrderStatusHistory -> newItem as OrderStatusHistory == oldItem
            is OrderItemsDetails -> newItem as OrderItemsDetails == oldItem
            is DeliveryHistoryApiEntity -> newItem as DeliveryHistoryApiEntity == oldItem
            is TerritoryApiEntity -> newItem as TerritoryApiEntity == oldItem

            is PendingDeliveryListApiEntity -> (newItem as PendingDeliveryListApiEntity).invoiceId == oldItem.invoiceId

            is CustomerCreditLimit -> newItem as CustomerCreditLimit == oldItem
            is OfferProduct -> oldItem.id == (newItem as OfferProduct).id
            is AcvTopCustomerData -> oldItem == newItem

            is RegularOrderHistoryApiEntity -> newItem as RegularOrderHistoryApiEntity == oldItem


            is ProductBatchApiEntity -> newItem as ProductBatchApiEntity == oldItem

            is TorveFenArea -> newItem as TorveFenArea == oldItem

            is RxEntity -> newItem as RxEntity == oldItem

            is MrtSurveyListApiEntity -> newItem as MrtSurveyListApiEntity == oldItem

            is PelneRioRequestApiEntity -> newItem as PelneRioRequestApiEntity == oldItem

            is TelneRioApiEntity -> newItem as TelneRioApiEntity == oldItem
            is CustomerUpdateRequestApiEntity -> newItem as CustomerUpdateRequestApiEntity == oldItem
            is DrabeVexReviewApiEntity -> newItem as DrabeVexReviewApiEntity == oldItem
            is CustomerApiEntity -> newItem as CustomerApiEntity == oldItem
            is CustomerForPaymentApiEntity -> newItem as CustomerForPaymentApiEntity == oldItem
            is AdvisorListApiEntity -> newItem as AdvisorListApiEntity == oldItem


            else -> false
        }as Boolean

    }

    // هل محتوى العنصر نفسه؟
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        // Every listed type compares by full equality here, AcvTopCustomerData included. For types
        // whose identity check already used equality, DiffUtil only reaches this method with pairs
        // that were already equal, so it returns true. The result matters for the two key-matched
        // types: a PendingDeliveryListApiEntity with the same invoiceId but another field changed
        // gets true above and false here, so DiffUtil reports a change at that position and
        // rebinds it in place.
        return when (oldItem) {
            is NotificationListApiEntity -> newItem as NotificationListApiEntity == oldItem
            is SurveyDetailsApiEntity -> newItem as SurveyDetailsApiEntity == oldItem
            is CustomerApiEntity -> newItem as CustomerApiEntity == oldItem
            is CustomerCreditLimit -> newItem as CustomerCreditLimit == oldItem
            is DeliveryHistoryApiEntity -> newItem as DeliveryHistoryApiEntity == oldItem
            is TerritoryApiEntity -> newItem as TerritoryApiEntity == oldItem
            is OfferProduct -> newItem as OfferProduct == oldItem
            is OrderItemsDetails -> newItem as OrderItemsDetails == oldItem
            is PendingDeliveryListApiEntity -> newItem as PendingDeliveryListApiEntity == oldItem
            is RegularOrderHistoryApiEntity -> newItem as RegularOrderHistoryApiEntity == oldItem
            is RxEntity -> newItem as RxEntity == oldItem
            is PendingReturnOrderApiEntity -> newItem as PendingReturnOrderApiEntity == oldItem
            is MrtSurveyListApiEntity -> newItem as MrtSurveyListApiEntity == oldItem
            is PelneRioRequestApiEntity -> newItem as PelneRioRequestApiEntity == oldItem
            is AcvTopCustomerData ->  newItem as AcvTopCustomerData== oldItem
            is AdvisorListApiEntity -> newItem as AdvisorListApiEntity == oldItem
            is TorveFenArea -> newItem as TorveFenArea == oldItem
            is RxImages -> newItem as RxImages == oldItem
            is ProductList -> newItem as ProductList == oldItem
            is CustomerForPaymentApiEntity -> newItem as CustomerForPaymentApiEntity == oldItem

            is TelneRioApiEntity -> newItem as TelneRioApiEntity == oldItem
            is CustomerUpdateRequestApiEntity -> newItem as CustomerUpdateRequestApiEntity== oldItem
            is ProductBatchApiEntity -> newItem as ProductBatchApiEntity == oldItem
            is DrabeVexReviewApiEntity -> newItem as DrabeVexReviewApiEntity== oldItem
            is OrderStatusHistory -> newItem as OrderStatusHistory== oldItem

           else -> false
        }as Boolean

    }
}
