package returndetails.flow


import app.versioning.NetworkBoundResources

// Lightweight helper to build a CityHandler.
class FlowBuilderLambda(
    private val block: suspend () -> Any?,
    private val collector: NetworkBoundResources
) {
    /**
     * Each call wraps the same block and collector in a new CityHandler.
     */
    fun build(): CityHandler {
        // Create a CityHandler that delegates to the provided block via CollectBlock adapter.
        return CityHandler(
            CollectBlock(block, collector)
        )
    }
}
