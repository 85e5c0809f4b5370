/*
 * Collects the flow into CreateCustomerEffectCollector with the fragment and 0, where the
 * secondary collector passes 1.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment

suspend fun initialLoadCollector(stateFlow : kotlinx.coroutines.flow.Flow<Any?>, fragment : CreateCustomerFragment,){

    stateFlow.collect(CreateCustomerEffectCollector(fragment,0))

}
