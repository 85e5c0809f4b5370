package n0

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * The R8-merged static helpers the screens call as `T_2.h(owner, block)` (androidx.lifecycle
 * repeatOnLifecycle at STARTED) and `T_2.f(owner)` (owner.lifecycleScope).
 */
object T_2 {
    suspend fun h(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

    fun f(owner: LifecycleOwner) = owner.lifecycleScope
}

/**
 * repeatOnLifecycle(STARTED) as an extension, the form some collectors call it in
 * (`owner.h { ... }`; the top-level h(owner, block) is the other form).
 */
suspend fun LifecycleOwner.h(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
