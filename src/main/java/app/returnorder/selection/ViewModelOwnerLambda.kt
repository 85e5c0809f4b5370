package app.returnorder.selection

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    val lazyViewModel: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {

    // Even indices hand out the owner's store, all others its default creation extras.
    override fun invoke(): Any {
        return when (caseIndex) {
            // Only even indices up to 28 return the store; odd indices and anything above 28, such
            // as 30, fall through to the creation extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                lazyViewModel.value.viewModelStore
            }
            else -> {
                val factoryPromise =
                    lazyViewModel.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory
                // If the owner is not a HasDefaultViewModelProviderFactory, o0.a_2.b is returned instead.
                factoryPromise?.defaultViewModelCreationExtras
                    ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }
}
