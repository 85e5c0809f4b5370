/*
 * An event whose message the fragment shows as a toast.
 */
package app.quatenex

data class ShowToastMessage(val message: String): AdvisorListEvent
