/*
 * Lets DiffUtil compare lists whose items are typed as Any, using one integer to pick the entity
 * class of the whole list. Both callbacks switch on type, cast the old and new item to the chosen
 * class with as, and compare them with ==, which calls that class's equals. The two methods choose
 * the same class for every type and use the same test. So a pair of items counts as the same item
 * exactly when it counts as having the same content.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.collection.GaltaTorApiEntity
import com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity
import com.jallatro.entity.torvefen.TorveFenArea
import com.jallatro.entity.torvefen.TorveFenDetailsApiEntity
import com.jallatro.entity.torvefen.PromoProduct
import com.jallatro.entity.alriza.DailyZaltaRoDetails
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.alriza.VisitSummaryDetails
import com.jallatro.entity.doctor.DoctorChamber
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.invoice.InvoiceProduct
import com.jallatro.entity.invoice.InvoiceStatus
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.entity.drabevex.MtpDayDetail
import com.jallatro.entity.drabevex.ZaltaRoStatusApiEntity
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import com.jallatro.entity.room.CartItemRoomEntity
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget

// type selects which entity class the compared list items belong to
class ItemDiffCallback(@JvmField val type: Int) : DiffUtil.ItemCallback<Any>() {

    /**
     * DiffUtil calls this first to match old rows with new ones. In each branch, as binds tighter
     * than ==, so both items are cast before they are compared. An item of any other class throws
     * ClassCastException instead of returning false. A false result makes DiffUtil treat the pair
     * as two different items, and areContentsTheSame is consulted only for pairs that return true
     * here.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (type) {

        // Types 0 and 15 use two different TorveFenArea classes, one from torvefen and
        // one from alriza, so passing the other number for a list fails on the cast.
        0 -> oldItem as TorveFenArea == newItem as TorveFenArea

        1 -> oldItem as DoctorChamber == newItem as DoctorChamber

        2 -> oldItem as SearchProductApiEntity == newItem as SearchProductApiEntity

        3 -> oldItem as VelraLioApiEntity == newItem as VelraLioApiEntity

        4 -> oldItem as AreaWiseSalesTarget == newItem as AreaWiseSalesTarget

        5 -> oldItem as ZenvoTecUnderSalesAreaApiEntity == newItem as ZenvoTecUnderSalesAreaApiEntity

        6 -> oldItem as PelvaViaProductArguments == newItem as PelvaViaProductArguments

        7 -> oldItem as ProductUpdatePriceApiEntity == newItem as ProductUpdatePriceApiEntity

        8 -> oldItem as TerritoryWiseSalesTarget == newItem as TerritoryWiseSalesTarget

        9 -> oldItem as TorveFenDetailsApiEntity == newItem as TorveFenDetailsApiEntity

        // Types 10 and 28 both compare InvoiceProduct in the same way, so either number works for
        // such a list.
        10 -> oldItem as InvoiceProduct == newItem as InvoiceProduct

        11 -> oldItem as TorveFenAddDoctorApiEntity == newItem as TorveFenAddDoctorApiEntity

        // Same class and test as type 7, so a list of ProductUpdatePriceApiEntity diffs the same
        // way under either number.
        12 -> oldItem as ProductUpdatePriceApiEntity == newItem as ProductUpdatePriceApiEntity

        // Types 13 and 20 are two different PromoProduct classes, one from torvefen and one
        // from helper.
        13 -> oldItem as PromoProduct == newItem as PromoProduct

        14 -> oldItem as CartItemRoomEntity == newItem as CartItemRoomEntity

        15 -> oldItem as com.jallatro.entity.alriza.TorveFenArea == newItem as com.jallatro.entity.alriza.TorveFenArea

        16 -> oldItem as DailyZaltaRoDetails == newItem as DailyZaltaRoDetails

        17 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        18 -> oldItem as MtpDay == newItem as MtpDay

        19 -> oldItem as GaltaTorApiEntity == newItem as GaltaTorApiEntity

        20 -> oldItem as com.jallatro.entity.helper.PromoProduct == newItem as com.jallatro.entity.helper.PromoProduct

        // Types 17, 21 and 27 all compare ProductListApiEntity identically and differ only in the
        // number a caller passes.
        21 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        22 -> oldItem as MtpDayDetail == newItem as MtpDayDetail

        23 -> oldItem as VisitSummaryDetails == newItem as VisitSummaryDetails

        24 -> oldItem as com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity == newItem as com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity

        25 -> oldItem as ZaltaRoStatusApiEntity == newItem as ZaltaRoStatusApiEntity

        26 -> oldItem as PelnoBex == newItem as PelnoBex

        27 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        // Any type not listed here, including negative values and values from 29 up, falls to the
        // InvoiceStatus branch below. A wrong number therefore fails only when an item that is not
        // an InvoiceStatus reaches the cast.
        28 -> oldItem as InvoiceProduct == newItem as InvoiceProduct

        else -> oldItem as InvoiceStatus == newItem as InvoiceStatus
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched. Every branch
     * repeats that method's class and equals test, so for the same items it gives the same answer.
     * DiffUtil then reports no change for a matched row. Any pair whose equals result is false is
     * handled as two different items, not as one changed item.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (type) {

        // This is the same class as the imported TorveFenArea in branch 0 of areItemsTheSame,
        // written out in full.
        0 -> oldItem as com.jallatro.entity.torvefen.TorveFenArea == newItem as com.jallatro.entity.torvefen.TorveFenArea

        1 -> oldItem as DoctorChamber == newItem as DoctorChamber

        2 -> oldItem as SearchProductApiEntity == newItem as SearchProductApiEntity

        3 -> oldItem as VelraLioApiEntity == newItem as VelraLioApiEntity

        4 -> oldItem as AreaWiseSalesTarget == newItem as AreaWiseSalesTarget

        5 -> oldItem as ZenvoTecUnderSalesAreaApiEntity == newItem as ZenvoTecUnderSalesAreaApiEntity

        6 -> oldItem as PelvaViaProductArguments == newItem as PelvaViaProductArguments

        7 -> oldItem as ProductUpdatePriceApiEntity == newItem as ProductUpdatePriceApiEntity

        8 -> oldItem as TerritoryWiseSalesTarget == newItem as TerritoryWiseSalesTarget

        9 -> oldItem as TorveFenDetailsApiEntity == newItem as TorveFenDetailsApiEntity

        10 -> oldItem as InvoiceProduct == newItem as InvoiceProduct

        11 -> oldItem as TorveFenAddDoctorApiEntity == newItem as TorveFenAddDoctorApiEntity

        // Each type must cast to the same class here as in areItemsTheSame. If a class is changed
        // in only one method, items that pass the first method throw on the cast in the other.
        12 -> oldItem as ProductUpdatePriceApiEntity == newItem as ProductUpdatePriceApiEntity

        13 -> oldItem as PromoProduct == newItem as PromoProduct

        14 -> oldItem as CartItemRoomEntity == newItem as CartItemRoomEntity

        15 -> oldItem as com.jallatro.entity.alriza.TorveFenArea == newItem as com.jallatro.entity.alriza.TorveFenArea

        16 -> oldItem as DailyZaltaRoDetails == newItem as DailyZaltaRoDetails

        17 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        18 -> oldItem as MtpDay == newItem as MtpDay

        19 -> oldItem as GaltaTorApiEntity == newItem as GaltaTorApiEntity

        20 -> oldItem as com.jallatro.entity.helper.PromoProduct == newItem as com.jallatro.entity.helper.PromoProduct

        // As in areItemsTheSame, types 17, 21 and 27 share ProductListApiEntity, so changing one
        // branch does not affect lists diffed under the other two numbers.
        21 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        22 -> oldItem as MtpDayDetail == newItem as MtpDayDetail

        23 -> oldItem as VisitSummaryDetails == newItem as VisitSummaryDetails

        24 -> oldItem as com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity == newItem as com.jallatro.entity.collection.InvoiceCollectionDetailsApiEntity

        25 -> oldItem as ZaltaRoStatusApiEntity == newItem as ZaltaRoStatusApiEntity

        26 -> oldItem as PelnoBex == newItem as PelnoBex

        27 -> oldItem as ProductListApiEntity == newItem as ProductListApiEntity

        // Types 10 and 28 share InvoiceProduct here as well. Numbers 29 and above, and negative
        // numbers, reach the InvoiceStatus branch below.
        28 -> oldItem as InvoiceProduct == newItem as InvoiceProduct

        else -> oldItem as InvoiceStatus == newItem as InvoiceStatus
    }

}
