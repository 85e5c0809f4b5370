/*
 * Effect asking the fragment to show its message as a toast.
 */
package app.customercreate.coroutines

data class ShowToast(val message: String) : CreateCustomerEffect
