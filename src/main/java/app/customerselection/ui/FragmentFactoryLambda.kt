/*
 * Returns a view model store owner chosen by a fixed kind. Some kinds return the target itself,
 * cast to one fragment class. The others invoke the target as a producer and cast its result to
 * ViewModelStoreOwner. Nesting lets one instance wrap another:
 * FragmentFactoryLambda(FragmentFactoryLambda(f, 0), 1) returns f. The return type is Any, so
 * callers must cast, and a target of the wrong class throws ClassCastException only when invoke
 * runs.
 */
package app.customerselection.ui

import app.achievement.summary.CustomerPelvoMexFragment
import pelvomex.ui.ProductPelvoMexFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base2.BatchSelectionArgumentsProvider
import com.jallatro.pelvomex.AchievementHostFragment
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.doctor.DoctorListFragment
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import com.jallatro.personalinformation.PersonalInformationFragment
import app.dravefen.DraveFenArgsLambda
import app.lorvavik.FragmentArgumentsProvider

// Supplies the fragment itself, or the owner produced by a nested producer, as view model store owner
class FragmentFactoryLambda(
    private val target: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // The kinds that return the target directly are 0, 2, 5, 8, 10, 12, 14, 16, 19, 21 and 23.
        0 -> target as RegularOrderCustomerSelectionFragment
        1 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        2 -> target as DeliveryHistoryFragment
        3 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        // Kinds 4, 7 and 18 invoke other producer types instead of a nested FragmentFactoryLambda.
        4 -> (target as DraveFenArgsLambda).invoke() as ViewModelStoreOwner
        5 -> target as PaymentCollectibleCustomersFragment
        6 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        7 -> (target as BatchSelectionArgumentsProvider).invoke() as ViewModelStoreOwner
        8 -> target as CustomerUpdateRequestFragment
        9 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        10 -> target as AchievementHostFragment
        11 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        12 -> target as CustomerPelvoMexFragment
        13 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        14 -> target as TorveFenFragment
        15 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        16 -> target as PendingDeliveryFragment
        17 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        18 -> (target as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
        19 -> target as DoctorListFragment
        20 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        21 -> target as ProductPelvoMexFragment
        22 -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
        // Any kind outside 0 to 23, negative values included, falls to the final branch and is
        // treated as a nested FragmentFactoryLambda.
        23 -> target as PersonalInformationFragment
        else -> (target as FragmentFactoryLambda).invoke() as ViewModelStoreOwner
    }
}
