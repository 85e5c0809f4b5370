/*
 * Returns the fragment's arguments for index 0, throwing IllegalStateException when they are null,
 * and the fragment itself for any other index.
 */
package app.customerprofile.ui

import com.jallatro.customerprofile.CustomerProfileFragment

class FragmentArgumentsGetter(private val fragment: CustomerProfileFragment, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
