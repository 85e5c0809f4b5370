/*
 * Supplier tied to the fragment: classId 0 returns its arguments, and any other value returns the
 * fragment itself.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment

class FragmentArgumentsLambda(
    val fragment: CreditLimitRequestDetailsFragment,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Null arguments raise IllegalStateException naming the fragment.
                return fragment.getArguments()
                    ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            }
            else -> {
                return fragment
            }
        }
    }
}
