/*
 * Lazily yields an owner's ViewModelStore or default CreationExtras, chosen by index.
 */
package app.forgotpassword

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelStoreLambda(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val lambdaIndex: Int
) : Function0<Any> {

    /**
     * Even indexes 0–28 give the store; any other, e.g. 3 or 30, gives extras, or Empty if the
     * owner lacks a default factory.
     */
    override fun invoke(): Any = when (lambdaIndex) {

        // STORE LAMBDAS
        0,2,4,6,8,10,12,14,16,18,20,22,24,26,28 -> ownerLazy.value.let {
            (it as ViewModelStoreOwner).viewModelStore
        }

        // EXTRAS LAMBDAS
        else -> ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
