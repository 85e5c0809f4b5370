/*
 * Supplies a ViewModel factory on demand as a zero-argument function. Each invoke reads the lazily
 * held store owner and returns its default factory when it offers one. Otherwise it returns the
 * default factory of owner, cast to the fragment type that caseIndex selects. All three
 * constructor values are fixed at construction, and this class keeps no other state, so every call
 * repeats the same lookup. There are 29 numbered branches (0 to 28) plus an else, and all of them
 * share one two-step order: store owner first, owner second.
 */
package pelvomex

import app.base.BaseSnackbarFragment
import com.jallatro.attendancesummary.AttendanceSummaryFragment
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.dailycallplanaddarea.TorveFenAddAreaFragment
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.alriza.AlriZaFragment
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.nornevel.NorneVelFragment
import com.jallatro.doctorprofile.DoctorProfileFragment
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import com.jallatro.sydanor.SydaNorFragment
import com.jallatro.forgotpassword.ForgotPasswordFragment
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import com.jallatro.invoicedetails.InvoiceDetailsFragment
import com.jallatro.obrinex.ObriNexFragment
import com.jallatro.personalinformationedit.PersonalInformationEditFragment
import com.jallatro.placeorder.PlaceOrderFragment
import com.jallatro.placereturnorder.BradeFenOrderFragment
import com.jallatro.previeworder.PreviewOrderFragment
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import com.jallatro.products.ProductListFragment
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import com.jallatro.resetpassword.ResetPasswordFragment
import com.jallatro.returncustomer.CustomerSelectionFragment
import com.jallatro.salestarget.SalesTargetFragment
import com.jallatro.settings.SettingsFragment
import com.jallatro.splash.SplashScreenFragment
import com.jallatro.zaltaro.ZaltaRoFragment
import com.jallatro.calralia.CalraLiaFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

// Falls back to the owning fragment's factory when the store owner provides none.
class ViewModelFactoryProvider(
    val owner: BaseSnackbarFragment<*>,
    val storeOwnerLazy: Lazy<*>,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?>

 {

        /**
         * Takes no arguments and uses only the constructor values, so one instance can be invoked
         * any number of times. It does not remember an earlier result. An exception from the lazy
         * initializer or from a failed cast propagates straight to the caller.
         */
        override fun invoke(): Any? {
            // The when only decides which fragment type owner is cast to in the fallback. Every
            // branch reads the store owner in the same way, so a change to the lookup order must
            // be made in all 30 branches alike.
            when (caseIndex) {
                0 -> {
                    // Reading storeOwnerLazy.value runs the lazy initializer on every path, even
                    // when the fallback is used in the end. The safe cast as? HasDefaultViewModelProviderFactory turns a value that
                    // is not a HasDefaultViewModelProviderFactory into null instead of throwing, so that case falls through to
                    // owner.
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    // A null here means the store owner gave no factory, for example because it is
                    // not a HasDefaultViewModelProviderFactory. Only then is owner consulted.
                    if (factoryPromise == null) {
                        // This cast is not checked against caseIndex. Index 0 must only be paired
                        // with an owner that is an PelvoMexFragment, or this line
                        // throws.
                        factoryPromise = (owner as PelvoMexFragment).defaultViewModelProviderFactory
                    }
                    // The store owner's factory takes precedence whenever it exists, and owner's
                    // factory is returned only as the fallback. The result is typed Any? because
                    // invoke overrides Function0<Any?>.
                    return factoryPromise
                }
                // Index 1 pairs with DoctorProfileFragment. An index is meaningful only together
                // with the owner passed in, because nothing here checks that the two match.
                1 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    // Worked example: with caseIndex = 1 and a store owner that implements
                    // HasDefaultViewModelProviderFactory, this test is false and owner is never
                    // cast. A mismatched owner therefore goes unnoticed until a call where the
                    // store owner yields no factory.
                    if (factoryPromise == null) {
                        factoryPromise = (owner as DoctorProfileFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                2 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 2 requires owner to be a TorveFenAddAreaFragment whenever this
                        // fallback runs, or the cast throws ClassCastException.
                        factoryPromise = (owner as TorveFenAddAreaFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                3 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 3 falls back to PersonalInformationEditFragment. As in every
                        // branch, a wrong owner type fails here when invoke is called, not when
                        // the provider is constructed.
                        factoryPromise = (owner as PersonalInformationEditFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                4 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 4 falls back to SalesTargetFragment's factory.
                        factoryPromise = (owner as SalesTargetFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                5 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 5 falls back to PelvaViaOrderFragment.
                        factoryPromise = (owner as PelvaViaOrderFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                6 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 6 falls back to PlaceOrderFragment. This is a plain as cast, so it
                        // throws on a mismatch rather than yielding null.
                        factoryPromise = (owner as PlaceOrderFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                7 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 7 falls back to AttendanceSummaryFragment.
                        factoryPromise = (owner as AttendanceSummaryFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                8 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 8 uses TorveFenDetailsFragment, which is not the
                        // TorveFenAddAreaFragment of index 2. Swapping these two indices moves the
                        // cast to a different type.
                        factoryPromise = (owner as TorveFenDetailsFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                9 -> {
                    // Worked example: caseIndex = 9 with a store owner that is not a
                    // HasDefaultViewModelProviderFactory makes this safe cast give null. The
                    // branch then returns SettingsFragment's default factory from owner.
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        factoryPromise = (owner as SettingsFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                10 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 10 falls back to BradeFenOrderFragment.
                        factoryPromise = (owner as BradeFenOrderFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                11 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 11 falls back to SydaNorFragment.
                        factoryPromise = (owner as SydaNorFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                12 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 12 falls back to PreviewOrderFragment.
                        factoryPromise = (owner as PreviewOrderFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                13 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 13 falls back to SplashScreenFragment. The store owner is still
                        // read first, so its lazy initializer runs before this cast is ever
                        // reached.
                        factoryPromise = (owner as SplashScreenFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                14 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 14 falls back to AlriZaFragment.
                        factoryPromise = (owner as AlriZaFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                15 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 15 falls back to ForgotPasswordFragment.
                        factoryPromise = (owner as ForgotPasswordFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                16 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 16 falls back to ValroBexOrderFragment.
                        factoryPromise = (owner as ValroBexOrderFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                17 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 17 falls back to ZaltaRoFragment.
                        factoryPromise = (owner as ZaltaRoFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                18 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 18 falls back to GaltaTorFragment.
                        factoryPromise = (owner as GaltaTorFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                19 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 19 falls back to ProductListFragment.
                        factoryPromise = (owner as ProductListFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                20 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 20 falls back to InvoiceCollectionDetailsFragment. This is not the
                        // InvoiceDetailsFragment of index 23, and the two indices are not
                        // interchangeable.
                        factoryPromise = (owner as InvoiceCollectionDetailsFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                21 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 21 uses AlriZaDetailsFragment, while index 14 uses AlriZaFragment.
                        // An owner of either type satisfies only its own index.
                        factoryPromise = (owner as AlriZaDetailsFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                22 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 22 falls back to RegularOrderProductSelectionFragment.
                        factoryPromise = (owner as RegularOrderProductSelectionFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                23 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 23 falls back to InvoiceDetailsFragment.
                        factoryPromise = (owner as InvoiceDetailsFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                24 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 24 falls back to ResetPasswordFragment.
                        factoryPromise = (owner as ResetPasswordFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                25 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 25 falls back to CalraLiaFragment.
                        factoryPromise = (owner as CalraLiaFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                26 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 26 falls back to ObriNexFragment.
                        factoryPromise = (owner as ObriNexFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                27 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 27 falls back to NorneVelFragment.
                        factoryPromise = (owner as NorneVelFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                28 -> {
                    var factoryPromise =
                        (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    if (factoryPromise == null) {
                        // Index 28 is the highest numbered branch and falls back to
                        // CustomerSelectionFragment. An index of 29 or more skips every numbered
                        // case and reaches the else below.
                        factoryPromise =  (owner as CustomerSelectionFragment).defaultViewModelProviderFactory
                    }
                    return factoryPromise
                }
                 else ->{
                     // Catch-all: every index outside 0..28, including negatives and anything from
                     // 29 up, lands here and falls back to CreateChamberFragment. For example,
                     // caseIndex = 35 with a store owner that is not a HasDefaultViewModelProviderFactory casts owner to
                     // CreateChamberFragment, which throws if owner is any other fragment.
                     var factoryPromise =
                         (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                     if (factoryPromise == null) {
                         // CreateChamberFragment has no number of its own and is reached only
                         // through else. To pair a fragment type with a new index, add a branch
                         // above else; otherwise that index quietly takes this fallback.
                         factoryPromise = (owner as CreateChamberFragment).defaultViewModelProviderFactory
                     }
                     // Every branch returns from inside the when, so invoke has no return after
                     // it. A new branch must end with its own return in the same way.
                     return factoryPromise
                }
            }
        }
    }
