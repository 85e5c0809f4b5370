/*
 * Runs the OTP verification screen. It inflates the OTP layout by hand, resolves an
 * OtpVerificationViewModel and the fragment's OtpVerificationFragmentArgs through delegates, and
 * wires the OTP input, submit button, title text and back icon to actions. initViews wraps the
 * view model's timerState, passes it to OtpRepeatOnLifecycle in a view-lifecycle coroutine, and
 * sets the timer texts from remainingMillis. If time remains when the view is set up, it sends
 * ResendAction through the view model's retryHandler. The countdown value lives in the view model,
 * so the screen reads remainingMillis each time rather than keeping its own copy.
 */
package com.jallatro.otpverification

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.otp.OtpViewModelDelegate as RequestBuilder
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.mukeshsolanki.OtpView
import kotlinx.coroutines.launch
import app.customeredit.LazyProvider
import app.otp.OtpCompletionCallback as CctUploader
import app.binding.error.ErrorLayoutBinding
import app.otp.otpStates as ChannelFlowCollector
import app.binding.footer.DetailItemBinding
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import app.otp.OtpArgsDelegate as SharedViewModelDelegate
import app.notification.list.ViewModelStoreLambda
import app.otp.FragmentArgumentsProvider
import app.otp.OtpClickAction
import app.otp.OtpFragmentBase
import app.otp.OtpRepeatOnLifecycle
import app.otp.OtpVerificationFragmentArgs
import app.otp.ResendAction
import app.otp2.OtpScreenBinding
import app.reviewrequest.ui.DefaultViewModelFactoryProvider
import app.ui.state.Holder
import app.ui.lifecycle.ViewUtils
import app.views.ViewFinder

class OtpVerificationFragment : OtpFragmentBase<OtpScreenBinding>() {
    /**
     * Null until initViews assigns it.
     */
    var errorStateHolder: Holder? = null
    val viewModelDelegate: RequestBuilder
    val sharedViewModelDelegate: SharedViewModelDelegate

    /**
     * The view model lazy is built from an arguments provider, and a second provider over the same
     * fragment feeds the arguments delegate. Both are created here during construction, before any
     * view exists.
     */
    init {
        val argsProvider = FragmentArgumentsProvider(this, 1)
        val viewModelLazy = lazy(
            LazyThreadSafetyMode.NONE,
            LazyProvider(argsProvider, 28)
        )
        val orCreateKotlinClass = OtpVerificationViewModel::class
        val storeLambda = ViewModelStoreLambda(viewModelLazy, 26)
        val factoryLambda = ViewModelStoreLambda(viewModelLazy, 27)
        val providerLambda = DefaultViewModelFactoryProvider(this, viewModelLazy, 15)
        viewModelDelegate = RequestBuilder(
            orCreateKotlinClass,
            storeLambda,
            providerLambda,
            factoryLambda
        )
        sharedViewModelDelegate = SharedViewModelDelegate(
            OtpVerificationFragmentArgs::class,
            FragmentArgumentsProvider(this, 0)
        )
    }

    /**
     * Each call goes through the delegate and casts the result, so repeated calls in initViews and
     * updateTimerVisibility read the same view model.
     */
    fun getViewModel(): OtpVerificationViewModel {
        return viewModelDelegate.getValue() as OtpVerificationViewModel
    }

    override fun initViews() {
        // Pairs otpHeader with the content layout it sits beside.
        errorStateHolder = Holder(binding!!.otpHeader, binding!!.contentLayout)

        // Sets the footer title and gives its left icon the back action.
        binding!!.footerView.apply {
            boldValue.text = getString(R.string.verify_otp)
            ViewUtils.onClick(leftIcon, OtpClickAction(this@OtpVerificationFragment, 2))
        }

        val timerFlow = ChannelFlowCollector(getViewModel().timerState)
        val owner = viewLifecycleOwner
        // The view lifecycle's scope cancels this collection when the fragment's view is
        // destroyed.
        owner.lifecycleScope.launch { OtpRepeatOnLifecycle(owner, timerFlow, this@OtpVerificationFragment)() }
        // Called once right away so the two texts match remainingMillis before any timer value
        // arrives through the collector.
        updateTimerVisibility()

        binding!!.apply {
            // The OTP view reports a completed code through this listener, separately from the
            // submit button below.
            otpView.setOtpCompletionListener(CctUploader(this@OtpVerificationFragment, 3))

            ViewUtils.onClick(submitButton, OtpClickAction(this@OtpVerificationFragment, 0))
            ViewUtils.onClick(titleText, OtpClickAction(this@OtpVerificationFragment, 1))
        }

        // remainingMillis starts at 120000, so on a fresh view model hasFinished is false and
        // ResendAction is sent. Only an exact 0 skips the resend.
        val hasFinished = getViewModel().remainingMillis == 0L
        if (!hasFinished) {
            getViewModel().retryHandler.invoke(ResendAction)
        }
    }

    /**
     * Walks the required children in a fixed order, moving id forward before each lookup so the
     * first missing view is named in the error. mainLay, guideline, otpHeader, otpSubTitle,
     * otpHeader2 and phoneNumber are only checked for presence and not passed to OtpScreenBinding,
     * yet a missing one still stops the build.
     */
    override fun createBinding(): OtpScreenBinding {
        val view: View = layoutInflater.inflate(R.layout.otp_screen, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.mainLay
        if ((ViewFinder.findChildViewById(R.id.mainLay, view) as ConstraintLayout?) != null) {
            id = R.id.errorLay
            val errorLay: View? = ViewFinder.findChildViewById(R.id.errorLay, view)
            if (errorLay != null) {
                val body = ErrorLayoutBinding.bind(errorLay)
                id = R.id.contentLayout
                val contentLayout =
                    ViewFinder.findChildViewById(R.id.contentLayout, view) as ConstraintLayout?
                if (contentLayout != null) {
                    id = R.id.guideline
                    if ((ViewFinder.findChildViewById(R.id.guideline, view) as Guideline?) != null) {
                        id = R.id.otpHeader
                        if ((ViewFinder.findChildViewById(R.id.otpHeader, view) as CustomTV?) != null) {
                            id = R.id.otpSubTitle
                            if ((ViewFinder.findChildViewById(R.id.otpSubTitle, view) as CustomBoldTv?) != null) {
                                id = R.id.otpView
                                val otpView = ViewFinder.findChildViewById(R.id.otpView, view) as OtpView?
                                if (otpView != null) {
                                    id = R.id.otpHeader2
                                    if ((ViewFinder.findChildViewById(R.id.otpHeader2, view) as LinearLayoutCompat?) != null) {
                                        id = R.id.phoneNumber
                                        if ((ViewFinder.findChildViewById(R.id.phoneNumber, view) as CustomTV?) != null) {
                                            id = R.id.subtitleText
                                            val subtitleText =
                                                ViewFinder.findChildViewById(R.id.subtitleText, view) as CustomMediumTV?
                                            if (subtitleText != null) {
                                                id = R.id.titleText
                                                val titleText =
                                                    ViewFinder.findChildViewById(R.id.titleText, view) as CustomMediumTV?
                                                if (titleText != null) {
                                                    id = R.id.stateLay
                                                    val footerView: View? =
                                                        ViewFinder.findChildViewById(R.id.stateLay, view)
                                                    if (footerView != null) {
                                                        val detailItemBinding = DetailItemBinding.bind(footerView)
                                                        id = R.id.submitButton
                                                        val submitButton =
                                                            ViewFinder.findChildViewById(R.id.submitButton, view) as Button?
                                                        if (submitButton != null) {
                                                            // Casts the inflated root to ConstraintLayout; a
                                                            // different root type in otp_screen throws
                                                            // ClassCastException here.
                                                            return OtpScreenBinding(
                                                                view as ConstraintLayout,
                                                               body,
                                                                contentLayout,
                                                                otpView,
                                                                subtitleText,
                                                                titleText,
                                                                detailItemBinding,
                                                                submitButton
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName gives the full name of the
        // id that failed.
        val missingId: String = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two texts shows. With
     * remainingMillis 0, titleText is visible and subtitleText is gone; with 45000 it is the
     * reverse.
     */
    fun updateTimerVisibility() {
        binding!!.apply {
            titleText.setVisibility(if (getViewModel().remainingMillis == 0L) 0 else 8)
            subtitleText.setVisibility(if (getViewModel().remainingMillis != 0L) 0 else 8)
        }
    }

    /** Shows a message from the server (a code not accepted, a code not sent). */
    fun showMessage(message: String) = showToast(message)
}
