/*
 * Collects the flow into CreateCustomerEffectCollector with the value 1, where the initial
 * collector passes 0.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment

suspend fun secondaryLoadCollector(stateFlow : kotlinx.coroutines.flow.Flow<Any?>, fragment : CreateCustomerFragment,){

    stateFlow.collect(CreateCustomerEffectCollector(fragment,1))

}
