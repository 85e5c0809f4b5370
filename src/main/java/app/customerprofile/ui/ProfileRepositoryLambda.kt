package app.customerprofile.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.customerprofile.CustomerProfileFragment
import androidx.lifecycle.LifecycleOwner

// Runs the ui effect collection through the given owner
suspend fun profileRepository(repository: LifecycleOwner, source: kotlinx.coroutines.flow.Flow<Any?>, fragment: CustomerProfileFragment) = repository.repeatOnLifecycle(Lifecycle.State.STARTED) { profileLoad(source, fragment) }
