/*
 * Gives, for each caseIndex, either the ViewModelStore or the default CreationExtras of an owner
 * that lazyOwner produces only when invoke runs. Indices pair up, 0 with 1 and so on up to 28 with
 * the else branch, and each pair reads the same owner in the two ways. The lazily produced value
 * must be a ViewModelStoreOwner or the cast throws ClassCastException. Whether that owner also
 * implements HasDefaultViewModelProviderFactory decides what the extras branches return.
 */
package pelvomex

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/** Even cases give the owner's view model store, odd cases its default creation extras. */
class ViewModelExtrasLambda(

    val lazyOwner: Lazy<*>, val caseIndex: Int

) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The inferred return type is Any, since a branch yields either a ViewModelStore or a
     * CreationExtras, so callers must cast by parity. Reading lazyOwner.value runs the Lazy's
     * initializer only on first access, so the owner is untouched until the first invoke and
     * reused afterwards.
     */
    override operator fun invoke() = when (caseIndex) {

        // Unlike the extras branches there is no fallback here, so a value that is not a
        // ViewModelStoreOwner throws.
        0 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty instead of
        // failing.
        1 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        2 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        // Only the ViewModelStoreOwner cast can fail here, because the factory check is a safe
        // cast. An owner with a default factory returns its own extras object.
        3 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        // Cases 4 through 28 repeat the pattern of 0 and 1 with identical behaviour, and only the
        // index tells them apart.
        4 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        5 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        6 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        7 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        8 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        9 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        10 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        11 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        12 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        13 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        14 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        15 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        16 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        17 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        18 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        19 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        20 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        21 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        22 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        23 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        24 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        25 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        26 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        27 -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

        // This is the last explicit index. Every other value, including 29, negatives and anything
        // larger, reaches the else branch, so a caseIndex of -1 returns extras.
        28 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore

        else -> ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

            ?: androidx.lifecycle.viewmodel.CreationExtras.Empty

    }

}
