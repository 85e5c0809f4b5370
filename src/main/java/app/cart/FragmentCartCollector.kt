package app.cart

import kotlinx.coroutines.flow.Flow
import com.jallatro.previeworder.PreviewOrderFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

suspend fun startCartCollectionJob(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: PreviewOrderFragment
) {
    // The job from cartCollectionJob is handed to T_2.h with owner.
    T_2.h(owner, cartCollectionJob(flow, fragment))
}
