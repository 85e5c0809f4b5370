/*
 * An ErrorDialogState that names an item by product id and list position.
 */
package alriza.details

data class RemovePelnoBex(val prodId: String, val position: Int) : ErrorDialogState
