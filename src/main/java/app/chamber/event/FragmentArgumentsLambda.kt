/*
 * Wraps a CreateChamberFragment as zero-argument functions. One returns the fragment's arguments
 * Bundle and throws IllegalStateException when none were set. The other returns the fragment
 * itself.
 */
package app.chamber.event

import android.os.Bundle
import com.jallatro.createchamber.CreateChamberFragment

class FragmentArgumentsLambda(
        private val fragment: CreateChamberFragment
) : Function0<Bundle> {

    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}

// Supplies the fragment itself, e.g. as an owner producer
class FragmentOwnerLambda(
        private val fragment: CreateChamberFragment
) : Function0<CreateChamberFragment> {

    override fun invoke(): CreateChamberFragment = fragment
}
