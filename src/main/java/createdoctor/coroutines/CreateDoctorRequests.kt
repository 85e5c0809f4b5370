/*
 * Collects the create-doctor screen's action and event types and small adapters. Each Load* class
 * and SubmitDoctorLambda captures the view model and, when invoked, forwards to a suspend function
 * with the same purpose. This lets the call be passed around as a suspend () -> Unit. The image
 * callback launches the image load in the fragment's lifecycle scope.
 */
package createdoctor.coroutines

import com.jallatro.createdoctor.CreateDoctorViewModel
import com.jallatro.domain.apiusecase.doctor.CreateDoctorApiUseCase
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Requests of the create-doctor screen (ActionDispatcher kind 4). */
interface CreateDoctorAction

/**
 * ErrorDialogState is just another name for CreateDoctorAction, not a separate type.
 */
typealias ErrorDialogState = CreateDoctorAction
typealias CreateDoctorAction2 = CreateDoctor

/**
 * Actions that carry no data are singletons, so callers can match them by identity.
 */
object CreateDoctorSalesAreaAction : CreateDoctorAction
object CreateDoctorResetAction : CreateDoctorAction
object CreateDoctorValidateAction : CreateDoctorAction
object CreateDoctorClearAction : CreateDoctorAction
object CreateDoctorSubmitAction : CreateDoctorAction

class LoadBloodGroups(private val viewModel: CreateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadBloodGroups(viewModel)
}

class LoadCities(private val viewModel: CreateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadCities(viewModel)
}

class LoadDoctorGrades(private val viewModel: CreateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadDoctorGrades(viewModel)
}

/**
 * The params given at construction are the ones submitted when invoked.
 */
class SubmitDoctorLambda(
    private val viewModel: CreateDoctorViewModel,
    private val params: CreateDoctorApiUseCase.Params,
) : suspend () -> Unit {
    override suspend fun invoke() = submitDoctor(viewModel, params)
}

/** What the create-doctor screen is told (events, CreateDoctorEventCollector kind 0). */
interface CreateDoctorUiEvent

/** The doctor was saved: show the message and leave the screen. */
object ShowSavedMessageEvent : CreateDoctorUiEvent
interface LoadState : CreateDoctorUiEvent

typealias AvatarUpdateAction = CreateDoctorEventCollector
typealias AreaListState = CreateDoctor

/** The picked doctor image (an activity result) is shown and kept for the submit (kind 17). */
class ImagePickResultCallback(
    private val fragment: com.jallatro.createdoctor.CreateDoctorFragment,
    private val kind: Int,
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        // The coroutine belongs to the fragment's lifecycle scope and is cancelled if the fragment
        // is destroyed before the image has loaded.
        fragment.lifecycleScope.launch { loadDoctorImage(result, fragment) }
    }
}

/** The form's two header clicks: 0 goes back, any other kind picks the doctor's photo. */
operator fun CreateDoctorFragmentAction.invoke(fragment: com.jallatro.createdoctor.CreateDoctorFragment, kind: Int): () -> Unit =
    if (kind == 0) clickListener(fragment) else imagePicker(fragment)
