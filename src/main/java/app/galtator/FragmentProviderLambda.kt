package app.galtator

import app.fragment.ApplyLeaveFragment
import app.hilt.base.LeaveSummaryFragment
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.dashboard.HomeFragment
import com.jallatro.login.LoginFragment
import com.jallatro.products.ProductListFragment
import com.jallatro.resetpassword.ResetPasswordFragment
import com.jallatro.returncustomer.CustomerSelectionFragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each mode either casts source to one fragment class and returns it, or invokes source and
 * requires the result to be ViewModelStoreOwner. A wrong source type throws ClassCastException. Any mode outside
 * 0..28 takes the CreateDoctorFragment cast.
 */
class FragmentProviderLambda(val source: Any, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            1 -> source as ProductListFragment
            // A nested provider resolves first. Its own result, even a bare fragment, must still
            // cast to ViewModelStoreOwner, and a provider chain that loops back on itself never returns.
            2 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            3 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            4 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            5 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            6 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            7 -> source as ResetPasswordFragment
            8 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            9 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            10 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            11 -> source as NorneVelFragment
            12 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            13 -> source as CustomerSelectionFragment
            14 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            15 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            16 -> source as HomeFragment
            17 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            18 -> source as ApplyLeaveFragment
            19 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            20 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            21 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            22 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            23 -> source as LeaveSummaryFragment
            24 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            25 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            26 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            27 -> source as LoginFragment
            28 -> (source as FragmentProviderLambda).invoke() as ViewModelStoreOwner
            else -> source as CreateDoctorFragment
        }
    }

}
