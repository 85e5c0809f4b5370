/*
 * Dispatches on an integer variant to produce one of many lazily requested values: fragments,
 * view-model store owners taken from nested producers, peer certificates, navigation helpers, or a
 * fully configured NavHostController. Each instance holds one target object whose expected type
 * depends on the variant, and invoke casts it to that type, so pairing a target with the wrong
 * variant fails with a ClassCastException at call time. Nested variants delegate to another
 * LazyProvider or to a plain function and cast its result, so a chain resolves only when the
 * outermost invoke runs.
 */
package app.customeredit

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import okio.Source
import com.jallatro.telnerio.TelneRioFragment
import com.jallatro.customerreleaserequest.PelneRioRequestFragment
import com.jallatro.notification.NotificationListFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.reviewrequest.ReviewRequestFragment
import com.jallatro.torvinix.ReviewProductReturnsFragment
import com.jallatro.galterio.GalteRioFragment
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import lifecycle.OwnerSupport
import okhttp3.internal.connection.RealConnection
import support.SourceAdapter

// Each variant is a separate lazily evaluated producer sharing one class.
internal class LazyProvider(
  val target: Any?,
  val variant: Int
) : Lambda<Any?>(0), () -> Any? {
  /**
   * Wraps a bare function with variant 3, the branch that produces a list.
   */
  constructor(function: () -> Any?) : this(function, 3)

  public override fun invoke(): Any? {
    when (variant) {
      0 -> return (target as NavArgsLambda).invoke() as ViewModelStoreOwner
      1 -> return target as ReviewRequestFragment
      2 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      3 -> {
        try {
          // A failed peer verification yields an empty list instead of propagating, but any other
          // exception thrown by the function still escapes.
          return (target as () -> Any?).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
          return emptyList<Any>()
        }
      }
      4 -> return target as NotificationListFragment
      5 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      6 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      7 -> return target as ReviewProductReturnsFragment
      8 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      9 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      10 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      11 -> return SourceAdapter(target as Source)
      12 -> return target as TelneRioFragment
      13 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      14 -> return target as GalteRioFragment
      15 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      16 -> {
        // Every peer certificate is cast to X509Certificate, so a certificate of any other type
        // throws.
        val handshake = (target as RealConnection).handshake()
        return handshake!!.peerCertificates.map {
          it as X509Certificate
        }
      }
      17 -> return OwnerSupport.viewModelOf(target as ViewModelStoreOwner)
      18 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      19 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      20 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      21 -> return target as PelneRioRequestFragment
      22 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      23 -> return target as OrderHistoryFragment
      24 -> return (target as LazyProvider).invoke() as ViewModelStoreOwner
      25 -> {
        val controller = target as NavController
        return NavInflater(controller.context, controller.navigatorProvider)
      }
      26 -> return NavDeepLink(target as String)
      27 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      28 -> return (target as () -> Any?).invoke() as ViewModelStoreOwner
      else -> {
        // Any variant outside 0 to 28, negatives included, builds a NavHostController for this
        // fragment, and the fragment must already be attached.
        val fragment = target as NavHostFragment
        val context = fragment.context
        if (context == null) {
          throw IllegalStateException("NavController cannot be created before the fragment is attached")
        }
        val controller = NavHostController(context)
        // The controller shares the fragment's lifecycle and view-model store, and it gets a
        // dialog navigator plus a fragment navigator that targets the resolved container.
        controller.setLifecycleOwner(fragment)
        controller.setViewModelStore(fragment.viewModelStore)
        controller.navigatorProvider.addNavigator(
          DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
        )
        val id = fragment.id
        // Falls back to the default container id when the fragment has none
        val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
        controller.navigatorProvider.addNavigator(
          FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId)
        )
        // Restored state is consumed before the provider for the same key is registered; that
        // provider saves the controller's state and substitutes an empty bundle when there is
        // none.
        val controllerState = fragment.savedStateRegistry
          .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
        if (controllerState != null) {
          controller.restoreState(controllerState)
        }
        fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
          controller.saveState() ?: Bundle.EMPTY
        }
        // The restored graph id is written to fragment.r, and the provider below stores r only
        // when it is nonzero, so a zero never round-trips and a later restore leaves r untouched.
        val graphState = fragment.savedStateRegistry
          .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
        if (graphState != null) {
          fragment.r = graphState.getInt("android-support-nav:fragment:graphId")
        }
        fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
          val state = Bundle()
          if (fragment.r != 0) {
            state.putInt("android-support-nav:fragment:graphId", fragment.r)
          }
          state
        }
        val graphId = fragment.r
        // A nonzero r wins and inflates that graph without start arguments; otherwise both the
        // graph id and the start destination args come from the fragment's arguments.
        if (graphId != 0) {
          controller.setGraph(controller.navInflater.inflate(graphId), null)
        } else {
          val arguments = fragment.arguments
          var argumentsGraphId = 0
          if (arguments != null) {
            // getInt returns 0 for a missing key, so absent arguments or a missing graph id leave
            // the controller with no graph set.
            argumentsGraphId = arguments.getInt("android-support-nav:fragment:graphId")
          }
          var startDestinationArgs: Bundle? = null
          if (arguments != null) {
            startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
          }
          if (argumentsGraphId != 0) {
            controller.setGraph(controller.navInflater.inflate(argumentsGraphId), startDestinationArgs)
          }
        }
        return controller
      }
    }
  }
}
