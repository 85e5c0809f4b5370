/*
 * Gives one function-typed class many behaviours, chosen by an integer kind. Some kinds cast the
 * source to a specific fragment. Others call a wrapped function, or another SwitchableProvider,
 * and cast what it returns to ViewModelStoreOwner, so providers can be chained. Kind 6 obtains a
 * DataStore file and records its absolute path under a lock, refusing a second active store for
 * that path. Kind 17 accepts only files with the preferences_pb extension. A source whose type
 * does not match its kind fails with ClassCastException.
 */
package createdoctor.coroutines

import a0.ActiveFiles
import androidx.datastore.core.DataStore
import a0.a
import androidx.lifecycle.ViewModelStoreOwner
import com.jallatro.creditlimitrequest.CreditLimitRequestFragment
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customercreate.CreateCustomerFragment
import com.jallatro.zenvotec.ZenvoTecListFragment
import com.jallatro.mrtsurvey.MrtSurveyFragment
import com.jallatro.returnhistory.ReturnHistoryFragment
import com.jallatro.revieworder.ReviewOrderFragment
import com.jallatro.userlocation.UserLocationFragment
import com.jallatro.userprofile.UserProfileFragment
import java.io.File

// Shared provider: kind selects whether it yields a view-model owner, a fragment or a DataStore file.
class SwitchableProvider(val source: Any, val kind: Int) : () -> Any {
    /**
     * Every branch ends in a cast, so a wrong pairing of kind and source surfaces only when invoke
     * is called, not at construction.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            1 -> source as ReturnHistoryFragment
            // Delegating kinds unwrap one level of nesting; the inner provider's own kind decides
            // what it returns before this cast is applied.
            2 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            3 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            4 -> source as ZenvoTecListFragment
            5 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            6 -> {
                // Only this kind expects a DataStore as source; the file it yields decides which
                // absolute path gets registered.
                val file = (source as DataStore<*>).a.invoke() as File
                val absolutePath = file.absolutePath
                // Checking and recording the path inside one synchronized block keeps two
                // concurrent calls from both passing the check for the same path.
                synchronized(ActiveFiles.j) {
                    val activeFiles = ActiveFiles.i
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file" +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path is added only after the check passes, so a later call with the same
                    // absolute path throws while that path is still recorded.
                    activeFiles.add(absolutePath)
                }
                file
            }
            7 -> source as CreditLimitRequestFragment
            8 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            9 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            10 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            11 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            12 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            13 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            14 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            15 -> source as UserLocationFragment
            16 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            17 -> {
                val storageFile = (source as () -> Any).invoke() as File
                // Kotlin's extension is the text after the last dot, so settings.preferences_pb
                // passes, while settings.pb and a name with no dot (empty extension) throw.
                if (storageFile.extension != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $storageFile" +
                            " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                // Unlike kind 6, this branch records nothing, so it can be called any number of
                // times for the same file.
                storageFile
            }
            18 -> source as ReviewOrderFragment
            19 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            20 -> source as CustomerListFragment
            21 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            22 -> source as UserProfileFragment
            23 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            24 -> source as MrtSurveyFragment
            25 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            26 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            27 -> source as CreateCustomerFragment
            28 -> (source as SwitchableProvider).invoke() as ViewModelStoreOwner
            else -> (source as () -> Any).invoke() as ViewModelStoreOwner
        }
}
