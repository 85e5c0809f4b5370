package app.doctorprofile

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow as ChannelFlow
import com.jallatro.doctorprofile.DoctorProfileFragment

// Collects the one-off UI effects within the owner's lifecycle
suspend fun DoctorProfileFragment.ProfileObserveCoroutine(
    owner: LifecycleOwner,
    flow: ChannelFlow<ToastEffect>,
    fragment: DoctorProfileFragment
) {

    // Every effect goes through collector 0, which expects ToastEffect values.
    collectWhileStarted(owner) {
        flow.collect(ProfileStateCollector(fragment,0))
    }
}
