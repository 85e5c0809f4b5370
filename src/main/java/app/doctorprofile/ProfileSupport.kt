/*
 * Wires the doctor profile screen to androidx and app utilities. Lazy holders create its view
 * model and read its navigation arguments on first use; channel effects become a flow that hands
 * each item to one collector; and collection is meant to run inside repeatOnLifecycle, so it stops
 * when the screen leaves STARTED and starts again on return. A picked KYC picture comes back
 * through ProfileResultCallback, which starts the upload on the fragment's lifecycle scope. The
 * remaining functions rename dialog, image-loading, list-setup and click helpers so callers keep
 * their own names.
 */
package app.doctorprofile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import app.ui.lifecycle.DialogAndCursorUtils
import app.userlocation.map.ImageLoader
import com.jallatro.doctorprofile.DoctorProfileFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recycler.RecyclerSetup
import kotlin.reflect.KClass

// Helpers the doctor profile's files call by these names (DoctorProfileFragment, ProfileStateCollector,
// ProfileFragmentActions, ChamberAdapter, ChamberDetailsItem).

/** The view model of the screen, made by the given store / factory / extras producers (androidx ViewModelLazy). */
class ProfileViewModelLazy<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
) : Lazy<VM> by ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

/** The screen's navigation arguments, read from the bundle the producer gives (androidx NavArgsLazy). */
class ProfileArgsDelegate<A : NavArgs>(argsClass: KClass<A>, argumentProducer: () -> Any?) :
    Lazy<A> by NavArgsLazy(argsClass, { argumentProducer() as Bundle })

/** The view model's one-off effects as a flow (each taken once). */
fun <T> channelEvents(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

/** Launches [block] in [scope] (the screen's `launch(scope, context, block, mask)`; the mask is unused). */
fun DialogAndCursorUtils.Companion.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int,
): Job = if (context == null) scope.launch(block = block) else scope.launch(context, block = block)

/** The state collector: each uiState value shown by ProfileStateCollector kind 1 while started. */
fun ProfileObserveCoroutine(
    owner: LifecycleOwner,
    flow: Flow<*>,
    continuation: Any?,
    fragment: DoctorProfileFragment,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    ChamberFlowCollectLambda(owner, flow as Flow<Any>, fragment)()
}

/** The effect collector: each eventFlow value handled by ProfileStateCollector kind 0 while started. */
fun ProfileEventCoroutine(
    owner: LifecycleOwner,
    flow: Flow<*>,
    continuation: Any?,
    fragment: DoctorProfileFragment,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    with(fragment) { ProfileObserveCoroutine(owner, flow as Flow<ToastEffect>, fragment) }
}

/** Runs [block] while [owner] is at least STARTED, again after each restart. */
suspend fun collectWhileStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** The picked KYC picture comes back here (the picker's intent was launched by ProfileActionHandler 1). */
class ProfileResultCallback(private val fragment: DoctorProfileFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK starts the upload. The coroutine belongs to the fragment's
            // lifecycleScope, so it is cancelled if the fragment is destroyed mid-upload.
            fragment.lifecycleScope.launch { KycPhotoUploadLambda(result, fragment)() }
        }
    }
}

/** The picker's intent goes to the activity-result launcher (ProfileActionHandler kind 1). */
typealias ProfileImagePickerCallback = ProfileActionHandler

/**
 * Passes the title, the message and both callbacks straight to
 * DialogAndCursorUtils.showConfirmationDialog.
 */
internal fun showConfirmDialog(activity: Activity, title: String, message: String, onPositive: () -> Any?, onNegative: () -> Any?) =
    DialogAndCursorUtils.showConfirmationDialog(activity, title, message, onPositive, onNegative)

/**
 * This shows the same document dialog as the extension below, for callers that pass the activity
 * as an argument.
 */
internal fun showDocumentDialog(activity: Activity, url: String) = DialogAndCursorUtils.showDocumentDialog(activity, url)

/**
 * The JvmName keeps this extension from compiling to the same static signature,
 * showDocumentDialog(Activity, String), as the top-level function above; without it the two would
 * clash in this file's class.
 */
@JvmName("showDocumentDialogOf") internal fun Activity.showDocumentDialog(url: String) = DialogAndCursorUtils.showDocumentDialog(this, url)

/** The doctor's picture into [imageView]. */
internal fun String.loadCircular(imageView: ImageView) = ImageLoader.loadImage(imageView, this)

/**
 * Passes this context, the list and its adapter to RecyclerSetup.setup.
 */
internal fun Context.setupWithDefaults(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) =
    RecyclerSetup.setup(this, recyclerView, adapter)

/**
 * The clicked view is dropped because action takes no arguments, and setting this listener
 * replaces any earlier one on the view.
 */
internal fun View.setZoomClickListener(action: () -> Unit) = setOnClickListener { action() }

/** Whether a touch outside the sheet closes it. */
internal fun DialogFragment.dismissOnOutsideClick(dismiss: Boolean) {
    // dialog is null until the fragment has created its dialog, so a call made before then does
    // nothing and is not remembered.
    dialog?.setCanceledOnTouchOutside(dismiss)
}

/** The sheet's dismissal callback (DoctorProfileActions' negative button: nothing to do). */
class DoctorProfileCallbacks(private val kind: Int) : () -> Unit {
    /**
     * Dismissal needs no follow-up, so invoke is empty.
     */
    override fun invoke() {}
}

/** The picture at this address into [imageView] (ImageLoader). */
internal fun String.loadImage(imageView: ImageView) = ImageLoader.loadImage(imageView, this)

/** This text as Base64 (FontUtils.base64Encode): how a chamber or doctor travels in a deep link. */
internal fun String.base64Encode(): String = app.scheduling.FontUtils.base64Encode(this)
