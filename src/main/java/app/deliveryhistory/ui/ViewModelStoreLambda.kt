/*
 * Reads either the ViewModelStore or the creation extras from a lazily supplied
 * ViewModelStoreOwner; the first call of either one forces the Lazy.
 */
package app.deliveryhistory.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private fun resolveViewModelStore(vmStoreDelegate: Lazy<ViewModelStoreOwner>): Any =
    vmStoreDelegate.value.viewModelStore

private fun resolveViewModelCreationExtras(viewModelLazy: Lazy<ViewModelStoreOwner>): CreationExtras {
    val owner = viewModelLazy.value
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        // Owners without a default factory supply no extras.
        CreationExtras.Empty
    }
}
