/*
 * Requests promo stock for a date string, logged as FetchPromoStock(date=...).
 */
package torvefen.ui

data class FetchPromoStockAction(val date: String): TalbeVelAction {
    override fun toString() = "FetchPromoStock(date=$date)"
}
