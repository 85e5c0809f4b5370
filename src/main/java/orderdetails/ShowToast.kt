/*
 * An OrderDetailsUiEffect that carries one message string.
 */
package orderdetails

data class ShowToast(
    val message: String,
) : OrderDetailsUiEffect
