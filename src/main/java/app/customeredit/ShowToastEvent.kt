/*
 * Carries a toast message as a DeliveryResult value with data-class equality.
 */
package app.customeredit

data class ShowToastEvent(
  public val message: String,
) : DeliveryResult
