/*
 * Returns one of two things by kind. Kind 0 gives the fragment's arguments Bundle and throws
 * IllegalStateException, naming the fragment, when that Bundle is null. Any other kind returns the
 * fragment itself.
 */
package alriza.details

import android.os.Bundle
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment

class FragmentArgumentsProvider(private val fragment: AlriZaDetailsFragment, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val arguments: Bundle? = fragment.getArguments()
                if (arguments == null) {
                    throw IllegalStateException("Fragment " + fragment + " has null arguments")
                } else {
                    return arguments
                }
            }

            else -> return fragment
        }
    }
}
