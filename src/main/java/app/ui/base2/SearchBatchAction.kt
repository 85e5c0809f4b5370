/*
 * A BatchAction holding one search key, printed as SearchBatch.
 */
package app.ui.base2

data class SearchBatchAction(val searchKey : String) : BatchAction {
    override fun toString(): String = "SearchBatch(searchKey=$searchKey)"
}
