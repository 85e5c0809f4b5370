package app.fragment.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.orderhistory.StateCollector
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner

 suspend fun customerFlowCollectJob(lifecycleOwner: LifecycleOwner, collector:Flow<Any>, fragment: PaymentCollectibleCustomersFragment) {
	lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
		// Every emitted value goes to StateCollector with the fragment and 4.
		collector.collect(StateCollector(fragment, 4))
	}
}

/**
 * The fragment's uiState collection job as it launches it (lifecycleScope.launch): the owner, the
 * flow, the decompiler's unused continuation slot and the fragment.
 */
class CustomerFlowCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val collector: Flow<Any>,
    unused: Any?,
    private val fragment: PaymentCollectibleCustomersFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = customerFlowCollectJob(lifecycleOwner, collector, fragment)
}
