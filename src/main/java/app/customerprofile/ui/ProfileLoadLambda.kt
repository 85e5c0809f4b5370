package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment

// Passes each ui effect of the source to the fragment
suspend fun profileLoad(source: kotlinx.coroutines.flow.Flow<Any?>, fragment: CustomerProfileFragment) = source.collect(CustomerProfileStateCollector(fragment, 0))
