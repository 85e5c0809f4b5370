package app.notification.list

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultExtrasOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even selectors up to 28 return the owner's view model store; every other
 * selector returns the owner's default creation extras, or the empty extras.
 */
public class ViewModelStoreLambda constructor(
    public val lazy: Lazy<*>, public val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Odd, negative and above-28 selectors all fall through to the creation extras branch.
        if (selector ==0 || selector ==2 || selector ==4 || selector ==6 ||
            selector ==8|| selector ==10 || selector ==12 || selector ==14 ||
            selector== 16 || selector ==18 || selector==20 || selector ==22 ||
            selector==24 || selector==26 || selector==28
        ){
            return (lazy.value as ViewModelStoreOwner).viewModelStore
        }else{
            // Both branches cast the lazy value to ViewModelStoreOwner, so any other value throws.
            val ownerProducer = lazy.value as ViewModelStoreOwner
            // Owners without default extras get the shared empty extras.
            return if (ownerProducer is DefaultExtrasOwner) (ownerProducer).defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
