package app.customerprofile.ui

import app.flow.ChannelFlowCollector
import com.jallatro.customerprofile.CustomerProfileFragment
import n0.h
import n0.t_2

// Runs the ui effect collection through the given owner
suspend fun profileRepository(repository: t_2, source: ChannelFlowCollector, fragment: CustomerProfileFragment) = h(repository) { profileLoad(source, fragment) }
