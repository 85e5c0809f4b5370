/*
 * Kind 0 returns the fragment's arguments, throwing IllegalStateException when they are null;
 * every other kind returns the fragment itself.
 */
package app.doctorprofile

import android.os.Bundle
import com.jallatro.doctorprofile.DoctorProfileFragment

class FragmentArgumentsLambda(
    private val fragment: DoctorProfileFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        else -> fragment
    }
}
