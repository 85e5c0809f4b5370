/*
 * An AlriZaAction that requests promo stock for one date, given as a string.
 */
package app.alriza

data class FetchPromoStock(val date : String) : AlriZaAction
