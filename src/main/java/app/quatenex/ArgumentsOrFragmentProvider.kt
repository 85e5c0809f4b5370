/*
 * Supplies, by id, either the fragment's arguments, throwing IllegalStateException when they are
 * null, or the fragment itself for any other id.
 */
package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment

class ArgumentsOrFragmentProvider(val fragment: ZenvoTecAdvisorListFragment,val id:Int): Function0<Any> {
    override fun invoke(): Any {
        return when(id){
            0 -> fragment.arguments ?: error("Fragment ${fragment} has null arguments")
            else -> fragment
        }
    }

}
