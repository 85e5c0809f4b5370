package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

// Runs the ui effect collection through the given owner
suspend fun profileRepository(repository: LifecycleOwner, source: kotlinx.coroutines.flow.Flow<Any?>, fragment: CustomerProfileFragment) = h(repository) { profileLoad(source, fragment) }
