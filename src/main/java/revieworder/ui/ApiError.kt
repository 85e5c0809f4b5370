/*
 * Review result carrying an error message string.
 */
package revieworder.ui

data class ApiError( val message : String ) : ReviewResult
