package pelvomex

/** ProviderLambda kind 0 hands back its receiver as the view-model owner, like its fragment kinds. */
typealias Action = androidx.lifecycle.ViewModelStoreOwner
