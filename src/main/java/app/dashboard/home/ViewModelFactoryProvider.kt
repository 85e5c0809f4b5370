/*
 * Maps an integer kind to a value computed only when asked for. For every kind except 17, it
 * forces a Lazy<ViewModelStoreOwner> held in source and returns that owner's default
 * ViewModelProvider factory. If that owner has no factory to give, it uses the factory of the
 * fragment passed as owner. For kind 17 it instead builds the File that holds a preferences
 * DataStore named by source. The class is a zero-argument function, so an instance can be passed
 * wherever a () -> Any? producer is expected. The meaning of owner and source depends on kind, and
 * a mismatched pair fails with a cast exception when the function is called, not when the instance
 * is built.
 */
package app.dashboard.home

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.fragment.ApplyLeaveFragment
import app.hilt.base.LeaveSummaryFragment
import app.datastore.PreferenceDataStoreDelegate as b_2
import com.jallatro.veldetor.VeldeTorFragment
import com.jallatro.createdoctor.CreateDoctorFragment
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customercreate.CreateCustomerFragment
import com.jallatro.customeredit.EditCustomerFragment
import com.jallatro.dashboard.HomeFragment
import com.jallatro.login.LoginFragment
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.syronix.SyroNixFragment
import com.jallatro.returndetails.ReturnDetailsFragment
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import com.jallatro.returnhistory.ReturnHistoryFragment
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import com.jallatro.revieworder.ReviewOrderFragment
import com.jallatro.revieworderdetails.ReviewOrderDetailsFragment
import com.jallatro.velralio.VelraLioFragment
import com.jallatro.updatedoctor.UpdateDoctorFragment
import com.jallatro.updateorder.UpdateOrderFragment
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment
import com.jallatro.userlocation.UserLocationFragment
import com.jallatro.userprofile.UserProfileFragment
import java.io.File

/**
 * Holds a kind selector and two untyped references whose expected types change with kind. For
 * kinds other than 17, source must be a Lazy<ViewModelStoreOwner> and owner the fragment type
 * named in that branch. For kind 17, owner must be a Context and source a b_2. None of the three
 * fields change after construction, so repeated calls repeat the same lookups.
 */
class ViewModelFactoryProvider(
    val kind: Int,
    val owner: Any,
    val source: Any
): () -> Any?
{
    /**
     * Each call reads source again and recomputes the result; nothing is cached in this class,
     * though a Lazy in source keeps its own value after it is first read. The return type is Any?,
     * so callers cast the result to the factory or File type that matches their kind.
     */
    override fun invoke(): Any?
    {
        // Branch order does not matter because every label is a distinct constant. Labels 0
        // through 28 are all handled explicitly, so only a kind outside that range, such as 29 or
        // -1, reaches the else branch.
        return when(kind)
        {
            0 ->
            {
                // Reading value forces the Lazy, so the first invoke may run its initializer. A
                // source that is not a Lazy throws ClassCastException here, before any fragment is
                // looked at.
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                // Prefers the factory of the store owner resolved from the Lazy when that owner
                // implements the interface. When it does not, the fragment in owner supplies the
                // factory instead.
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    // owner is cast only on the fallback path. A wrong owner type for kind 0 goes
                    // unnoticed while the store owner supplies a factory, and throws
                    // ClassCastException only once the fallback is taken.
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as HomeFragment).defaultViewModelProviderFactory
                } else (owner as HomeFragment).defaultViewModelProviderFactory
            }
            // This branch and every factory branch below repeat the kind 0 steps. They differ only
            // in the fragment type that owner is cast to on fallback, so changing one branch's
            // type leaves the others untouched.
            25 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as MrtSurveyFragment).defaultViewModelProviderFactory
                } else (owner as MrtSurveyFragment).defaultViewModelProviderFactory
            }
            // The pairing of kind 21 with UserLocationFragment exists only in this label. A caller
            // building the provider must pass that fragment together with this exact number.
            21 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as UserLocationFragment).defaultViewModelProviderFactory
                } else (owner as UserLocationFragment).defaultViewModelProviderFactory
            }
            1 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ApplyLeaveFragment).defaultViewModelProviderFactory
                } else (owner as ApplyLeaveFragment).defaultViewModelProviderFactory
            }
            // Kinds 22 and 26 are separate labels with different fragment types, so swapping the
            // numbers at a call site fails only on the fallback path.
            22 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ReviewOrderFragment).defaultViewModelProviderFactory
                } else (owner as ReviewOrderFragment).defaultViewModelProviderFactory
            }
            26 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ReviewOrderDetailsFragment).defaultViewModelProviderFactory
                } else (owner as ReviewOrderDetailsFragment).defaultViewModelProviderFactory
            }
            27 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as CreateCustomerFragment).defaultViewModelProviderFactory
                } else (owner as CreateCustomerFragment).defaultViewModelProviderFactory
            }
            // Kind 3 expects a ReturnDetailsFragment. If the Lazy's store owner supplies a
            // factory, owner is never inspected for this kind.
            3 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ReturnDetailsFragment).defaultViewModelProviderFactory
                } else (owner as ReturnDetailsFragment).defaultViewModelProviderFactory
            }
            // The deeper indentation of this branch changes nothing; kind 16 follows the same
            // steps as the other factory branches.
            16 ->
            {
                    val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as UpdateNorvaVioFragment).defaultViewModelProviderFactory
                    } else (owner as UpdateNorvaVioFragment).defaultViewModelProviderFactory
                }
            24 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as UserProfileFragment).defaultViewModelProviderFactory
                } else (owner as UserProfileFragment).defaultViewModelProviderFactory
            }
            23 ->
            {

                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as CustomerListFragment).defaultViewModelProviderFactory
                } else (owner as CustomerListFragment).defaultViewModelProviderFactory
            }
            20 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as GalteRioDetailsFragment).defaultViewModelProviderFactory
                } else (owner as GalteRioDetailsFragment).defaultViewModelProviderFactory
            }
            // Kind 2 resolves through VelraLioFragment on fallback. The Lazy is still forced
            // first, so its initializer runs even when the fragment's factory ends up being used.
            2 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as VelraLioFragment).defaultViewModelProviderFactory
                } else (owner as VelraLioFragment).defaultViewModelProviderFactory
            }
            11 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as UpdateOrderFragment).defaultViewModelProviderFactory
                } else (owner as UpdateOrderFragment).defaultViewModelProviderFactory
            }
            // Kind 8 follows the same two-step order: force the Lazy, then fall back to the
            // LoginFragment's factory only if needed.
            8 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as LoginFragment).defaultViewModelProviderFactory
                } else (owner as LoginFragment).defaultViewModelProviderFactory
            }
            9 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as CreateDoctorFragment).defaultViewModelProviderFactory
                } else (owner as CreateDoctorFragment).defaultViewModelProviderFactory
            }
            7 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as UpdateDoctorFragment).defaultViewModelProviderFactory
                } else (owner as UpdateDoctorFragment).defaultViewModelProviderFactory
            }
            12 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ZenvoTecListFragment).defaultViewModelProviderFactory
                } else (owner as ZenvoTecListFragment).defaultViewModelProviderFactory
            }
            10 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ReturnHistoryFragment).defaultViewModelProviderFactory
                } else (owner as ReturnHistoryFragment).defaultViewModelProviderFactory
            }
            13 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as CreditLimitRequestFragment).defaultViewModelProviderFactory
                } else (owner as CreditLimitRequestFragment).defaultViewModelProviderFactory
            }
            // Kind 28 sits among the lower numbers in this when. Because matching is by value, its
            // position in the list has no effect on which branch runs.
            28 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as SyroNixFragment).defaultViewModelProviderFactory
                } else (owner as SyroNixFragment).defaultViewModelProviderFactory
            }
            14 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ZenvoTecAddAdvisorFragment).defaultViewModelProviderFactory
                } else (owner as ZenvoTecAddAdvisorFragment).defaultViewModelProviderFactory
            }
            4 ->
            {

                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as VeldeTorFragment).defaultViewModelProviderFactory
                } else (owner as VeldeTorFragment).defaultViewModelProviderFactory
            }
            15 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ReturnOrderProductSelectionFragment).defaultViewModelProviderFactory
                } else (owner as ReturnOrderProductSelectionFragment).defaultViewModelProviderFactory
            }
            6 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ProductSelectionForNorvaVioFragment).defaultViewModelProviderFactory
                } else (owner as ProductSelectionForNorvaVioFragment).defaultViewModelProviderFactory
            }
            18 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as CreditLimitRequestDetailsFragment).defaultViewModelProviderFactory
                } else (owner as CreditLimitRequestDetailsFragment).defaultViewModelProviderFactory
            }
            5 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as LeaveSummaryFragment).defaultViewModelProviderFactory
                } else (owner as LeaveSummaryFragment).defaultViewModelProviderFactory
            }
            19 ->
            {
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as ZenvoTecAdvisorListFragment).defaultViewModelProviderFactory
                } else (owner as ZenvoTecAdvisorListFragment).defaultViewModelProviderFactory
            }
            // Unlike every other branch, kind 17 returns a File rather than a factory and never
            // touches a Lazy. Callers using this kind must treat the result as a File.
            17 ->
            {
                // preferences DataStore file named after the delegate's name
                val context = owner as Context
                // Here source must be a b_2 and owner a Context. Passing them the other way round
                // fails on the first cast.
                val name = (source as b_2).name
                // For a delegate name of settings, fileName becomes settings.preferences_pb.
                val fileName = name + ".preferences_pb"
                // Resolving against the applicationContext's filesDir means any Context from the
                // same app yields the same path, for example
                // filesDir/datastore/settings.preferences_pb. Building a File only forms the path
                // and does not create the directory or the file.
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else ->
            {
                // Reached by every kind outside 0 to 28, all of which resolve through
                // EditCustomerFragment. An unexpected kind paired with some other fragment
                // therefore fails only when the fallback cast runs.
                val viewModelStoreOwner = (source as Lazy<ViewModelStoreOwner>).value
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelProviderFactory ?: (owner as EditCustomerFragment).defaultViewModelProviderFactory
                } else (owner as EditCustomerFragment).defaultViewModelProviderFactory
            }
        }
    }
}
