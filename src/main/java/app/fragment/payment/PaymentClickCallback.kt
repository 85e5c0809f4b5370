/*
 * Handles no-argument clicks in the same fragment by request code: 0 clears the search field and
 * shows the keyboard, 1 navigates up, and any other code opens the territory bottom sheet, whose
 * picks return through PaymentCallback with code 1.
 */
package app.fragment.payment

import androidx.navigation.fragment.findNavController
import app.talbevel.ui.TerritoryFragment
import app.ui.lifecycle.showKeyboard
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment

class PaymentClickCallback(private val fragment:PaymentCollectibleCustomersFragment, private val requestCode: Int) : () -> Unit {

    override fun invoke() {
      with(fragment){
          when(requestCode){
              0->{binding.searchEt.setText("")
                  binding.searchEt.showKeyboard()}
              1->findNavController().navigateUp()
              else-> TerritoryFragment(
                  viewModel.territoryList,
                  PaymentCallback(this, 1)
              ).show(
                  childFragmentManager,
                  "TerritoryListBottomSheet"
              )
          }

      }

    }


}
