/*
 * Produces, on each call, the default ViewModel factory that a fragment's view-model lazy needs,
 * or passes a back-stack entry to a navigator state. The first constructor stores a fragment, a
 * lazy store owner and a kind number, and invoke switches on that number to pick which fragment
 * type the fallback cast expects. Factory kinds read the lazy first and use the store owner's own
 * default factory when it has one. Only when it does not do they ask the stored fragment. The
 * second constructor fixes kind 13, whose branch hands the stored entry to the stored state and
 * returns Unit. All three fields are vals set once at construction.
 */
package app.reviewrequest.ui

import app.base.BaseSnackbarFragment
import app.achievement.summary.CustomerPelvoMexFragment
import pelvomex.ui.ProductPelvoMexFragment
import com.quavetor.batchselection.BatchSelectionFragment
import com.jallatro.pelvomex.AchievementHostFragment
import com.jallatro.zenvivio.ZenviVioFragment
import com.jallatro.telnerio.TelneRioFragment
import com.jallatro.customerprofile.CustomerProfileFragment
import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.customerupdaterequest.CustomerUpdateRequestFragment
import com.jallatro.torvefen.TorveFenFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.doctor.DoctorListFragment
import com.jallatro.notification.NotificationListFragment
import com.jallatro.officialinformationedit.OfficialInformationEditFragment
import com.jallatro.orderdetails.OrderDetailsFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.otpverification.OtpVerificationFragment
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import com.jallatro.personalinformation.PersonalInformationFragment
import com.jallatro.reviewrequest.ReviewRequestFragment
import com.jallatro.torvinix.ReviewProductReturnsFragment
import com.jallatro.galterio.GalteRioFragment
import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment
import com.jallatro.cyrebex.CyreBexFragment
import com.jallatro.dravefen.DraveFenFragment
import com.jallatro.lorvavik.LorvaVikFragment
import com.tasnimulhasan.updateuser.UpdateUserFragment

import kotlin.jvm.internal.Lambda

import androidx.navigation.NavigatorState
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Yields the default ViewModel factory for the fragment picked by [kind], preferring the
 * factory of the lazily resolved store owner; kind 13 instead passes a back-stack entry
 * to a handler.
 */
class AvatarUpdateAction : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch in invoke. The first constructor stores whatever number the caller
     * passes: a value from 0 to 28 other than 13 picks a named fragment type, and any other value,
     * such as 29 or -1, goes to the else branch. The second constructor always stores 13.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a BaseSnackbarFragment for the factory kinds, or a NavigatorState for kind 13. It
     * is typed Any because the two constructors store different types, and each branch casts it
     * back.
     */
    @JvmField
    val owner: Any

    /**
     * Holds the Lazy whose value is the ViewModelStoreOwner for the factory kinds, or the
     * NavBackStackEntry for kind 13. Like owner it is typed Any, so a value of the wrong shape
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    @JvmField
    val source: Any

    /**
     * Stores the arguments without reading the lazy, so the store owner is resolved only when
     * invoke runs. kind must match the concrete type of fragment for the fallback cast in its
     * branch to succeed; for example, kind 8 needs an OrderDetailsFragment.
     */
    constructor(fragment: BaseSnackbarFragment<*>, lazy: Lazy<*>, kind: Int) : super(0) {
        this.kind = kind
        this.owner = fragment
        this.source = lazy
    }

    /**
     * Builds the navigation callback. kind is fixed at 13, and the state and entry are kept for
     * that branch. super(0) records an arity of zero, which matches Function0.
     */
    constructor(handler: NavigatorState, entry: NavBackStackEntry, flag: Boolean) : super(0) {
        this.kind = 13
        this.owner = handler
        this.source = entry
    }

    /**
     * Dispatches on kind once per call and returns that branch's value: a
     * ViewModelProvider.Factory for the factory kinds, or Unit for kind 13. Nothing is cached in
     * this object, so each call repeats the casts and the factory lookup.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 28 falls back to a ProductPelvoMexFragment. Its steps are the pattern that every
        // factory branch below repeats, each with a different fallback type.
        28 -> {
            // Reading value runs the lazy's initializer if it has not run yet, so the store owner
            // is resolved only when a factory is first asked for. The cast throws
            // ClassCastException if the lazy yields something that is not a ViewModelStoreOwner,
            // and any failure inside the lazy propagates unchanged.
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            // This is a safe cast. A store owner that does not implement
            // HasDefaultViewModelProviderFactory gives null here instead of an exception, and that
            // null is what sends control to the fragment fallback.
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            // The safe call leaves defaultExtras null when the cast above failed. Otherwise it
            // takes the store owner's default factory through the extension function at the end of
            // this file.
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            // If the lazy yields an owner that implements the interface, its factory is returned
            // and owner is never cast. If it yields a plain ViewModelStoreOwner, control goes to
            // the else side.
            if (defaultExtras != null) {
                defaultExtras
            } else {
                // This is reached only when the store owner gives no default factory. Here owner
                // must really be a ProductPelvoMexFragment, or the cast throws ClassCastException,
                // so a mismatch between kind and fragment shows up only on this path.
                val defaultFactory = (owner as ProductPelvoMexFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 27 repeats the kind 28 steps; owner is cast to DoctorListFragment only when the
        // store owner gives no factory.
        27 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as DoctorListFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 26 expects a LorvaVikFragment on the fallback path. The lazy is still read first,
        // so its initializer runs even when the fallback is used.
        26 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as LorvaVikFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 25 pairs with a PendingDeliveryFragment owner; the store owner's factory wins
        // whenever the safe cast succeeds.
        25 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as PendingDeliveryFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 24 falls back to TorveFenFragment's default factory when the lazy's owner is not a
        // HasDefaultViewModelProviderFactory.
        24 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as TorveFenFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 23 expects a CustomerPelvoMexFragment as owner but checks this only on the fallback
        // path.
        23 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as CustomerPelvoMexFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // For kind 22, AchievementHostFragment supplies the factory only if the resolved store
        // owner cannot.
        22 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as AchievementHostFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 21 falls back to CustomerUpdateRequestFragment. Each call reads the lazy again
        // instead of keeping the store owner in a field.
        21 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as CustomerUpdateRequestFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 20 falls back to BatchSelectionFragment. A lazy that yields a
        // non-ViewModelStoreOwner throws before that fallback is considered.
        20 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as BatchSelectionFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 19 resolves the same way, with PaymentCollectibleCustomersFragment as the fallback
        // cast.
        19 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory =
                    (owner as PaymentCollectibleCustomersFragment).getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 18 falls back to DraveFenFragment and uses the same two-step lookup as the other
        // factory kinds.
        18 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as DraveFenFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 17 falls back to DeliveryHistoryFragment when the store owner gives no factory.
        17 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as DeliveryHistoryFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 16 casts owner to RegularOrderCustomerSelectionFragment only on the fallback path.
        16 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as RegularOrderCustomerSelectionFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 15 casts owner to OtpVerificationFragment only after the store owner gives no
        // factory.
        15 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as OtpVerificationFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 14 falls back to CyreBexFragment. The next kind, 13, is the one branch that does
        // not return a factory.
        14 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as CyreBexFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 13 is the only branch that reads source as a back-stack entry and owner as a
        // NavigatorState, which is the pair the second constructor stores. An object built by the
        // first constructor with kind 13 fails these casts.
        13 -> {
            // The entry is cast before the state is touched, so a wrong source type throws before
            // handleEntry is called.
            val id = source as NavBackStackEntry
            (owner as NavigatorState).handleEntry(id)
            // Unit is this branch's value, so invoke returns Unit for kind 13 instead of a
            // factory; Function0<Any?> callers receive it as Any.
            Unit
        }

        // Kind 12 returns to the factory pattern after kind 13 and falls back to
        // OrderHistoryFragment.
        12 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as OrderHistoryFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 11 falls back to PelneRioRequestFragment when the resolved owner has no default
        // factory.
        11 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as PelneRioRequestFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 10 casts owner to FenvaVanDetailsFragment only on the fallback path.
        10 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as FenvaVanDetailsFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 9 falls back to CustomerProfileFragment; a store owner that has a factory makes
        // that cast unnecessary.
        9 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as CustomerProfileFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 8 expects an OrderDetailsFragment on the fallback path.
        8 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as OrderDetailsFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 7 falls back to GalteRioFragment after the store owner lookup gives null.
        7 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as GalteRioFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 6 falls back to TelneRioFragment the same way.
        6 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as TelneRioFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 5 expects an UpdateUserFragment when the store owner has no default factory.
        5 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as UpdateUserFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 4 falls back to OfficialInformationEditFragment.
        4 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as OfficialInformationEditFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 3 falls back to ReviewProductReturnsFragment.
        3 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as ReviewProductReturnsFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 2 falls back to ZenviVioFragment.
        2 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as ZenviVioFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 1 falls back to NotificationListFragment.
        1 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as NotificationListFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        // Kind 0 is the lowest listed kind and falls back to ReviewRequestFragment; negative kinds
        // go to the else branch.
        0 -> {
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as ReviewRequestFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }

        else -> {
            // Any kind not listed, including values below 0 or above 28, lands here and falls back
            // to a PersonalInformationFragment. No kind is rejected, so a wrong kind shows up only
            // as a ClassCastException, and only if this fallback runs.
            val factoryPromisedByN = (source as Lazy<*>).value as ViewModelStoreOwner
            val hasExtendedCreationExtras: HasDefaultViewModelProviderFactory? =
                factoryPromisedByN as? HasDefaultViewModelProviderFactory
            val defaultExtras = hasExtendedCreationExtras?.getDefaultViewModelProviderFactory()
            if (defaultExtras != null) {
                defaultExtras
            } else {
                val defaultFactory = (owner as PersonalInformationFragment)
                    .getDefaultViewModelProviderFactory()
                defaultFactory
            }
        }
    }
}

/**
 * The view-model factory producer of the screens' view-model lazies (OTP, order history, customer
 * payment import it by this name): kind n of AvatarUpdateAction(fragment, ownerLazy, n).
 */
typealias DefaultViewModelFactoryProvider = AvatarUpdateAction

/**
 * The owner's default view-model factory under its getter's name, as the kinds above call it
 * (androidx declares it as the Kotlin property defaultViewModelProviderFactory).
 */
internal fun HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() = defaultViewModelProviderFactory
