/*
 * Packs many zero-argument producers into one Function0: caseIndex picks the branch when invoke
 * runs, and receiver holds the single captured value. Most branches yield a ViewModelStoreOwner,
 * either by casting receiver to a fragment or by invoking another producer held in receiver and
 * casting its result. Because of that, ProviderLambda instances can nest, and each call walks the
 * chain again. Other branches create a statement, return required fragment arguments or build an
 * SQLite helper. A receiver of the wrong type makes invoke throw ClassCastException.
 */
package pelvomex

import android.database.sqlite.SQLiteOpenHelper
import app.cart.dao.CartStatementHolder
import app.torvefen.ui.AddAreaFragmentArgsProvider
import app.doctorprofile.FragmentArgumentsLambda
import app.pelvavia.PelvaViaArgumentsProvider
import app.fragment.personalinfo.PersonalInformationEditArgumentsLambda
import app.forgotpassword.ForgotPasswordArgsProvider
import app.order.ui.ArgumentsProvider
import app.bradefen.FragmentArgumentsProvider
import app.valrobex.FragmentArgsGetter
import app.storeowner.StoreOwnerProducer
import app.viewmodelowner.ViewModelOwnerProducer
import com.jallatro.attendancesummary.AttendanceSummaryFragment
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.alriza.AlriZaFragment
import com.jallatro.editinvoice.EditInvoiceFragment
import com.jallatro.sydanor.SydaNorFragment
import com.jallatro.salestarget.SalesTargetFragment
import com.jallatro.settings.SettingsFragment
import com.jallatro.splash.SplashScreenFragment
import com.jallatro.zaltaro.ZaltaRoFragment
import java.io.File
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import G0.*
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Several no-argument lambdas in one class; [caseIndex] selects which one runs. */
class ProviderLambda(

    val receiver: Any?, val caseIndex: Int,

    ) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Nothing is cached, so each call re-evaluates its branch and case 17 builds a new helper
     * every time. Any index outside 0 to 28, negatives included, reaches the last branch.
     */
    override operator fun invoke(): Any? = when (caseIndex) {

        0 -> (receiver as ViewModelStoreOwner)

        // The inner ProviderLambda's own caseIndex decides what it returns, and that result must
        // itself be a ViewModelStoreOwner.
        1 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        2 -> ((receiver as FragmentArgumentsLambda)() as ViewModelStoreOwner)

        3 -> (receiver as CartStatementHolder).createStatement()

        4 -> ((receiver as AddAreaFragmentArgsProvider)() as ViewModelStoreOwner)

        5 -> ((receiver as PersonalInformationEditArgumentsLambda)() as ViewModelStoreOwner)

        6 -> receiver as SalesTargetFragment

        7 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        8 -> ((receiver as PelvaViaArgumentsProvider)() as ViewModelStoreOwner)

        9 -> ((receiver as ArgumentsProvider)() as ViewModelStoreOwner)

        10 -> receiver as AttendanceSummaryFragment

        11 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        12 -> ((receiver as ViewModelOwnerProducer)() as ViewModelStoreOwner)

        // A fragment with no arguments makes this throw IllegalStateException, with the fragment's
        // string form in the message, rather than return null.
        13 -> checkNotNull((receiver as EditInvoiceFragment).arguments) {

            "Fragment $receiver has null arguments"

        }

        14 -> receiver as SettingsFragment

        15 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        16 -> ((receiver as FragmentArgumentsProvider)() as ViewModelStoreOwner)

        // Opens the SQLite helper, in the no-backup directory when asked to
        17 -> (receiver as SupportSQLiteOpenHelper).run {

            // The name is rebuilt as an absolute path under noBackupFilesDir only when q is
            // non-null and s is true; for example, q of "a.db" becomes File(noBackupFilesDir,
            // "a.db").absolutePath. A null q or a false s passes q through unchanged.
            val helper: SQLiteOpenHelper = if (q != null && s) G0.h(

                c,

                File(c.noBackupFilesDir, q).absolutePath,

                G0.d_2(),

                r,

                t

            ) else G0.h(c, q, G0.d_2(), r, t)

            // This runs after construction on both paths, so v applies whichever branch made the
            // helper.
            helper.setWriteAheadLoggingEnabled(v)

            helper

        }

        18 -> receiver as SydaNorFragment

        19 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        20 -> ((receiver as StoreOwnerProducer)() as ViewModelStoreOwner)

        21 -> receiver as SplashScreenFragment

        22 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        23 -> receiver as AlriZaFragment

        24 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        25 -> ((receiver as ForgotPasswordArgsProvider)() as ViewModelStoreOwner)

        26 -> ((receiver as FragmentArgsGetter)() as ViewModelStoreOwner)

        27 -> receiver as ZaltaRoFragment

        28 -> ((receiver as ProviderLambda)() as ViewModelStoreOwner)

        else -> receiver as GaltaTorFragment

    }

}
