package app.remote.coroutine

class CollectInvoicePaymentContinuation(
    private val collector: CollectionRepositoryImpl,
) {
    /**
     * Always passes null as the only argument, so callers cannot supply a value.
     */
    suspend fun resume() = (collector::collectInvoicePayment as suspend (Any?) -> Any?)(null)
}
