/*
 * Connects the update-doctor screen to its view model. It holds request objects for each lookup
 * list and for the update, suspend wrappers that each run the matching view model call, and
 * screen-side helpers for errors, loading, the birth-date picker and the picked photo. Error and
 * loading handling both go through UpdateDoctorStateCollector, with kind 1 and kind 2. Both Holder
 * helpers forward to the shared panel.
 */
package app.updatedoctor.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.domain.apiusecase.doctor.UpdateDoctorApiUseCase
import com.jallatro.updatedoctor.UpdateDoctorViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Requests of the update-doctor screen (ActionDispatcher kind 0). */
interface DoctorRequest

/**
 * There is one request per lookup list, and each is an object, so it is a single shared instance.
 */
object FetchBloodGroupsAction : DoctorRequest
object FetchCitiesAction : DoctorRequest
object FetchDoctorGradesAction : DoctorRequest
object FetchSpecialitiesAction : DoctorRequest
typealias UpdateDoctorRequest = UpdateDoctor

/**
 * Each of these wrappers captures only the view model, so invoking one again repeats the same
 * load.
 */
class FetchBloodGroupsLambda(private val viewModel: UpdateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadBloodGroups(viewModel)
}

class FetchCitiesLambda(private val viewModel: UpdateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadCities(viewModel)
}

class FetchDoctorGradesLambda(private val viewModel: UpdateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadDoctorGrades(viewModel)
}

class FetchSpecialitiesLambda(private val viewModel: UpdateDoctorViewModel) : suspend () -> Unit {
    override suspend fun invoke() = loadDoctorSpecialities(viewModel)
}

/**
 * The update wrapper also fixes its params when it is built, so a new edit needs a new wrapper.
 */
class UpdateDoctorLambda(
    private val viewModel: UpdateDoctorViewModel,
    private val params: UpdateDoctorApiUseCase.Params,
) : suspend () -> Unit {
    override suspend fun invoke() = submitDoctorUpdate(viewModel, params)
}

/** The screen's events (the lookup lists' adapters) are DoctorUiEvents. */
typealias ReferenceKey = DoctorUiEvent

/** The create-doctor form under the name ActionDispatcher kind 3 (the picked birth date) casts to. */
typealias DateFieldBinding = app.form2.FormScreenBinding

/** The loading state's collector (UpdateDoctorStateCollector's loading branch). */
internal fun UpdateDoctorFlowCollector(fragment: com.jallatro.updatedoctor.UpdateDoctorFragment) =
    UpdateDoctorStateCollector(fragment, 2)

/** Shows the update use case's input errors on the form while the view is started. */
class ErrorCoroutine(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val errors: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: com.jallatro.updatedoctor.UpdateDoctorFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Collection restarts each time the owner reaches STARTED and is cancelled when it stops. A
    // new collector is created for each restart.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { errors.collect(UpdateDoctorStateCollector(fragment, 1)) }
}

/** A picked date (yyyy-MM-dd) for the birth-date field; future dates are disabled. */
internal fun showPastDatePicker(activity: androidx.fragment.app.FragmentActivity, callback: (String) -> Unit) =
    app.util2.AppUtils.showDatePickerDialog(activity, false, true, callback, 0)

/** The picked photo (kind 16): shown in place and kept as a data URI for the update. */
class DeleteCollectionHistoryContinuation(
    private val fragment: com.jallatro.updatedoctor.UpdateDoctorFragment,
    private val kind: Int,
) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    // A result with no intent or no URI is ignored.
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val uri = result.data?.data ?: return
        // The coroutine runs in the fragment's lifecycleScope, so the work is cancelled if the
        // fragment is destroyed while decoding.
        fragment.lifecycleScope.launch {
            // Reading and decoding run on the IO dispatcher, and use closes the stream afterwards.
            // A null stream or an image that cannot be decoded yields null, which ends the
            // coroutine.
            val bitmap = withContext(kotlinx.coroutines.Dispatchers.IO) {
                fragment.requireContext().contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
            } ?: return@launch
            // This runs back on the scope's main dispatcher, so touching the image view here is
            // allowed.
            fragment.binding.profileImageIv.setImageBitmap(bitmap)
            val out = java.io.ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
            // The Base64 text of the compressed bytes follows the prefix, and each new pick
            // replaces the view model's previous value.
            fragment.viewModel.selectedImage = "data:image/jpeg;base64," + android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.DEFAULT)
        }
    }
}

/** A failed request's message for the error panel (UpdateDoctorStateCollector kind 0). */
data class ApiErrorEvent(val error: String) : DoctorUiEvent

/** Shows [error] in the form's error panel; retry only closes the panel. */
internal fun app.ui.state.Holder.handleError(error: String) = showError(error, { _: Any? -> })

/** The loading state the view model keeps (loadingState) under the collector's name. */
typealias LoadingState = LoadingVisibilityEvent

/** Shows or hides the loading panel over the form. */
internal fun app.ui.state.Holder.handleLoading(loading: Boolean) = showLoading(loading)
