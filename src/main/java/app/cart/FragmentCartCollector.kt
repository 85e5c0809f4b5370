package app.cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.previeworder.PreviewOrderFragment
import androidx.lifecycle.LifecycleOwner

suspend fun startCartCollectionJob(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: PreviewOrderFragment
) {
    // The job from cartCollectionJob is handed to repeatOnLifecycle with owner.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, cartCollectionJob(flow, fragment))
}
