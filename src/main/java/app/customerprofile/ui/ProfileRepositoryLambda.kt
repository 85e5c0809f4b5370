package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment
import n0.h
import n0.t_2

// Runs the ui effect collection through the given owner
suspend fun profileRepository(repository: t_2, source: kotlinx.coroutines.flow.Flow<Any?>, fragment: CustomerProfileFragment) = h(repository) { profileLoad(source, fragment) }
