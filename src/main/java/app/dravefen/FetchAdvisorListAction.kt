/*
 * Requests the advisor list for a sales area id, as an ErrorDialogState.
 */
package app.dravefen

data class FetchAdvisorListAction(val salesAreaId: String):ErrorDialogState {
    override fun toString() = "FetchAdvisorList(salesAreaId=$salesAreaId)"
}
