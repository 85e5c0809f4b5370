package n0

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The R8-merged static helper the screens call as `T_2.f(owner)` (owner.lifecycleScope).
 */
object T_2 {
    fun f(owner: LifecycleOwner) = owner.lifecycleScope
}
