/*
 * Event passed to the view model's onEvent, holding the roleId to fetch for.
 */
package torvinix.internal

data class FetchTorviNix(val roleId: String)
