package app.fragment.payment

import app.orderhistory.StateCollector
import com.jallatro.paymentCollectibleCustomers.PaymentCollectibleCustomersFragment
import kotlinx.coroutines.flow.Flow
import n0.h
import n0.t_2

 suspend fun customerFlowCollectJob(lifecycleOwner: t_2, collector:Flow<Any>, fragment: PaymentCollectibleCustomersFragment) {
	lifecycleOwner.h{
		// Every emitted value goes to StateCollector with the fragment and 4.
		collector.collect(StateCollector(fragment, 4))
	}
}
