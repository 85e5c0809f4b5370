package app.ui.base2

import com.jallatro.entity.arguments.PelvaViaProductArguments

data class FetchBatchListAction(val product: PelvaViaProductArguments) : BatchAction {
    /**
     * The log form drops the class-name suffix, giving FetchBatchList(product=...).
     */
    override fun toString(): String = "FetchBatchList(product=$product)"

    /** The action by its type alone (app.reviewrequest.ui.EventHandler 28: show the selected batches). */
    companion object
}
