/*
 * No-argument callback for the pending delivery screen. Depending on the count it was built with,
 * it either resets the search box for a new query or moves up in navigation.
 */
package pendingdelivery.list

import androidx.navigation.fragment.findNavController
import app.ui.lifecycle.showKeyboard
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import pendingdelivery.binding.PendingDeliveryBinding

// 0 clears the search field; any other value navigates up.
class SearchCallback(private val fragment: PendingDeliveryFragment, private val count: Int): () -> Unit{
    override fun invoke() {
        when(count){
            0->{
                // fragment.binding must be a PendingDeliveryBinding, or this cast throws.
                val binding = fragment.binding as PendingDeliveryBinding
                binding.searchEt.text=null

                binding.searchEt.showKeyboard()
            }
            else->{
                fragment.findNavController().navigateUp()
            }
        }
    }
}
