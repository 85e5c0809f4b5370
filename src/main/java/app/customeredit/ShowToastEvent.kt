package app.customeredit

/**
 * Result asking the screen to show message as a toast.
 */
internal data class ShowToast(
  public val message: String,
) : DeliveryResult
