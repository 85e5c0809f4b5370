/*
 * Event asking for the list of one sales area, given by its id.
 */
package app.zenvotec

data class FetchZenvoTecListCommand(val salesAreaId: String) : ZenvoTecEvent {
    override fun toString(): String = "FetchZenvoTecList(salesAreaId=$salesAreaId)"
}
