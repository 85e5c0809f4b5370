/*
 * Supplies lambdas that resolve a lazy owner only when called, yielding its ViewModelStore or its
 * default CreationExtras.
 */
package app.dashboard.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun storeProducer(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    owner.value.viewModelStore
}

/**
 * An owner without a default ViewModel factory yields CreationExtras.Empty.
 */
internal fun extrasProducer(owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras = {
    val value = owner.value
    (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
