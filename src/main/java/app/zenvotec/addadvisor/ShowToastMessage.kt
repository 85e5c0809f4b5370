/*
 * AdvisorAction whose message the event handler shows as a toast.
 */
package app.zenvotec.addadvisor

data class ShowToastMessage(val message: String) : AdvisorAction
