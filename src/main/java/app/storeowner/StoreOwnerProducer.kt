package app.storeowner

/** The view-model store owner producer pelvomex/ProviderLambda kind 20 calls (R8's `{ owner }` lambda). */
typealias StoreOwnerProducer = () -> Any?
