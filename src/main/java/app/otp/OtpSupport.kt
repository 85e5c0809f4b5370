/*
 * Supplies the OTP screen's event types and aliases, lazy holders for its view model and
 * navigation arguments, and small adapters: the OTP view's completion listener writes the typed
 * code into the view model, and two countdown jobs forward a tick or the finish to suspend
 * helpers. Both lazy holders resolve on first read and reuse the result afterwards.
 */
package app.otp

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.jallatro.otpverification.OtpVerificationFragment
import com.jallatro.otpverification.OtpVerificationViewModel
import com.mukeshsolanki.OnOtpCompletionListener
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.reflect.KClass

/** What the OTP view model is asked to do (EventHandler 20): ResendAction, VerifyOtp, VerifyEmployee. */
interface OtpVerificationEvent

/** Start the countdown again. */
object ResendAction : OtpVerificationEvent

typealias CityHandler = ResendAction
typealias SydaNorAction = otpverification.VerifyEmployee
typealias OtpVerificationAction = otpverification.VerifyOtp

/** The arguments provider under the name the OTP screen imports it by. */
typealias FragmentArgumentsProvider = FragmentArgumentProvider

/**
 * With receiveAsFlow each sent value reaches only one collector, so two collectors split the
 * states between them; cancelling a collector leaves the channel open.
 */
fun otpStates(channel: ReceiveChannel<Any>): Flow<Any> = channel.receiveAsFlow()

/** The OTP screen's view model and navigation arguments, under the names its helpers use. */
val OtpVerificationFragment.viewModel: OtpVerificationViewModel get() = getViewModel()
val OtpVerificationFragment.args: OtpVerificationFragmentArgs get() = sharedViewModelDelegate.value

/**
 * The screen's view model, made on first use by androidx's ViewModelLazy from the producers the
 * screen passes (store, factory, extras), typed loosely as the screen's lambdas are.
 */
class OtpViewModelDelegate(
    viewModelClass: KClass<*>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>
) {
    /**
     * The casts are unchecked: a producer returning the wrong type throws ClassCastException only
     * when the view model is first requested, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private val lazy = ViewModelLazy(
        viewModelClass as KClass<ViewModel>,
        { storeProducer() as ViewModelStore },
        { factoryProducer() as ViewModelProvider.Factory },
        { extrasProducer() as CreationExtras }
    )

    /**
     * ViewModelLazy caches the instance after the first read, so later calls return the same view
     * model.
     */
    fun getValue(): Any? = lazy.value
}

/** The screen's navigation arguments (androidx NavArgsLazy over the arguments the producer gives). */
class NavArgsDelegate<A : NavArgs>(argsClass: KClass<A>, argumentProducer: () -> Any) :
    Lazy<A> by NavArgsLazy(argsClass, { argumentProducer() as Bundle })

typealias OtpArgsDelegate = NavArgsDelegate<OtpVerificationFragmentArgs>

/** The typed code, kept by the view model once every digit is in (kind 3 of the merged listener). */
class OtpCompletionCallback(private val fragment: OtpVerificationFragment, private val kind: Int) :
    OnOtpCompletionListener {
    override fun onOtpCompleted(otp: String) {
        // Each completion overwrites the previous code, so the view model holds the latest full
        // entry.
        fragment.getViewModel().otp = otp
    }
}

/** One tick of the countdown (OtpCountdownTimer): show the time left. */
class LoadSurveyAction(
    private val millisUntilFinished: Long,
    private val viewModel: OtpVerificationViewModel,
    unused: Any?
) : suspend () -> Unit {
    /**
     * Builds and runs the helper with the milliseconds left that were captured when this tick's
     * job was made.
     */
    override suspend fun invoke() = FormatTimerSuspend(millisUntilFinished, viewModel)()
}

/** The countdown is over (OtpCountdownTimer): the code can be sent again. */
class AssignedFeatureCollector(private val viewModel: OtpVerificationViewModel, unused: Any?) : suspend () -> Unit {
    /**
     * Each invoke runs the reset once; the job keeps no state of its own.
     */
    override suspend fun invoke() = ResetResendTimerSuspend(viewModel)()
}
