/*
 * An action carrying an error message to show, as a CustomerAction2.
 */
package app.customer.list

data class ShowErrorMessage(val message: String) : CustomerAction2
