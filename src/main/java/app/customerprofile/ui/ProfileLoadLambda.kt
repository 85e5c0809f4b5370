package app.customerprofile.ui

import app.flow.ChannelFlowCollector
import com.jallatro.customerprofile.CustomerProfileFragment

// Passes each ui effect of the source to the fragment
suspend fun profileLoad(source: ChannelFlowCollector, fragment: CustomerProfileFragment) = source.collect(CustomerProfileStateCollector(fragment, 0))
