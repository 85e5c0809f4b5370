package app.viewmodelowner

/** The view-model store owner producer pelvomex/ProviderLambda kind 12 calls (R8's `{ owner }` lambda). */
typealias ViewModelOwnerProducer = () -> Any?
