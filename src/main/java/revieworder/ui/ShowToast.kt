/*
 * Review event carrying a message string.
 */
package revieworder.ui

data class ShowToast(val message : String) : ReviewEvent
