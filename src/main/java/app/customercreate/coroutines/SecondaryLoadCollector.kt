package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment

/**
 * Flag 1 makes CreateCustomerEffectCollector take its secondary-load branch, not the initial one.
 */
suspend fun secondaryLoadCollector(stateFlow : ba.d_2, fragment : CreateCustomerFragment,){

    stateFlow.collect(CreateCustomerEffectCollector(fragment,1))

}
