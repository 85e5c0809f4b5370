/*
 * Drives the doctor profile screen by inflating its binding, wiring seven click targets to
 * ProfileFragmentActions, and collecting the view model's uiState and eventFlow on the view
 * lifecycle scope. Once the collectors are launched, initViews dispatches FetchDoctorProfileAction
 * with navArgs.advisorId. The view model, navigation args and adapter are property delegates that
 * resolve on first read. componentHolder is only set inside initViews, so errorStateHelper must
 * not be read before then. The activity-result launcher and the image picker both hand their
 * results to callback objects that hold this fragment.
 */
package com.jallatro.doctorprofile

import app.ui.lifecycle.autoCleared
import pelvomex.ProviderLambda
import pelvomex.ViewModelExtrasLambda
import pelvomex.ViewModelFactoryProvider
import app.doctorprofile.DoctorProfileFragmentArgs
import app.doctorprofile.FetchDoctorProfileAction
import app.doctorprofile.FragmentArgumentsLambda
import app.doctorprofile.GsonInjectedFragment
import app.doctorprofile.ProfileEventCoroutine
import app.doctorprofile.ProfileFragmentActions
import app.doctorprofile.ProfileImagePickerCallback
import app.doctorprofile.ProfileObserveCoroutine
import app.doctorprofile.ProfileResultCallback
import app.doctorprofile.DoctorProfileBinding as ListScreenBinding
import app.doctorprofile.ProfileViewModelLazy as RequestBuilder
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.doctorprofile.channelEvents as ChannelFlowCollector
import app.doctorprofile.launch
import app.constants.AppConstants
import app.ui.state.Holder
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.FlowUtils
import app.doctorprofile.ProfileArgsDelegate as SharedViewModelDelegate
import imagepicker.ImagePicker
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KProperty

@AndroidEntryPoint
class DoctorProfileFragment :
    GsonInjectedFragment<ListScreenBinding>() {

    /**
     * Built once per fragment instance, so every read of viewModel goes through this single lazy
     * and its three producers.
     */
    private val viewModelLazy = run {
        // The store owner is resolved once and shared by the store, factory and extras producers
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(FragmentArgumentsLambda(this, 1), 2))
        RequestBuilder(
            DoctorProfileViewModel::class,
            ViewModelExtrasLambda(ownerLazy, 2),
            ViewModelFactoryProvider(this, ownerLazy, 1),
            ViewModelExtrasLambda(ownerLazy, 3)
        )
    }

    /**
     * This is lateinit, so reading it, directly or through errorStateHelper, before initViews runs
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var componentHolder: Holder

    private val navArgsLazy = SharedViewModelDelegate(
        DoctorProfileFragmentArgs::class,
        FragmentArgumentsLambda(this, 0)
    )

    @Inject
    lateinit var gson: Gson

    /**
     * adapter and chamberAdapter both delegate here, so a write through chamberAdapter is what
     * adapter returns.
     */
    private val adapterDelegate = autoCleared<DoctorChamberAdapter>()

    internal val navArgs: DoctorProfileFragmentArgs by navArgsLazy
    internal val adapter: DoctorChamberAdapter by adapterDelegate
    internal val viewModel: DoctorProfileViewModel by viewModelLazy

    /** The names the profile's helpers use: the chamber list's adapter and the error panel. */
    internal var chamberAdapter: DoctorChamberAdapter by adapterDelegate
    /**
     * This getter reads componentHolder on every call, so it always returns the Holder created by
     * the latest initViews.
     */
    internal val errorStateHelper get() = componentHolder

    override fun createBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.apply {
            // A new Holder is created each time the view is rebuilt, replacing the one built for
            // the previous view.
            componentHolder = Holder(errorUi, layout)
            // Every target reuses ProfileFragmentActions, and only the integer code (1 to 7) tells
            // the handlers apart.
            ViewUtils.setSafeOnClickListener(binding.editDoctorIv, ProfileFragmentActions(this@DoctorProfileFragment, 1))
            ViewUtils.setSafeOnClickListener(binding.backIv, ProfileFragmentActions(this@DoctorProfileFragment, 2))
            ViewUtils.setSafeOnClickListener(binding.details.removeDoctorBtn, ProfileFragmentActions(this@DoctorProfileFragment, 3))
            ViewUtils.setSafeOnClickListener(binding.fab, ProfileFragmentActions(this@DoctorProfileFragment, 4))
            ViewUtils.setSafeOnClickListener(binding.profileRow.kycIv, ProfileFragmentActions(this@DoctorProfileFragment, 5))
            ViewUtils.setSafeOnClickListener(binding.profileRow.uploadKycTv, ProfileFragmentActions(this@DoctorProfileFragment, 6))
            ViewUtils.setSafeOnClickListener(binding.profileRow.changeKycTv, ProfileFragmentActions(this@DoctorProfileFragment, 7))
        }

        val uiState = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        // Tying collection to viewLifecycleOwner rather than the fragment keeps the collector from
        // outliving the view; as a StateFlow, uiState hands the new collector its current value
        // first.
        DialogAndCursorUtils.launch(uiStateOwner.lifecycleScope, null,
            ProfileObserveCoroutine(uiStateOwner, uiState, null, this), 3)

        // eventFlow is a Channel, so each event is received by one collector only.
        val events = ChannelFlowCollector(viewModel.eventFlow)
        val eventOwner = viewLifecycleOwner
        DialogAndCursorUtils.launch(eventOwner.lifecycleScope,
            null,
            ProfileEventCoroutine(eventOwner, events, null, this), 3)


        // This runs on every initViews call, so rebuilding the view fetches the profile again.
        viewModel.actionHandler.invoke(FetchDoctorProfileAction(navArgs.advisorId))
    }

    /**
     * Registration happens in a field initializer, which meets the requirement that it be done
     * before the fragment reaches STARTED.
     */
    internal val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 0))

    /**
     * Sets mime types, size and crop defaults and a 1080 by 1080 bound before picking; the picked
     * result goes to ProfileImagePickerCallback.
     */
    internal fun openImagePicker() {
        val picker = ImagePicker(this)
        picker.mimeTypes = AppConstants.imageMimeTypes
        picker.setDefaultMaxFileSize()
        picker.resetCropDefaults()
        picker.maxWidth = 1080
        picker.maxHeight = 1080

        picker.pickImage(ProfileImagePickerCallback(this, 1))
    }

    companion object {
        /** The delegated properties (FragmentWarmup kind 1 reads them). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DoctorProfileFragment::viewModel)
    }
}
